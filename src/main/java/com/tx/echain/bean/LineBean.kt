/*
 * Describes one route by its start and end province and city; every field is var, so any can
 * change after construction.
 */
package com.tx.echain.bean

data class LineBean(
	var createBy : Long,
	var createTime : String,
	var deleteFlag : String,
	var id : Long,
	var lineEndCity : String,
	var lineEndProvince : String,
	var lineStartCity : String,
	var lineStartProvince : String,
	var motormanId : Long,
	var sort : Int,
	var updateBy : Long,
	var updateTime : String,
	var uuid : String,
	var versionNo : Int
)
