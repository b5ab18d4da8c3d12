/*
 * Wraps a mutable list of URL strings, which is empty unless a list is supplied.
 */
package com.talnomex.driver.bean

data class GetUrl(
    var url: MutableList<String> = mutableListOf()
)
