package com.tx.echain.bean

//关于我们
data class AboutUsBean(
    val content: String,
    val content_info: String,
    val header_pic: String,
    val id: Int,
    val phone: String,
    val versions: String,
    val web_url: String
)
