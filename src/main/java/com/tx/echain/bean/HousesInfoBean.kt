/*
 * A read-only record for one houses entry; data class equality compares all thirteen fields.
 */
package com.tx.echain.bean

data class HousesInfoBean(
    val address: String,
    val code: String,
    val createBy: Int,
    val createTime: String,
    val deleteFlag: String,
    val id: Int,
    val name: String,
    val phone: String,
    val remark: String,
    val sort: Int,
    val updateBy: Int,
    val updateTime: String,
    val versionNo: Int
)
