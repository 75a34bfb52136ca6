/*
 * Holds one express company record as immutable fields; implementing Serializable lets Java object
 * serialization write instances, since every field is String or Int.
 */
package com.tx.echain.bean

import java.io.Serializable

data class ExpressCompanyBean(
    val companyName: String,
    val createBy: Int,
    val deleteFlag: String,
    val eUrl: String,
    val expressLogo: String,
    val expressNo: String,
    val id: Int,
    val image: String,
    val isDefault: String,
    val sort: Int,
    val updateBy: Int,
    val tel: String
) : Serializable
