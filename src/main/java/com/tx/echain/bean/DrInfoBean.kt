/*
 * Carries name, phone and inout as mutable strings, so fields can be reassigned after
 * construction.
 */
package com.tx.echain.bean

data class DrInfoBean(var name: String, var phone: String, var inout: String)
