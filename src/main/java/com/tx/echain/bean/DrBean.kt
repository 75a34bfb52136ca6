package com.tx.echain.bean

import java.io.Serializable

/**
 * 详细内容的封装类
 */
data class DrBean(var id: Int, var name: String, var phone: String, var headPortrait: String, var licenseNumber: String, var carModel: String):Serializable
