/*
 * Pairs a numeric code and msg with one BreakbulkBean as data.
 */
package com.tx.echain.bean

data class BreakbulkBaseBean(
    val code: Int,
    val data: BreakbulkBean,
    val msg: String
)
