/*
 * Holds one shop entry as an immutable record of plain fields.
 */
package com.tx.echain.bean

import java.io.Serializable

/**
 * Serializable lets instances go through Java object serialization, and no field may be null.
 */
data class ShopsBean(
    val content: String,
    val createBy: Int,
    val createTime: String,
    val deleteFlag: String,
    val icon: Int,
    val id: Int,
    val picUrl: String,
    val sort: Int,
    val telephoneCharge: Int,
    val title: String,
    val type: String,
    val updateBy: Int,
    val updateTime: String,
    val versionNo: Int
):Serializable
