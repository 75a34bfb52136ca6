/*
 * Serializable page of OrdersBean items plus current page, size and totals.
 */
package com.tx.echain.bean

import java.io.Serializable

data class OrdersPageBean(
    val currPage: Int,
    val list: List<OrdersBean>,
    val pageSize: Int,
    val totalCount: Int,
    val totalPage: Int
):Serializable
