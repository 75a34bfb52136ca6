package com.tx.echain.bean

/**
 * 司机详情信息bean
 */
data class DrDetailInfoBean(val motorman: MotormanBean?, val car: CarBean?)
