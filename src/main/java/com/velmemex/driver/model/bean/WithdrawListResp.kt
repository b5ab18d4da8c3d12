package com.velmemex.driver.model.bean

/**
 * @Description  交易账单列表
 */
data class WithdrawListResp(
    var list: MutableList<WithdrawItemBean>? = null,
)
