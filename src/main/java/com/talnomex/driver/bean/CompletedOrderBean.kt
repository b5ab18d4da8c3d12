/*
 * One page of TakeOrderBean results with page number, total and a page size that defaults to 10.
 */
package com.talnomex.driver.bean

data class CompletedOrderBean(
    var pageNum: Int = 0,
    var pageSize: Int = 10,
    var total: Int = 0,
    var list: List<TakeOrderBean> = mutableListOf()
)
