/*
 * Holds the details of one transport order as a flat set of mutable properties: contract and
 * freight figures, load and unload places with contacts and coordinates, dates, upload permission
 * flags and status codes. Nothing here computes or checks values. Dates and coordinates stay as
 * plain strings, so any parsing or formatting is left to callers.
 */
package com.talnomex.driver.bean

/**
 * Every property has a default, so the class can be built with no arguments, giving zeros and
 * empty strings. As a data class, its equals, hashCode, toString and copy cover all listed
 * properties. The money and quantity fields are typed Number, so they accept Int, Double or other
 * numeric kinds, and callers must convert before doing arithmetic. contractStatus is the only
 * nullable property: it defaults to 0 but may hold null.
 */
data class OrderDetailsBean(
    /**
     * 合同金额
     */
    var amount: Number = 0,
    /**
     * 认证状态
     */
    var authStatus: Int = 0,

    /**
     * 订单状态
     */
    var detailState: Int = 0,

    /**
     * 运费
     */
    var freight: Number = 0,
    /**
     * 允许结算日期
     */
    var freightSettlementDate: String = "",
    /**
     * 运费单位
     */
    var freightUnit: Int = 0,
    /**
     * 运费单位名称
     */
    var freightUnitName: String = "",
    /**
     * 货物名称
     */
    var goodsName: String = "",
    var id: Int = 0,
    /**
     * 装货地点-城市
     */
    var loadCity: String = "",
    /**
     * 装货地点-联系人
     */
    var loadContact: String = "",

    /**
     * 装货日期
     */
    var loadDate: String = "",

    /**
     * 装货地点-具体位置
     */
    var loadDetail: String = "",
    /**
     * 装货地点-区
     */
    var loadDistrict: String = "",
    /**
     * 装货地点-纬度
     */
    var loadLatitude: String = "",
    /**
     * 装货地点-经度
     */
    var loadLongitude: String = "",
    /**
     * 装货地点-手机号
     */
    var loadMobile: String = "",
    /**
     * 装货地点-省
     */
    var loadProvince: String = "",
    /**
     * 允许上传装货凭证时间
     */
    var loadUploadDate: String = "",
    /**
     * 装货数量
     */
    var loadWeight: Number = 0,
    /**
     * 订单号
     */
    var orderNo: String = "",
    /**
     * 车牌号
     */
    var plateNo: String = "",
    /**
     * 备注
     */
    var remark: String = "",
    /**
     * 签合同日期
     */
    var signContractDate: String = "",
    /**
     * 此单累计运费合计
     */
    var totalPrice: Number = 0,

    /**
     * 卸货地点-城市
     */
    var unloadCity: String = "",
    /**
     * 卸货地点-联系人
     */
    var unloadContact: String = "",
    /**
     * 卸货地点-具体位置
     */
    var unloadDetail: String = "",
    /**
     * 卸货地点-区
     */
    var unloadDistrict: String = "",
    /**
     * 卸货地点-纬度
     */
    var unloadLatitude: String = "",
    /**
     * 卸货地点-经度
     */
    var unloadLongitude: String = "",
    /**
     * 卸货地点-手机号
     */
    var unloadMobile: String = "",
    /**
     * 卸货地点-省
     */
    var unloadProvince: String = "",
    /**
     * 允许上传卸货凭证时间
     */
    var unloadUploadDate: String = "",
    /**
     * 卸车数量
     */
    var unloadWeight: Number = 0,
    /**
     * 磅数
     */
    var weight: Number = 0,
    /**
     * 提现日期
     */
    var withdrawDate: String="",
    /**
     * 允许上传合同标识
     */
    var contractFlag: Int = 0,
    /**
     * 允许上传装货凭证标识
     */
    var loadFlag: Int = 0,
    /**
     * 允许上传卸货凭证标识
     */
    var unloadFlag: Int = 0,
    /**
     * 合同状态
     */
    var contractStatus: Int? = 0
)
