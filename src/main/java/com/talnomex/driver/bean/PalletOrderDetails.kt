/*
 * Holds the loading, unloading, price, weight and contact details of one pallet order as a single
 * mutable value object with a default for every field.
 */
package com.talnomex.driver.bean

/**
 * Since every parameter has a default, Kotlin also generates a no-argument constructor. The
 * generated equals and copy cover all fields, so weight 0 as an Int and 0.0 as a Double make two
 * otherwise equal orders unequal.
 */
data class PalletOrderDetails(
        var contactOwner: Boolean = false,
        var expirationDate: String = "",
        var freightInfo: String = "",
        var goodsName: String = "",
        var id: Int = 0,
        var kilometre: Int = 0,
        var loadCity: String = "",
        var loadDate: String = "",
        var loadDetail: String = "",
        var loadDistrict: String = "",
        var loadLatitude: String = "",
        var loadLongitude: String = "",
        var loadProvince: String = "",
        var loadTel: String = "",
        var remainingTruckNum: Int = 0,
        var remark: String = "",
        var tel: String = "",
        var totalPrice: String = "",
        var unitPrice: String = "",
        var unitType: Int = 0,
        var unitTypeName: String = "",
        var unloadCity: String = "",
        var unloadDetail: String = "",
        var unloadDistrict: String = "",
        var unloadLatitude: String = "",
        var unloadLongitude: String = "",
        var unloadProvince: String = "",
        var unloadTel: String = "",
        var weight: Number = 0,
        var orderNo:String="")
