/*
 * Pairs an optional FreshPointBean, which may be null, with a mutable list of PointHistoryBean
 * entries.
 */
package com.tx.echain.bean

data class PointBean(var freshPoint: FreshPointBean?,var pointHistory: MutableList<PointHistoryBean>)
