/*
 * Holds payment request fields that Gson fills from JSON.
 */
package com.tx.echain.bean

import com.google.gson.annotations.SerializedName

data class WxPayBean(
    val appid: String,
    val noncestr: String,
    @SerializedName("package")
    val packageX: String,
    val partnerid: String,
    val prepayid: String,
    val sign: String,
    val timestamp: String
)
