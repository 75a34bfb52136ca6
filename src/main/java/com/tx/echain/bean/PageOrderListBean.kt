package com.tx.echain.bean

/**
 * Same paging fields as PageBean, fixed to OrderListBean items; also not Serializable.
 */
data class PageOrderListBean(
    var currPage: Int,//当前页
    var list: List<OrderListBean>,
    var pageSize: Int,//每页大小
    var totalCount: Int,//总条数
    var totalPage: Int//总页数
)
