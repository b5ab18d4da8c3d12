package com.talnomex.driver.ui.login

/**
 * Page type values 1 to 6 must stay distinct from each other.
 */
const val TYPE_READ_AGREEMENT = "ReadAgreement"
const val TYPE_PRIVACY = 1
const val TYPE_AGREEMENT = 2
const val TYPE_OWNER = 3
const val TYPE_TAX = 4
const val TYPE_TUTORIAL = 5
const val TYPE_PROXY = 6
const val TYPE_OWNER_VERIFY = "ownerVerify"
