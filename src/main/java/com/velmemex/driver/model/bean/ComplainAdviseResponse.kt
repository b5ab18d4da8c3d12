/*
 * Wraps a list of ComplainAdviseBean records, which has no default and cannot be null.
 */
package com.velmemex.driver.model.bean

data class ComplainAdviseResponse(var list: List<ComplainAdviseBean>)
