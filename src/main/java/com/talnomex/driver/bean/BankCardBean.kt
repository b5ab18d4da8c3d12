/*
 * Data holder for a bank card number, full name and cert id.
 */
package com.talnomex.driver.bean

data class BankCardBean(
    var bankCard: String = "",
    var fullName: String = "",
    var bankCertId: String = "",
)
