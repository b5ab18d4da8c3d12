package com.talnomex.driver.bean

/**
 * Uses the same type codes as LoginBean2, but defaults to 1.
 */
data class MobileCodeBean(
    var mobile: String =  "",
    var type: Int =  1 //类型  1注册 2登录 3修改密码
)
