/*
 * One page of WaitOrderItem records, with page number, size and total count.
 */
package com.talnomex.driver.bean

data class WaitOrder(
    var pageNum: Int = 0,
    var pageSize: Int = 10,
    var total: Int = 0,
    var list: List<WaitOrderItem> = arrayListOf()
)
