/*
 * Describes a single waiting order as mutable fields, each defaulting to zero or an empty string
 * so an instance can be built with no arguments.
 */
package com.talnomex.driver.bean

data class WaitOrderItem(
    var abnormalOrderFlag: Int? = 0,
    var amount: String? = "",
    var authStatus: Int? = 0,
    var detailState: Int? = 0,
    var contractStatus: Int? = 0,
    var distance: String? = "",
    var evaluateFlag: String? = "",
    var freight: String? = "",
    var freightUnit: String? = "",
    var freightUnitName: String? = "",
    var goodsName: String? = "",
    var id: Int? = 0,
    var informationFee: String? = "",
    var loadAddr: String? = "",
    var loadDate: String? = "",
    var moneyDeduction: String = "",
    var orderNo: String? = "",
    var paymentTerm: String? = "",
    var plateNo: String? = "",
    var unloadAddr: String? = "",
    var weight: String? = "",
    var windowType: Int? = 0,
    var orderSignHref: String? = "",
)
