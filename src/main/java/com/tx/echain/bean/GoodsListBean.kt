/*
 * A mutable, serializable record for one goods entry, with a selected flag that code can toggle in
 * place.
 */
package com.tx.echain.bean

import java.io.Serializable

data class GoodsListBean(
    var createBy: Int,
    var createTime: String,
    var deleteFlag: String,
    var id: Int,
    var sort: Int,
    var type: String,
    var updateBy: Int,
    var updateTime: String,
    var versionNo: Int,
    var value: String,
    var selected: Boolean
):Serializable
