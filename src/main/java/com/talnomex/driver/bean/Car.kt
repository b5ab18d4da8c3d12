/*
 * All three fields are nullable but have no defaults, so each must be passed.
 */
package com.talnomex.driver.bean

data class Car(
    var having: Int?,
    var plateNo: String?,
    var id: Int?
)
