/*
 * Holds one person's identity card, driver license and qualification certificate details, with
 * each document's number or image strings paired with an integer resubmit field.
 */
package com.talnomex.driver.bean

/**
 * Strings default to empty but also accept null, while every resubmit field defaults to 1.
 */
data class PersonDetail(
    var driverLicenseImg: String? = "",
    var driverLicenseNo: String? = "",
    var driverLicenseResubmit: Int = 1,
    var idCard: String? = "",
    var idCardBackImg: String? = "",
    var idCardBackResubmit: Int = 1,
    var idCardFrontImg: String? = "",
    var idCardFrontResubmit: Int = 1,
    var qualificationCertificate: String? = "",
    var qualificationCertificateImg: String? = "",
    var qualificationCertificateResubmit: Int = 1,
    var fullName: String? = "",
    var faceImg: String? = "",
    var idCardExpiryDate: String? = "",
    var driverLicenseName: String? = ""

)
