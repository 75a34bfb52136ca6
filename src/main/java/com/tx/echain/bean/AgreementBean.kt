/*
 * Immutable data class for one agreement record: type, title, content, sort order and audit
 * fields; generated equals and copy use every field.
 */
package com.tx.echain.bean

data class AgreementBean(
    val agreementType: String,
    val content: String,
    val createBy: Int,
    val createTime: String,
    val deleteFlag: String,
    val id: Int,
    val sort: Int,
    val title: String,
    val updateBy: Int,
    val updateTime: String,
    val versionNo: Int
)
