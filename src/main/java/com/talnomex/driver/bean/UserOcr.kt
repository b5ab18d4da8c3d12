/*
 * Holds a person's ID-card and driver-licence details plus a truck's details as plain mutable
 * strings, with no checks or conversion.
 */
package com.talnomex.driver.bean

/**
 * Every property defaults to "", so a no-argument instance can be filled field by field; equals,
 * hashCode and copy cover all twenty-five properties.
 */
data class UserOcr(var fullName:String = "",var idCard:String = "",var idCardFrontImg:String = "",var idCardExpiryDate:String = "",var idCardBackImg:String = "",var driverLicenseNo:String = "",var driverLicenseName:String = "",var driverLicenseImg:String = "",var qualificationCertificateImg:String = "",
var energyType:String = "",var gabarite:String= "",var identificationCode:String= "",var insuranceImg:String= "",var licenseBackImg:String= "",var licenseImg:String= "",
var licenseNo:String= "",var loadWeight:String= "",var owner:String= "",var plateNo:String= "",var totalMass:String= "",var truckType:String= "",var vehicleBrand:String= "",var licenseStart:String= "",var licenseEnd:String= "",var allowModel:String= "")
