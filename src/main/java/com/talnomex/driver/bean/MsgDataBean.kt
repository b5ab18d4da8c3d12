/*
 * Groups counts, paging numbers and a mutable list of MsgDataList entries; numbers default to zero
 * and the list starts empty.
 */
package com.talnomex.driver.bean

data class MsgDataBean(
        // 未关注车辆
        var notCertifiedNum: Int = 0,
        var pageNum: Int = 0,
        var pageSize: Int = 0,
        // 今日安全提醒
        var todayNum: Int = 0,
        var total: Int = 0,
        var list: MutableList<MsgDataList> = mutableListOf()
)
