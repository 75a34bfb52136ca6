/*
 * Holds one page of comment entries together with its paging counters.
 */
package com.tx.echain.bean

data class MfPageCommentListBean(
    val currPage: Int,
    val list: List<CommentListBean>,
    val pageSize: Int,
    val totalCount: Int,
    val totalPage: Int
)
