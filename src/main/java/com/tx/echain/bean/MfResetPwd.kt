/*
 * Groups three mutable strings: companyAddr, deleteFlag and password, each settable after
 * construction.
 */
package com.tx.echain.bean

data class MfResetPwd(
    var companyAddr: String,
    var deleteFlag: String,
    var password: String
)
