/*
 * Immutable data class for one account record: account, bank name and address, holder name, sort
 * order and audit fields; generated equals, hashCode and copy cover every field.
 */
package com.tx.echain.bean

data class AccountBean(
    val account: String,
    val acquiesce: String,
    val bankAdress: String,
    val bankName: String,
    val createBy: Long,
    val createTime: String,
    val deleteFlag: String,
    val id: Long,
    val motormanId: Long,
    val name: String,
    val sort: Int,
    val updateBy: Long,
    val updateTime: String,
    val uuid: String,
    val versionNo: Int
)
