/*
 * Models a city and its counties, each identified by areaId.
 */
package com.tx.echain.bean

data class CityBean(
        val areaId: String,
        val areaName: String,
        val counties: List<CountyBean>)

data class CountyBean(
        val areaId: String,
        val areaName: String)
