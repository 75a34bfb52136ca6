/*
 * Holds one tracking event: the station text and its time string.
 */
package com.tx.echain.bean

data class TraceBean(
    val AcceptStation: String,
    val AcceptTime: String
)
