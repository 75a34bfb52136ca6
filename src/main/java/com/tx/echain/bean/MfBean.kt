/*
 * Groups a head portrait, nickname and phone as mutable, non-null strings.
 */
package com.tx.echain.bean

data class MfBean(
    var headPortrait: String,
    var nickName: String,
    var phone: String
)
