/*
 * Holds one version record with integer codes and text fields, each defaulting to zero or empty.
 */
package com.talnomex.driver.bean

data class SystemVersion(
    var created: String = "",
    var describe: String = "",
    var id: Int = 0,
    var mode: Int = 0,
    var productType: Int = 0,
    var systemType: Int = 0,
    var systemVersion: Int = 0,
    var url: String = ""
)
