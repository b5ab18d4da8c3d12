/*
 * Holds one page of feedback entries with page number, page size and pending, today and total
 * counts, all zero or empty by default.
 */
package com.talnomex.driver.bean

data class FeedBackDataBean(
    var notCertifiedNum: Int = 0,//待审核数量
    var pageNum: Int = 0,
    var pageSize: Int = 0,
    var todayNum: Int = 0,//今日
    var total: Int = 0,//总量
    var list: List<FeedBackList> = mutableListOf()
)
