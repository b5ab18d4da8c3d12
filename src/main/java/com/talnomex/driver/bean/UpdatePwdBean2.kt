package com.talnomex.driver.bean

/**
 * 强制修改密码：新密码和确认密码
 */
data class UpdatePwdBean2(
    var newPwd: String = "",
    var againPwd: String = ""
)
