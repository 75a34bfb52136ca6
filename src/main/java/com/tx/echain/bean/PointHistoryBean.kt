/*
 * Holds one history entry, storing both its creation time and its point value as plain strings.
 */
package com.tx.echain.bean

data class PointHistoryBean(var createTime: String, var point: String)
