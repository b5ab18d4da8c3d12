package com.talnomex.driver.bean

/**
 * Defaults type to 2, whereas MobileCodeBean defaults its type to 1.
 */
data class LoginBean2(
    var mobile: String =  "",
    var code: String =  "",
    var type: Int =  2 //类型  1注册 2登录 3修改密码
)
