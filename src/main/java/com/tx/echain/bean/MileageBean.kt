/*
 * Immutable record of one order's mileage entry; times and totalRun stay strings, and the data
 * class compares and copies by every field.
 */
package com.tx.echain.bean

data class MileageBean(
    val createBy: Int,
    val createTime: String,
    val deleteFlag: String,
    val deliveryAddress: String,
    val endTime: String,
    val id: Long,
    val motormanId: Long,
    val orderId: String,
    val shipAddress: String,
    val sort: Int,
    val startTime: String,
    val totalRun: String,
    val updateBy: Int,
    val updateTime: String,
    val versionNo: Int
)
