package com.tx.echain.bean

/**
 * Every field is non-null, so parsing fails if any value is missing.
 */
data class CarBean(
    val carModel: String,//车型
    val carryingCapacity: String, //容量
    val id: Int,
    val licenseNumber: String,//车牌
    val width: String//宽度
)
