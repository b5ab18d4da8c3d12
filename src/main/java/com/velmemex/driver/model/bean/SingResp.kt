/*
 * Pairs an integer sign type, zero by default, with content text, empty by default.
 */
package com.velmemex.driver.model.bean

data class SingResp(
    var signType: Int = 0, //签约类型
    var content: String = "",
)
