package com.velmemex.driver.model.bean

/**
 * All fields default to "", so an unset href or msg is empty, never null.
 */
data class OwnerVerifyBean(
    var type: String = "", //	String	认证状态
    var msg: String = "", //	String 身份认证的结果信息：认证失败则返回失败信息
    var href: String = ""//	String	签约结果URL
)
