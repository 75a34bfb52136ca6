package com.tx.echain.bean

/**
 * 描述：订单详情
 */
data class OrderDetailsAllBean(
    var orderInfo: OrderBean,//订单基本信息
    var elwlManufacturers: MfBean?,//货主信息
    var motorInfo: DrBean?,//车辆信息
    var isEvaluate: String,//是否评价
    var list: List<OrderBean>//列表
)
