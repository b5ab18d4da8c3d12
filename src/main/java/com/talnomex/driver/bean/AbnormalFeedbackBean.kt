/*
 * Abnormality report for an order: description and three image fields.
 */
package com.talnomex.driver.bean

data class AbnormalFeedbackBean(
    var orderId: Int = 0,
    var anomalousCause: String = "",//异常描述
    var img1: String = "",
    var img2: String = "",
    var img3: String = "",
)
