package com.tx.echain.bean

/**
 * 功能描述：订单列表数据类
 */
data class OrderListBean(
    var cargoType: String,
    var cargoNo: String,
    var consigneeName: String,
    var consigneePhone: String,
    var createBy: Int,
    var createTime: String,
    var deleteFlag: String,
    var deliveryAddress: String,
    var deliveryAddressType: String,
    var deliveryTime: String,
    var expressNumber: String,
    var id: Int,
    var deposit: Double,
    var isEvaluate: String,
    var licenseNumber: String,
    var motormanName: String,
    var motormanId: Int,
    var nums: Int,
    var orderNo: String,
    var orderState: String,
    var orderType: String,
    var remark: String,
    var shipAddress: String,
    var sort: Int,
    var state: String,
    var theTotalDistance: String,
    var totalTime: String,
    var truckLoadingTime: String,
    var updateBy: Int,
    var updateTime: String,
    var versionNo: Int,
    var volume: String,
    var weight: String,
    var price: Double
)
