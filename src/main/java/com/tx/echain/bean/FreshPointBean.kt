/*
 * Holds one point record tied to a car and order, with position, sort and audit fields.
 */
package com.tx.echain.bean

/**
 * All thirteen properties are mutable String vars without defaults, so every one must be supplied
 * when constructing.
 */
data class FreshPointBean(
    var carNo: String,

    var createBy: String,

    var createTime: String,

    var deleteFlag: String,

    var dimension: String,

    var id: String,

    var longitude: String,

    var orderNo: String,
    var point: String,
    var sort: String,
    var updateBy: String,
    var updateTime: String,
    var versionNo: String

)
