/*
 * Holds a plate number, its verification status code and an id, all with defaults.
 */
package com.talnomex.driver.bean

data class PassData(
    var plateNo: String = "",
    var verificationStatus: Int = 0,
    var id: Int = 0
)
