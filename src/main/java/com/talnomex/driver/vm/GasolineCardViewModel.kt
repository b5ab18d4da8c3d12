/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.talnomex.driver.vm

import com.chen.jetpackmvvm.base.BaseViewModel

class GasolineCardViewModel : BaseViewModel() {

}
