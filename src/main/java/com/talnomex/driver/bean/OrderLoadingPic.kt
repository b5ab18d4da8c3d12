/*
 * Carries one order photo with its coordinates, weight and watermark strings; every field defaults
 * to empty or zero.
 */
package com.talnomex.driver.bean

data class OrderLoadingPic(
    var address: String="",
    var image: String="",
    var latitude: Double=0.0,
    var longitude: Double=0.0,
    var orderId: Int=0,
    var type: Int=0,
    var weight: String="",
    var watermarkAddr:String="",
    var watermarkDate:String=""
)
