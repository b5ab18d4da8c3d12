/*
 * Pairs an integer state with a message string, both mutable with defaults.
 */
package com.velmemex.driver.model.bean

data class BankCheckResp(var state: Int = 0, var msg: String = "")
