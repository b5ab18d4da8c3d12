/*
 * Holds one string field, num, with a default so no arguments are needed.
 */
package com.talnomex.driver.bean

data class BaseResult(
    var num: String = ""
)
