package com.talnomex.driver.ui.my.personal

/**
 * Key string for the person verification status value.
 */
const val PERSON_VERIFICATION_STATUS = "PersonVerificationStatus"
