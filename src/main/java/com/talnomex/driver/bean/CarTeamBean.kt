/*
 * Pairs a name with an id that is null unless one is given.
 */
package com.talnomex.driver.bean

data class CarTeamBean(
    var name: String = "",
    var id: Int? = null,
)
