/*
 * Holds one user's login details as an immutable data class, so equality, hashing, copy and
 * toString cover all twelve properties.
 */
package com.tx.echain.bean

/**
 * Every property is non-null, so each value must be supplied when building one.
 */
data class CgLoginBean(val explain: String,
                       val serialVersionUID: Int,
                       val password: String,
                       val phone: String,
                       val integral: Int,
                       val id: Int,
                       val headPortrait: String,
                       val name: String,
                       val companyName: String,
                       val address: String,
                       val isAttestation: String,
                       val uuid: String)
