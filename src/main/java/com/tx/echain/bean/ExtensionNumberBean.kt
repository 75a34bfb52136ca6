package com.tx.echain.bean

/**
 * 分机号
 * */
data class ExtensionNumberBean(
    val deleteFlag: String,                     		//删除标识
    val extension: Int
)
