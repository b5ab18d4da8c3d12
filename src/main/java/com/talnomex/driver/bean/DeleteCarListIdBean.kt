/*
 * Wraps a single id as a String, empty by default.
 */
package com.talnomex.driver.bean

data class DeleteCarListIdBean(
    var id: String = ""
)
