/*
 * Immutable record for one item held in OrdersPageBean, carrying ids, audit fields, title and
 * picture URL; Serializable, like its page.
 */
package com.tx.echain.bean

import java.io.Serializable

data class OrdersBean(
    val createBy: Int,
    val createTime: String,
    val deleteFlag: String,
    val formulaId: Int,
    val icon: Int,
    val id: Int,
    val picUrl: String,
    val sort: Int,
    val telephoneCharge: Int,
    val title: String,
    val updateBy: Int,
    val updateTime: String,
    val versionNo: Int
):Serializable
