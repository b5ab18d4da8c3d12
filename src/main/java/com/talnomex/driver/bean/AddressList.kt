/*
 * One selectable address entry; isCheck marks the chosen one.
 */
package com.talnomex.driver.bean

data class AddressList(
    var id: Int = 0,
    var name: String = "",
    var isCheck: Boolean = false,//是否选中
)
