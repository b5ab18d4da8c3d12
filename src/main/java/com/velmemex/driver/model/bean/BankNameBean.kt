/*
 * Holds a bank code and short name, with an isSelect flag starting false.
 */
package com.velmemex.driver.model.bean

data class BankNameBean(var code: String = "", var shortName: String = "", var isSelect: Boolean = false)
