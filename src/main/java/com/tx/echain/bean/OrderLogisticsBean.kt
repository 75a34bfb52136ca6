/*
 * Holds one order's logistics record as an immutable value, and implements java.io.Serializable so
 * instances can go through standard Java object serialization.
 */
package com.tx.echain.bean

import java.io.Serializable

/**
 * Every field, including numeric-looking ones such as price, weight and nums, is a non-null
 * String, so callers must parse them. The data class derives equals, hashCode, copy and toString
 * from all fields.
 */
data class OrderLogisticsBean(
    val cargoType: String,
    val cargoNo: String,
    val consigneeName: String,
    val consigneePhone: String,
    val createBy: String,
    val createTime: String,
    val deleteFlag: String,
    val deliveryAddress: String,
    val deliveryAddressType: String,
    val deliveryTime: String,
    val deposit: String,
    val exceptions: String,
    val expressNumber: String,
    val id: String,
    val nums: String,
    val orderNo: String,
    val orderState: String,
    val orderType: String,
    val price: String,
    val remark: String,
    val shipAddress: String,
    val sort: String,
    val state: String,
    val theTotalDistance: String,
    val totalTime: String,
    val truckLoadingTime: String,
    val updateBy: String,
    val updateTime: String,
    val versionNo: String,
    val volume: String,
    val weight: String
) : Serializable
