/*
 * Shows the wallet screen: the balance, the bound bank card and three record tabs. The tabs switch
 * fragments inside one container and share one refresh/load-more layout. Each fragment is created
 * lazily once, added the first time it is shown and only hidden or shown after that.
 * currentFragment tracks the visible tab, so refresh and load-more go to it. The fragments call
 * back to end the refresh animation or turn off load-more. The presenter's getUserInfo fills the
 * header through setUserInfo, and it is requested again after a refresh, a successful withdrawal
 * and an OK result from the bank card screen.
 */
package com.velmemex.driver.module.money.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.velmemex.driver.R
import com.velmemex.driver.base.BaseActivity
import com.velmemex.driver.model.bean.WithdrawBean
import com.velmemex.driver.module.money.contract.WalletContract
import com.velmemex.driver.module.money.fragment.AlreadyWithdrawFragment
import com.velmemex.driver.module.money.fragment.NotWithdrawFragment
import com.velmemex.driver.module.money.fragment.WithdrawAccountFragment
import com.velmemex.driver.module.money.fragment.WithdrawBaseFragment
import com.velmemex.driver.module.money.presenter.WalletPresenter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.activity_wallet.*

class WalletActivity : BaseActivity<WalletPresenter>(), WalletContract.View {

    override fun getLayout(): Int = R.layout.activity_wallet

    // These lazy holders make sure the same instance receives the callbacks registered in
    // initListeners and is reused on every tab switch.
    private val notWithdrawFragmentLazy = lazy { NotWithdrawFragment.newInstance() }
    private val alreadyWithdrawFragmentLazy = lazy { AlreadyWithdrawFragment.newInstance() }
    private val withdrawDetailFragmentLazy = lazy {WithdrawAccountFragment.newInstance()}

    // Stays null until initEventAndData runs. While it is null, the tab listener does not switch
    // fragments.
    private var currentFragment: WithdrawBaseFragment<*>? = null
    // Matched in onActivityResult to recognise the result from BankcardActivity.
    private val bankcardRequestCode = 1101

    // Ends whichever animation is running, so a refresh started on one tab does not leave a
    // spinner after switching or loading.
    private fun resetRefreshState() {
        if (swipe_refresh_layout.isRefreshing)
            swipe_refresh_layout.finishRefresh()
        if (swipe_refresh_layout.isLoading)
            swipe_refresh_layout.finishLoadMore()
    }

    // Used when a fragment reports it has no more pages. onRefresh turns load-more back on.
    private fun disableLoadMore() {
        resetRefreshState()
        swipe_refresh_layout.setEnableLoadMore(false)
    }

    private fun switchFragment(hide: WithdrawBaseFragment<*>, show: WithdrawBaseFragment<*>) {
        resetRefreshState()
        // A fragment shown for the first time is not yet added, so it is added to fl_withdraw in
        // the same transaction. commitAllowingStateLoss lets the switch go through even after the
        // activity state has been saved.
        if (show.isAdded) {
            supportFragmentManager.beginTransaction().hide(hide).show(show).commitAllowingStateLoss()
        } else {
            supportFragmentManager.beginTransaction().add(R.id.fl_withdraw, show).hide(hide).show(show).commitAllowingStateLoss()
        }
        this.currentFragment = show
    }

    override fun initEventAndData() {
        super.initEventAndData()
        rb_not_withdraw.isChecked = true

        // The first tab is added directly, and currentFragment is set so that later switches hide
        // it.
        supportFragmentManager.beginTransaction().add(R.id.fl_withdraw, getNotWithdrawFragment())
                .show(getNotWithdrawFragment()).commitAllowingStateLoss()
        this.currentFragment = getNotWithdrawFragment()
        mPresenter.getUserInfo()
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    private var userInfo: WithdrawBean? = null

    override fun initListeners() {
        super.initListeners()
        rg_withdraw.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                //未提现
                R.id.rb_not_withdraw -> {
                    currentFragment?.let {
                        switchFragment(it, getNotWithdrawFragment())
                    }
                    // Load-more is tracked per tab. It is turned on again only if the newly shown
                    // fragment still has pages left.
                    swipe_refresh_layout.setEnableLoadMore(!getNotWithdrawFragment().isNoMore())
                }
                //已提现
                R.id.rb_already_withdraw -> {
                    currentFragment?.let {
                        switchFragment(it, getAlreadyWithdrawFragment())
                    }
                    swipe_refresh_layout.setEnableLoadMore(!getAlreadyWithdrawFragment().isNoMore())
                }
                R.id.rb_withdraw_detail->{
                    currentFragment?.let {
                        switchFragment(it,getWithdrawDetailFragment())
                    }
                    swipe_refresh_layout.setEnableLoadMore(!getWithdrawDetailFragment().isNoMore())
                }
            }
        }
        swipe_refresh_layout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh starts paging again, so load-more is turned back on before the header
                // and the current tab are reloaded.
                swipe_refresh_layout.setEnableLoadMore(true)
                mPresenter.getUserInfo()
                currentFragment?.onRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                currentFragment?.onLoadMore()
            }
        })

        // The callbacks go to all three fragments up front, even ones not yet added, through the
        // lazy getters.
        getNotWithdrawFragment().onLoadSuccess {
            resetRefreshState()
        }
        getAlreadyWithdrawFragment().onLoadSuccess {
            resetRefreshState()
        }
        getWithdrawDetailFragment().onLoadSuccess {
            resetRefreshState()
        }

        getNotWithdrawFragment().onNoMore {
            disableLoadMore()
        }
        getAlreadyWithdrawFragment().onNoMore {
            disableLoadMore()
        }
        getWithdrawDetailFragment().onNoMore {
            disableLoadMore()
        }
        // Only the not-withdrawn tab reports withdrawals. After one, the balance is fetched again.
        getNotWithdrawFragment().onWithdrawSuccess {
            mPresenter.getUserInfo()
        }

        tv_card_number.setOnClickListener {
            BankcardActivity.startResult(this, bankcardRequestCode)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The header is reloaded only when the bank card screen returns OK for this request code.
        if (resultCode == Activity.RESULT_OK && requestCode == bankcardRequestCode) {
            mPresenter.getUserInfo()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_income_record, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_statistics) {
            openActivity(IncomeStatisticsActivity::class.java)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    // When the bean is null, only userInfo is cleared and the views keep their old values.
    // Otherwise the bank name and the card tail go into a new bundle for NotWithdrawFragment.
    override fun setUserInfo(withdrawBean: WithdrawBean?) {
        this.userInfo = withdrawBean
        withdrawBean?.let {
            val bundle = Bundle()
            if (!TextUtils.isEmpty(it.bankAccount)) {
                val lastFourNumber = it.bankAccount.substring(it.bankAccount.length - 3, it.bankAccount.length)
                val bankCardNum = "**** **** **** $lastFourNumber"
                tv_card_number.visibility = View.VISIBLE
                tv_card_number.text = bankCardNum
                // The same tail string shown on screen is stored under "BankCardNum".
                bundle.putString("BankCardNum", lastFourNumber)
            } else {
                tv_card_number.visibility = View.VISIBLE
                tv_card_number.text = "还未绑定银行卡"
            }
            // totalAmount is printed as-is after the currency sign.
            tv_money.text = "¥ ${withdrawBean.totalAmount}"
            bundle.putString("BankName", it.bankName)
            // Each update replaces any earlier arguments bundle on this fragment.
            getNotWithdrawFragment().arguments = bundle
        }

    }

    private fun getAlreadyWithdrawFragment() =
            alreadyWithdrawFragmentLazy.value

    private fun getNotWithdrawFragment() =
            notWithdrawFragmentLazy.value

    private fun getWithdrawDetailFragment()=
            withdrawDetailFragmentLazy.value
}
