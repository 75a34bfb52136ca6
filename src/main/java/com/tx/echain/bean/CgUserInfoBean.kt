/*
 * Carries one user's profile record, including creation, update, deletion-flag and version fields,
 * as an immutable data class.
 */
package com.tx.echain.bean

/**
 * Times and flags such as createTime and deleteFlag stay plain Strings, so nothing here parses or
 * checks them.
 */
data class CgUserInfoBean(val address: String,
                          val createBy: Int,
                          val createTime: String,
                          val deleteFlag: String,
                          val headPortrait: String,
                          val id: Int,
                          val integral: Int,
                          val isAttestation: String,
                          val name: String,
                          val password: String,
                          val phone: String,
                          val sort: Int,
                          val updateBy: Int,
                          val updateTime: String,
                          val versionNo: Int)
