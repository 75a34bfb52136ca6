/*
 * Holds a tracking result whose Traces list may be null, so callers must check it.
 */
package com.tx.echain.bean

data class TrackListBean(
    val LogisticCode: String,
    val ShipperCode: String,
    val Traces: List<TraceBean>?,
    val State: String,
    val EBusinessID: String,
    val Success: Boolean
)
