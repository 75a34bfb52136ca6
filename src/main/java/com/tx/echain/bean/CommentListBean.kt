package com.tx.echain.bean

/**
 * 评论列表 bean
 */
data class CommentListBean(val createBy: Int,
                           val createTime: String,
                           val deleteFlag: String,
                           val id: Int,
                           val motormanId: Int,
                           val orderId: String,
                           val sort: Int,
                           val starLevel: Int,
                           val text: String,
                           val updateBy: Int,
                           val updateTime: String,
                           val userId: Int,
                           val userName: String,
                           val userUrl: String,
                           val versionNo: Int)
