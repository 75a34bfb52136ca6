/*
 * Holds one position record tied to a transport by transportId, with coordinates and audit fields.
 */
package com.tx.echain.bean

import java.io.Serializable

/**
 * Implements Serializable so it can go through Java object serialization; longitude and dimension
 * are kept as strings.
 */
data class Position(
        val carNo: String,
        val createBy: Int,
        val createTime: String,
        val deleteFlag: String,
        val dimension: String,
        val id: Int,
        val longitude: String,
        val position: String,
        val positionTime: String,
        val remarks: String,
        val sort: Int,
        val transportId: Int,
        val updateBy: Int,
        val updateTime: String,
        val versionNo: Int
) : Serializable
