/*
 * Holds one account record as read-only values, covering profile, phone, password, integral,
 * company and audit fields, where data-class equality compares all sixteen properties.
 */
package com.tx.echain.bean

data class MfUserInfoBean(
    val createBy: Int,
    val createTime: String,
    val deleteFlag: String,
    val headPortrait: String,
    val id: Int,
    val integral: Int,
    val isAttestation: String,
    val nickName: String,
    val password: String,
    val phone: String,
    val sort: Int,
    val updateBy: Int,
    val updateTime: String,
    val versionNo: Int,
    val companyName: String,
    val companyAddr:String
)
