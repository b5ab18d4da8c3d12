/*
 * Holds one withdrawal's requested and arrived amounts, bank details, and event, expected and
 * finished times, all as text.
 */
package com.velmemex.driver.model.bean

/**
 * Every field defaults to an empty string, so an instance can be built with no arguments.
 */
data class WithdrawDetailBean(var amount: String = "",
                              var bankAccount: String = "",
                              var bankName: String = "",
                              var eventTime: String = "",
                              var expectTime: String = "",
                              var finishedTime: String = "",
                              var arrivalAmount: String = ""
)
