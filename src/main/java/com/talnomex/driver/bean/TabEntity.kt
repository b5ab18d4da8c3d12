/*
 * Adapts a title and two icon resource ids to the tab layout's CustomTabEntity, which reads them
 * through the three getters.
 */
package com.talnomex.driver.bean

import com.flyco.tablayout.listener.CustomTabEntity

data class TabEntity(val title: String, val selectedIcon: Int, val unSelectedIcon: Int) : CustomTabEntity {
    override fun getTabTitle(): String = title

    override fun getTabSelectedIcon(): Int = selectedIcon

    override fun getTabUnselectedIcon(): Int = unSelectedIcon
}
