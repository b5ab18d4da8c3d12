/*
 * Wraps the address entries of a response; empty list by default.
 */
package com.talnomex.driver.bean

data class AddressData(
    var list: MutableList<AddressList> = mutableListOf(),
)
