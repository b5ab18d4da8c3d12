/*
 * Holds person and driver state integers, both defaulting to 0, plus an AFF value that must be
 * passed.
 */
package com.velmemex.driver.model.bean

data class AuthStateBean(
    var personState: Int = 0,
    var aff: AFF,
    var driverState: Int = 0
)
