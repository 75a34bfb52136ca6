/*
 * Holds one address record; being Serializable, an instance can go through Java object
 * serialization.
 */
package com.tx.echain.bean

import java.io.Serializable

/**
 * Only address, area, name, phone and remark are var; the other fields stay fixed once built.
 */
data class IntegralAddressBean(
    var address: String,
    var area: String,
    val createBy: Int,
    val createTime: String,
    val deleteFlag: String,
    val id: Int,
    var name: String,
    var phone: String,
    var remark: String,
    val sort: Int,
    val updateBy: Int,
    val updateTime: String,
    val versionNo: Int
) : Serializable
