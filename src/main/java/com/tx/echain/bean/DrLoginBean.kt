/*
 * Immutable login record. Implementing Serializable lets Java object serialization write it, and
 * data class equality compares every field.
 */
package com.tx.echain.bean

import java.io.Serializable

data class DrLoginBean(
    val password: String,
    val id: Int,
    val name: String,
    val nickName: String,
    val isAttestation: String,
    val state: String,
    val inout: String,
    val explain: String,
    val headPortrait: String,
    val uuid: String,
):Serializable
