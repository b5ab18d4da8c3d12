/*
 * Holds two agreement page links; both default to empty strings.
 */
package com.talnomex.driver.bean

data class AgreeBean(
    var privacyHref: String = "",//隐私政策
    var registHref: String = "",//注册协议
)
