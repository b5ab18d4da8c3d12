/*
 * Holds one prepayment's amount, summary and payment time, each kept as text.
 */
package com.talnomex.driver.bean

data class FreightInfo(
    var amount:String = "",//预付款金额
    var prepaymentName:String = "",//预付款摘要
    var paymentTime:String = "",//支付时间
)
