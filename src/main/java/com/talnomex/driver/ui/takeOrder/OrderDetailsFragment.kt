package com.talnomex.driver.ui.takeOrder

/**
 * 订单详情
 */
const val Order_Details_Fragment = "OrderDetailsFragment"
/**
 * Bundle key under which callers put the order id as an Int.
 */
const val Order_Details_ID = "orderId"
