package com.velmemex.driver.model.bean

/**
 * All three fields default to empty strings, so an unset value is "" rather than null.
 */
data class PaymentBean(
    var account: String = "", //	String 收款账号
    var accountType: String = "", //  String  账户类型
    var accountDate: String = "" //	String 绑定日期
)
