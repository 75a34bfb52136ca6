/*
 * Holds one page of DrOrderBean entries together with the counts that describe its position in the
 * paging.
 */
package com.tx.echain.bean

data class DrOrderPageBean(
    val currPage: Int,
    val list: List<DrOrderBean>,
    val pageSize: Int,
    val totalCount: Int,
    val totalPage: Int
)
