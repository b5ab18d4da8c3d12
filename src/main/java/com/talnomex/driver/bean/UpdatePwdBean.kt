package com.talnomex.driver.bean

/**
 * 修改密码：原密码、新密码
 */
data class UpdatePwdBean(
    var oldPwd: String,
    var newPwd: String,
)
