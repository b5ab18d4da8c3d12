/*
 * Carries one pallet record's goods, route, dates, prices, weight and contact data as a mutable
 * value.
 */
package com.talnomex.driver.bean

/**
 * Every property has a default, so it can be built without arguments, and the Number fields take
 * integers or decimals.
 */
data class PalletDetails(
    var contactOwner: Boolean = false,
    var expirationDate: String = "",
    var goodsName: String = "",
    var id: Int = 0,
    var kilometre: Int = 0,
    var loadCity: String = "",
    var loadDate: String = "",
    var loadProvince: String = "",
    var remainingTruckNum: Int = 0,
    var tel: String = "",
    var totalPrice: Number = 0,
    var unitPrice: Number = 0,
    var unitType: Int = 0,
    var unitTypeName: String = "",
    var unloadCity: String = "",
    var unloadProvince: String = "",
    var weight: Number = 0
)
