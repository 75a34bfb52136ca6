/*
 * Wraps a list of GoodsListBean entries in one mutable holder.
 */
package com.tx.echain.bean

data class GoodsTypeBean(
    var list: List<GoodsListBean>
)
