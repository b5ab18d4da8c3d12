/*
 * Holds a nullable list of payment account entries, which stays null until set.
 */
package com.velmemex.driver.model.bean

data class PaymentHistoryResp(
    var list: List<PaymentBean>? = null, // 收款账号列表
)
