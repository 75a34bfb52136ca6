/*
 * Holds a mutable nickname and phone pair, matching MfBean without headPortrait.
 */
package com.tx.echain.bean

data class MfInfoBean(
    var nickName: String,
    var phone: String
)
