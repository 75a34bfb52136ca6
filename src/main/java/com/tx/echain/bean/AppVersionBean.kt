/*
 * Immutable record of an app version: id, remark, url and version strings.
 */
package com.tx.echain.bean

data class AppVersionBean(
    val id: Int,
    val remark: String,
    val url: String,
    val version: String,
    val versionName: String
)
