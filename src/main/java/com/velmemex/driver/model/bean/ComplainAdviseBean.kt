/*
 * Stores one complaint or suggestion record with member id, Long creation time and reply.
 */
package com.velmemex.driver.model.bean

data class ComplainAdviseBean(
    var memberid: String = "",//司机id
    var complaints: String = "",//投诉建议
    var suggession: String = "",
    var createDate: Long = 0,
    var reply: String = ""
)
