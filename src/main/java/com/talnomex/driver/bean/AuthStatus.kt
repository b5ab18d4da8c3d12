/*
 * Holds authentication and forced password-change flags, both false by default.
 */
package com.talnomex.driver.bean

data class AuthStatus(
    var auth: Boolean = false,//是否已认证
    var updatePwd: Boolean = false,//是否需要强制修改密码
)
