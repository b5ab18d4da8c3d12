package com.talnomex.driver.bean

/**
 * Defaults give an empty result: page size 10, total 0, no items.
 */
data class WithdrawList(
    var balance: String = "",//余额
    var bankCard: String = "",//银行卡号
    var bankName: String = "",//银行名
    var pageNum: Int = 0,//当前页
    var pageSize: Int = 10,//当前页条数
    var total: Int = 0,//总条数
    var list: MutableList<WithdrawListInfo> = mutableListOf()
)
