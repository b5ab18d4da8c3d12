/*
 * Holds the unread message count, zero by default.
 */
package com.talnomex.driver.bean

data class UnreadNumBean(
    var num: Int = 0,//未读消息数
)
