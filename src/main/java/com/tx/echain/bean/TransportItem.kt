/*
 * Holds load counts, volume and weight as strings, plus a list of positions.
 */
package com.tx.echain.bean

data class TransportItem(
    val loadNums: String,
    val loadVolume: String,
    val loadWeight: String,
    val positions: List<Position>
)
