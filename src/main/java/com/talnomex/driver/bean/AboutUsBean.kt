/*
 * About-us page data: contact phone, introduction text and address.
 */
package com.talnomex.driver.bean

data class AboutUsBean(
    var tel: String = "",
    var introduce: String = "",
    var address: String = "",
)
