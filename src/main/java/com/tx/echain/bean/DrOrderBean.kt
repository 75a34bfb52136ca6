/*
 * Holds one order record as an immutable data class whose fields, mostly strings, carry the
 * order's cargo, consignee, address, timing and price values.
 */
package com.tx.echain.bean

import java.io.Serializable
import java.math.BigDecimal

/**
 * Being a data class, its equals, hashCode, toString and copy cover every constructor property.
 * Serializable lets the whole record, including the BigDecimal volume, go through Java
 * serialization.
 */
data class DrOrderBean(
    val cargoNo: String,//	string
    val cargoType: String,
    val consigneeName: String,//		string
    val consigneePhone: String,//		string
    val createBy: Int,//	integer
    val createTime: String,
    val deleteFlag: String,
    val deliveryAddress: String,
    val deliveryAddressType: String,
    val deliveryTime: String,
    val expressNumber: String,
    val id: Int,//	integer
    val nums: Int,//		integer
    val orderNo: String,//	string
    val orderState: String,//	string
    val orderType: String,//	string
    val remark: String,
    val shipAddress: String,
    val sort: Int,//	integer
    val theTotalDistance: String,
    val totalTime: String,//	string
    val truckLoadingTime: String,
    val updateBy: Int,//	integer
    val updateTime: String,
    val versionNo: Int,//	integer
    val volume: BigDecimal,
    val weight: Double,
    val price: Double,
    val priceRemark: String,
    val manufacturersPhone: String
):Serializable
