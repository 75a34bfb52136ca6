/*
 * Holds one message record as immutable, non-null values, including its title, content, sender,
 * order and cargo references, and its state and version fields.
 */
package com.tx.echain.bean

/**
 * Generated equals, hashCode and copy use every listed property, so two records that differ only
 * in versionNo are unequal.
 */
data class MessageBean(
    val cargoNo: String,
    val content: String,
    val createBy: Int,
    val createTime: String,
    val deleteFlag: String,
    val id: Long,
    val orderId: String,
    val received: String,
    val sendTime: String,
    val sender: String,
    val sort: Int,
    val state: Int,
    val title: String,
    val updateBy: Int,
    val updateTime: String,
    val versionNo: Int
)
