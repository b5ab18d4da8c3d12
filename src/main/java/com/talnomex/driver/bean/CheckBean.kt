/*
 * Holds a nullable eject flag that defaults to false, and an order id.
 */
package com.talnomex.driver.bean

data class CheckBean(
    var eject: Boolean? = false,
    var orderId: Int = 0
)
