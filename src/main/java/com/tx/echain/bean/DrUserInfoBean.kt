/*
 * Carries one user record as immutable fields, including password, phone, licence data and
 * create/update stamps, with no validation or logic applied.
 */
package com.tx.echain.bean

data class DrUserInfoBean(
    val createBy: Int,
    val createTime: String,
    val deleteFlag: String,
    val drivingLicence: String,
    val drivingPermit: String,
    val id: Int,
    val inout: Int,
    val integral: Int,
    val isAttestation: String,
    val licenseNumber: String,
    val name: String,
    val password: String,
    val phone: String,
    val sort: Int,
    val state: String,
    val updateBy: Int,
    val updateTime: String,
    val versionNo: Int
)
