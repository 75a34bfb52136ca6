/*
 * Holds one account record with login credentials, profile fields such as nickName and
 * headPortrait, and audit columns for creation, update, version and deletion.
 */
package com.tx.echain.bean

/**
 * Generated equals, hashCode and copy use all fifteen properties, so records differing only in
 * password are unequal.
 */
data class MfLoginBean(
        var createBy: Int,
        var createTime: String,
        var deleteFlag: String,
        var id: Int,
        var isAttestation: String,
        var nickName: String,
        var password: String,
        var phone: String,
        var sort: Int,
        var updateBy: Int,
        var updateTime: String,
        var versionNo: Int,
        var integral: Int,
        var headPortrait: String,
        var uuid: String
)
