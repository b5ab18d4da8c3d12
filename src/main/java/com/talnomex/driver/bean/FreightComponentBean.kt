/*
 * Holds a freight total and title as strings, plus a mutable FreightInfo list that starts empty.
 */
package com.talnomex.driver.bean

data class FreightComponentBean(
    var totalAmount: String = "",
    var title: String = "",
    var list: MutableList<FreightInfo> = mutableListOf()
)
