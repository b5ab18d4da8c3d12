/*
 * Holds one image with its address, two weight strings, watermark text and a reupload integer
 * defaulting to 0.
 */
package com.talnomex.driver.bean

data class ReadLoadingPic(
    var address: String = "",
    var image: String = "",
    var settlementWeight: String = "",
    var weight: String = "",
    var reupload: Int = 0,
    var watermarkAddr: String = "",
    var watermarkDate: String = ""
)
