package com.tx.echain.bean

/**
 * All fields are non-null with no defaults, so every value must be supplied on construction.
 */
data class MfLoginAttestionBean(
    var explain: String,//厂商说明
    var serialVersionUID: Int,
    var password: String,//密码
    var phone: String,//手机号
    var nickName: String,//昵称
    var integral: Int,//积分
    var id: Long,//id
    var state: String,//状态
    var uuid: String,
    var isAttestation: String //是否已通过认证
)
