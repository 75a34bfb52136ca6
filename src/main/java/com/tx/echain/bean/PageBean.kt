package com.tx.echain.bean

/**
 * Generic page wrapper, unlike the other page classes; it is not Serializable, so it cannot go
 * into a Bundle.
 */
data class PageBean<T>(
    var currPage: Int,//当前页
    var list: List<T>,
   var pageSize: Int,//每页大小
    var totalCount: Int,//总条数
    var totalPage: Int//总页数
)
