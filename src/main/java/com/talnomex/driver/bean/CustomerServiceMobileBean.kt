/*
 * Holds one customer-service phone number, which is an empty string by default.
 */
package com.talnomex.driver.bean

data class CustomerServiceMobileBean(
    var tel: String = ""
)
