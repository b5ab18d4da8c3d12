package com.talnomex.driver.bean

/**
 * type defaults to 1, and mobile and password default to empty strings.
 */
data class LoginBean(
    var mobile: String = "",//手机号
    var password: String = "",//密码
    var type:Int = 1
)
