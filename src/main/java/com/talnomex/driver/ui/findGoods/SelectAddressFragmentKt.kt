/*
 * Argument key and type codes telling SelectAddressFragment which address it selects.
 */
package com.talnomex.driver.ui.findGoods

const val SELECT_ADDRESS_FRAGMENT : String = "SelectAddressFragment"

const val SELECT_LOADING_ADDRESS : Int = 1      //选择装货地

const val SELECT_UNLOADING_ADDRESS : Int = 2    //选择卸货地
