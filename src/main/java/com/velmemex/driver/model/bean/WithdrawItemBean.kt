package com.velmemex.driver.model.bean

/**
 * @Description 账单条目
 */
data class WithdrawItemBean(
    var commodityName: String = "",
    var loadAddress: String = "",
    var orderNo: String = "",
    var paymoney: String = "",
    var receiveAddress: String = "",
    var settlementStatus: String = "",
    var totalWeight: String = "",
    var unitprice: String = "",
    var unloadTime: String = "",
    var bankName: String = "",
    var bankAccount: String = "",
)
