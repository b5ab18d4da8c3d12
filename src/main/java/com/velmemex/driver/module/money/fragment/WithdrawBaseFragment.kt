/*
 * Base class for withdrawal list fragments. Subclasses supply refresh and load-more. Outside code
 * registers handlers for load-success, no-more and withdraw-success; each handler is stored as a
 * lambda that starts as a no-op.
 */
package com.velmemex.driver.module.money.fragment

import android.view.View
import com.velmemex.driver.base.BaseFragment
import com.velmemex.driver.base.BasePresenter

abstract class WithdrawBaseFragment<T : BasePresenter<*>> : BaseFragment<T>() {

    abstract fun onLoadMore()

    abstract fun onRefresh()

    /**
     * Returns false by default, so a subclass that does not override it always reports that more
     * pages are available.
     */
    open fun isNoMore(): Boolean = false

    var loadSuccess: () -> Unit = {}

    var noMore: () -> Unit = {}

    var withdrewSuccess: () -> Unit = {}

    /**
     * Each setter replaces the previously stored handler. Calling a setter with no argument resets
     * that handler to a no-op.
     */
    fun onLoadSuccess(callback: () -> Unit = {}) {
        loadSuccess = callback
    }

    fun onNoMore(callback: () -> Unit = {}) {
        noMore = callback
    }

    fun onWithdrawSuccess(callback: () -> Unit = {}) {
        withdrewSuccess = callback
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
