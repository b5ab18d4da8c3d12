/*
 * Holds a list of CarTeamBean entries as one data object.
 */
package com.talnomex.driver.bean

/**
 * The list defaults to an empty ArrayList when none is passed.
 */
data class Tax(var list: List<CarTeamBean> = ArrayList())
