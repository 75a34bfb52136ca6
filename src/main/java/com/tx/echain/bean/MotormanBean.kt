/*
 * Profile record for one motorman, with identity, licence, document URLs and login password held
 * as plain properties.
 */
package com.tx.echain.bean

data class MotormanBean(
    val createTime: String,
    val password: String,
    val drivingLicenceUrl: String,
    val drivingPermitUrl: String,
    var headPortrait: String,
    val id: Int,
    val identityCard: String,
    val identityCardUrl: String,
    val inout: Int,
    val integral: Int,
    val isAttestation: String,
    val licenseNumber: String,
    val name: String,
    val phone: String,
    val state: String
) {
}
