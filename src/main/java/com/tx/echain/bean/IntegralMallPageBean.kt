/*
 * Pairs a shops page with an orders page; either may be null.
 */
package com.tx.echain.bean

data class IntegralMallPageBean(
    val shops: ShopsPageBean?,
    val orders: OrdersPageBean?
)
