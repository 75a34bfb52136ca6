/*
 * Bundles one order's fields with its DrInfoBean and MfInfoBean in one value.
 */
package com.tx.echain.bean

data class DrOrderInfoAllBean(var orderInfo: DrOrderInfoBean, var motorInfo: DrInfoBean, var elwlManufacturers: MfInfoBean)
