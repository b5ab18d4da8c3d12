/*
 * Pairs an integer type and team name with payee details, defaulting to a fresh MotorcadeInfo.
 */
package com.talnomex.driver.bean

data class OrderStateMotorcade(
        var type: Int = 0,
        var carTeamName: String = "",
        var payeeInfo: MotorcadeInfo = MotorcadeInfo()
)
