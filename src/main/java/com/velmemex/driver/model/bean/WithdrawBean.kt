package com.velmemex.driver.model.bean

/**
 * 类描述：提现
 */
data class WithdrawBean(var totalAmount: String = "",
                        var bankAccount: String = "",
                        var bankName: String = ""
)
