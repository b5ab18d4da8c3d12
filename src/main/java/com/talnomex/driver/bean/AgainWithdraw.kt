package com.talnomex.driver.bean

/**
 * 重新提现：id 为订单 id，withdrawAmount 为本次提现金额
 */
data class AgainWithdraw(
    var id: Int = 0,
    var withdrawAmount: String = "",
)
