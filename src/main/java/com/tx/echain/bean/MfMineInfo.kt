/*
 * Holds one record with company name, address, contact, identity-card URL, manufacturersId, a
 * state string and the same audit columns.
 */
package com.tx.echain.bean

/**
 * Every property is a non-null var, so construction needs all fifteen values, and any holder can
 * change them afterward.
 */
data class MfMineInfo (
        var companyAddr: String,
        var companyName: String,
        var contactWay: String,
        var createBy: Int,
        var createTime: String,
        var deleteFlag: String,
        var id: Int,
        var identityCardUrl: String,
        var manufacturersId: Int,
        var name: String,
        var sort: Int,
        var state: String,
        var updateBy: Int,
        var updateTime: String,
        var versionNo: Int
)
