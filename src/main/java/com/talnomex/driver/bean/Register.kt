/*
 * Holds a mobile number, password and code, all non-null strings defaulting to empty.
 */
package com.talnomex.driver.bean

data class Register(var code: String = "",
                    var password: String = "",
                    var mobile: String = "")
