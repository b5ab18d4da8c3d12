/*
 * Mutable data class of three strings, all empty by default.
 */
package com.talnomex.driver.bean

data class MotorcadeInfo(
    var carTeamMobile: String = "",
    var carTeamName:String = "",
    var payeeName:String = ""
)
