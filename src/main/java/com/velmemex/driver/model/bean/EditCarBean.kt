/*
 * Holds a code, message and data string, each mutable with a default.
 */
package com.velmemex.driver.model.bean

data class EditCarBean(var code: Int = 0, var message: String = "", var data: String = "")
