/*
 * Holds one page of ShopsBean items along with the paging counters.
 */
package com.tx.echain.bean

data class ShopsPageBean(
    val currPage: Int,
    val list: List<ShopsBean>,
    val pageSize: Int,
    val totalCount: Int,
    val totalPage: Int
)
