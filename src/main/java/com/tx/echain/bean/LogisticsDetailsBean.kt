/*
 * Holds one logistics detail record as an immutable data class whose thirteen fields are all
 * strings.
 */
package com.tx.echain.bean

import java.io.Serializable

/**
 * Implements Serializable, so instances can be written with standard Java serialization.
 */
data class LogisticsDetailsBean(
    val addr: String,
    val createBy: String,
    val createTime: String,
    val deleteFlag: String,
    val id: String,
    val isshow: String,
    val operation: String,
    val orderId: String,
    val sort: String,
    val state: String,
    val updateBy: String,
    val updateTime: String,
    val versionNo: String
) : Serializable
