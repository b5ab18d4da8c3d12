/*
 * Data holder pairing an auth URL with identity fields, a message and a status flag.
 */
package com.talnomex.driver.bean

data class AuthUrlBean(
    var authUrl: String = "",
    var idCard: String = "",
    var mobile: String = "",
    var fullName: String = "",
    var message: String = "",
    var status: Boolean = false,
)
