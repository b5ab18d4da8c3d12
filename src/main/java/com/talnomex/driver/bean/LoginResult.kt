/*
 * Mutable data holder of four strings, each empty by default.
 */
package com.talnomex.driver.bean

data class LoginResult(
    var mobile: String = "",
    var realName: String = "",
    var token: String = "",
    var fullName: String = ""
)
