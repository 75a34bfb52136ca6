package com.tx.echain.bean

/**
 * One page of express companies with paging totals; the list is mutable and can be changed in
 * place.
 */
data class ExpressCompanyListBean(

    val currPage: Int,   //当前页码

    val list: MutableList<ExpressCompanyBean>,   //列表数据

    val pageSize: Int,   //列表长度

    val totalCount: Int,   //总记录数

    val totalPage: Int    //总页数

)
