/*
 * Holds a mutable list of ListBean items as one value.
 */
package com.tx.echain.bean

data class HomeBean(
    var list: List<ListBean>
)
