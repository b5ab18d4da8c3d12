/*
 * Holds feedback to submit: text, file URLs and a userType that defaults to 1.
 */
package com.talnomex.driver.bean

data class FeedBackUploadBean(
    var content: String = "",
    var fileUrls: List<String> = ArrayList(),
    var userType: Int = 1
)
