/*
 * Holds a single sign link string, which stays empty until set.
 */
package com.velmemex.driver.model.bean

data class SignHrefData(
    var signHref: String = "", // 签约链接
)
