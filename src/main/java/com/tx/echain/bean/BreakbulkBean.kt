/*
 * Immutable holder for one order's shipping details (consignee, addresses, coordinates,
 * manufacturer, line, transport items), with data-class equals, hashCode and copy.
 */
package com.tx.echain.bean

/**
 * Coordinates, volume and weight are Strings, so callers must parse them; nums is the only numeric
 * field.
 */
data class BreakbulkBean(
    val consigneeName: String,
    val consigneePhone: String,
    val deliveryAddress: String,
    val endDimension: String,
    val endLongitude: String,
    val manufacturersName: String,
    val nums: Double,
    val orderNo: String,
    val shipAddress: String,
    val specialLine: String,
    val specialLineTake: String,
    val startDimension: String,
    val startLongitude: String,
    val transportItem: List<TransportItem>,
    val volume: String,
    val weight: String
)
