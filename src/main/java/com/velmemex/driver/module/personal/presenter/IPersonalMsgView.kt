/*
 * Lets PersonalMsgPresenter hand the fetched certification state to its screen.
 */
package com.velmemex.driver.module.personal.presenter

import com.velmemex.driver.base.BaseView
import com.velmemex.driver.model.bean.AuthStateBean

interface IPersonalMsgView : BaseView {
    fun onAuthState(authStateBean: AuthStateBean)
}
