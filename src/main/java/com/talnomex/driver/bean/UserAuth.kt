package com.talnomex.driver.bean

/**
 * 个人认证提交的数据：身份证、驾驶证、从业资格证
 */
data class UserAuth(
    var fullName: String? = "",
    var idCard: String? = "",
    var idCardFrontImg: String? = "",
    var idCardBackImg: String? = "",
    var idCardExpiryDate: String? = "",
    var driverLicenseName: String? = "",
    var driverLicenseNo: String? = "",
    var driverLicenseImg: String? = "",
    var licenseStart: String? = "",
    var licenseEnd: String? = "",
    var allowModel: String? = "",
    var qualificationCertificate: String? = "",
    var qualificationCertificateImg: String? = "",
)
