/*
 * Describes one area by its id and name, together with a read-only list of CityBean entries.
 */
package com.tx.echain.bean

data class ProvinceBean(
    val areaId: String,
    val areaName: String,
    val cities: List<CityBean>
)
