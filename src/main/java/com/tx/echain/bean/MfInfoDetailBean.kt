package com.tx.echain.bean

//厂商详情信息
data class MfInfoDetailBean(
    var businessLicenseCode: String,//营业执照编号
    var businessLicenseUrl: String,//营业执照地址
    var companyAddr: String,//公司地址
    var companyName: String,//公司名
    var contactWay: String,//联系方式
    var createBy: Int,//创建人
    var createTime: String,//创建时间
    var deleteFlag: String,//删除标志
    var id: Int,
    var identityCardUrl: String,//身份证地址
    var manufacturersId: Int,
    var name: String,//名字
    var sort: Int,//排序号
    var state: String,//状态
    var updateBy: Int,//修改人
    var updateTime: String,//修改时间
    var versionNo: Int//版本号
)
