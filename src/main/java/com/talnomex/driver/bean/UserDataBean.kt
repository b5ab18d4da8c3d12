/*
 * Groups counts, amounts, status flags and text fields in one mutable data class where every field
 * has a default.
 */
package com.talnomex.driver.bean

/**
 * The Number type lets balance and totalIncome hold whole or decimal values.
 */
data class UserDataBean(
    var balance: Number =0,
    var grabNum: Int = 0,
    var msgNum: Int = 0,
    var personVerificationStatus: Int = 0,
    var totalIncome: Number =0,
    var truckVerificationStatus: Int = 0,
    var faceVerifyStatus: Boolean = false,
    var ownerVerifyStatus: Boolean = false,
    var fullName: String = "",
    var entrustStatus: Boolean = false,
    var qcEntrustStatus: Boolean = false,
    var snapStatus: Boolean = false,
    var idCard: String = "",
)
