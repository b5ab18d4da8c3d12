package com.talnomex.driver.bean

/**
 * Every property has a default, so a no-argument constructor also exists. Amounts, weights and
 * prices are strings and must be parsed before arithmetic. Equality compares all fields, not only
 * id.
 */
data class WithdrawListInfo(
    //货物名称
    var goodsName: String = "",
    //id 主键
    var id: Int = 0,
    //订单编号
    var orderNo: String = "",
    //剩余数量
    var residualAmount: String = "",
    //结算重量
    var settlementWeight: String = "",
    //单价
    var unitPrice: String = "",
    //单位
    var unitPriceName: String = "",
    //卸货时间
    var unloadDate: String = "",
    //  状态
    var withdrawStatus: String = "",
    //  提现金额
    var amount: String = "",
    //  提现时间
    var withdrawDate: String = "",
    // 装货省
    var loadProvince: String = "",
    // 装货市
    var loadCity: String = "",
    // 装货区
    var loadDistrict: String = "",
    // 装货详细地址
    var loadDetail: String = "",
    // 卸货省
    var unloadProvince: String = "",
    // 卸货市
    var unloadCity: String = "",
    // 卸货区
    var unloadDistrict: String = "",
    // 卸货详细地址
    var unloadDetail: String = "",
)
