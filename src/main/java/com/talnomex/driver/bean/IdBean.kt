/*
 * Holds a single integer id, zero by default.
 */
package com.talnomex.driver.bean

data class IdBean(
    var id: Int = 0,
)
