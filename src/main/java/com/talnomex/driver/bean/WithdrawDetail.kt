package com.talnomex.driver.bean

/**
 * Every field has a default, so an empty instance can be built; amounts are kept as strings.
 */
data class WithdrawDetail(
    var actualAmount: String = "",//实际金额
    var bankCard: String = "",//银行卡号
    var failReason: String = "",//失败原因
    var finishTime: String = "",//完结时间
    var orderId: Int = 0,// 订单id
    var startTime: String = "",//开始时间
    var status: Int = 0,//提现状态
    var withdrawAmount: String = "",//提现金额
    var residualAmount: String = ""
)
