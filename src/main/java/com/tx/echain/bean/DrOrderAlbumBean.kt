/*
 * Immutable holder for one order album entry with its audit fields. Equality compares every field,
 * and unlike the login record it is not Serializable.
 */
package com.tx.echain.bean

data class DrOrderAlbumBean(
    val createBy: Int,
    val createTime: String,
    val deleteFlag: String,
    val groups: String,
    val id: Int,
    val orderId: String,
    val sort: Int,
    val type: String,
    val updateBy: Int,
    val updateTime: String,
    val versionNo: Int,
    val videoUrl: String
)
