/*
 * Holds one order's details as a plain record, with every field, amounts and times included, typed
 * as a non-null String, so any parsing happens where values are read.
 */
package com.tx.echain.bean

import java.io.Serializable

/**
 * Serializable allows Java object serialization; the data class builds equals, hashCode, toString
 * and copy from all 31 properties, so changing any var alters its hash.
 */
data class OrderBean(
        var cargoNo: String,
        var id: String,
        var orderNo: String,
        var orderState: String,
        var remark: String,
        var createTime: String,
        var orderPayType: String,
        var carType: String,
        var cargoType: String,
        var weight: String,
        var volume: String,
        var nums: String,
        var carSize: String,
        var settlementAmount: String,
        var deposit: String,
        var proSettlementAmount: String,
        var proDeposit: String,
        var proReceipt: String,
        var receipt: String,
        var rechargeMoney: String,
        var shipAddress: String,
        var truckLoadingTime: String,
        var finishedTimePlan: String,
        var deliveryTime: String,
        var completeTimePlan: String,
        var consigneeName: String,
        var consigneePhone: String,
        var deliveryAddress: String,
        var price: String,
        var state: String,
        var consignor: String
) : Serializable
