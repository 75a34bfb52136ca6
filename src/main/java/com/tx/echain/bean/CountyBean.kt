/*
 * Holds one area as a string id and name; data class equality compares both.
 */
package com.tx.echain.bean

data class CountyBean(val areaId: String, val areaName: String)
