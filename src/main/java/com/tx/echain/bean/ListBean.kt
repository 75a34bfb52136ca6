/*
 * Holds one list record as a mutable data class with value equality and copy over thirteen fields.
 */
package com.tx.echain.bean

data class ListBean(
    var createBy: Int,
    var createTime: String,
    var deleteFlag: String,
    var id: Int,
    var name: String,
    var showText: String,
    var shows: Int,
    var sort: Int,
    var type: Int,
    var updateBy: Int,
    var updateTime: String,
    var url: String,
    var versionNo: Int
)
