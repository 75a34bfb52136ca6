/*
 * Holds one order's fields as a data class, so equality and copy work by value.
 */
package com.tx.echain.bean

/**
 * Every field but id is a String, so weight, nums, volume, price and times need parsing before use
 * as numbers.
 */
data class DrOrderInfoBean(var id: Long, var orderNo: String, var orderState: String, var remark: String, var shipAddress: String,
                           var deliveryAddress: String, var cargoType: String, var weight: String, var nums: String,
                           var volume: String, var price: String, var priceRemark: String, var createTime: String, var truckLoadingTime: String,
                           var deliveryTime: String, var consigneeName: String, var consigneePhone: String)
