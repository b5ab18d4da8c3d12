/*
 * Holds one page of pallet entries with summary counts; the list starts empty and page size
 * defaults to ten.
 */
package com.talnomex.driver.bean

data class PalletData (
    var notCertifiedNum: Int=0,//未审核数
    var pageNum: Int=0,
    var pageSize: Int=10,//页面大小
    var todayNum: Int=0,//今日数
    var total: Int=0,//总计
    var whole: Int=0,
    var list: MutableList<PalletDetails> = mutableListOf(),
)
