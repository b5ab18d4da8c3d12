/*
 * Holds one feedback entry: text, creation time, attached file URLs, full name, id, reply text and
 * a status flag that defaults to false.
 */
package com.talnomex.driver.bean

data class FeedBackList(
    var content: String = "",//内容
    var created: String = "",//时间
    var fileUrls: MutableList<String> = mutableListOf(),//url
    var fullName: String = "",//名字
    var id: Int = 0,
    var reply: String = "",
    var status: Boolean = false
)
