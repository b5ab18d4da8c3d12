/*
 * Holds one integer id, which defaults to 0 so no arguments are needed.
 */
package com.talnomex.driver.bean

data class CallOwner(
    var id: Int = 0,
)
