/*
 * Groups a phone, a nullable order and point, and a list of logistics detail entries.
 */
package com.tx.echain.bean

import java.io.Serializable

data class LogisticsDetailsListBean(
    val phone: String,
    val order: OrderLogisticsBean?,
    val list: List<LogisticsDetailsBean>,
    val point: PointBean?
) : Serializable
