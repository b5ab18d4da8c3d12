/*
 * Carries an error message that must be given, and a nullable code that defaults to 0.
 */
package com.talnomex.driver.bean

data class ErrorBean(
    var message: String?,
    var code: Int? = 0
)
