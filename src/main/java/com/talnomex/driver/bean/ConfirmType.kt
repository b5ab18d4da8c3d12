/*
 * Holds an integer type with a driver card and driver name, all with defaults.
 */
package com.talnomex.driver.bean

data class ConfirmType(
    var type: Int = 0,
    var driverCard: String = "",
    var driverName: String = "",
)
