/*
 * Hosts a three-tab screen that swaps child fragments inside one container and shows the withdraw
 * account's bank card summary. initView builds the tabs, adds the first child and wires the
 * refresh bus and view-model observers, while registorUIChange handles tab clicks by updating
 * currentFragmentName and calling switchFragment. The value in currentFragmentName is also the
 * LiveDataBus key, so each refresh posted here reaches only the child on screen. Refreshes come
 * from the sticky "CollectMoneyFragment" bus event and from becoming visible again; both show the
 * loading dialog and call getWithdrawList.
 */
package com.talnomex.driver.ui.collectMoney

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.chen.jetpackmvvm.base.BaseFragment
import com.chen.jetpackmvvm.event.LiveDataBus
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.talnomex.driver.App
import com.talnomex.driver.R
import com.talnomex.driver.bean.TabEntity
import com.talnomex.driver.databinding.FragmentCollectMoneyBinding
import com.talnomex.driver.util.Utils
import com.talnomex.driver.util.showToast
import com.talnomex.driver.vm.CollectMoneyViewModel
import com.talnomex.driver.widget.LoadingDialog

class CollectMoneyFragment :
    BaseFragment<CollectMoneyViewModel, FragmentCollectMoneyBinding>() {

    companion object {
        fun newInstance() = CollectMoneyFragment()
    }

    /**
     * Tracks the child now shown, so switchFragment knows which one to hide; set to the first
     * child in initView before any tab click can happen.
     */
    private var currentFragment: BaseFragment<*, *>? = null
    private lateinit var loadingDialog: LoadingDialog
    private val mTitles = mutableListOf("待提现", "已提现", "提现记录")
    private val mTabEntities = ArrayList<CustomTabEntity>()
    /**
     * Must match the bus key of the visible child; it starts at the first tab's key because index
     * 0 is the child shown at start.
     */
    private var currentFragmentName = "NotWithdrawFragment"
    private val notWithdrawFragment by lazy { NotWithdrawFragment.newInstance() }
    private val alreadyWithdrawFragment by lazy { AlreadyWithdrawFragment.newInstance() }
    /**
     * Lazy, so each child is created only when its tab is first selected.
     */
    private val withdrawDetailFragment by lazy { WithdrawAccountFragment.newInstance() }

    override fun getLayoutId(): Int = R.layout.fragment_collect_money
    override fun initView(savedInstanceState: Bundle?) {
        loadingDialog = LoadingDialog(requireActivity())
        // One TabEntity per title, so tab index i matches mTitles[i] and the positions handled in
        // onTabSelect.
        for (i in 0 until mTitles.size) {
            mTabEntities.add(TabEntity(mTitles[i], 0, 0))
        }
        mDatabind.commonTabLayout.setTabData(mTabEntities)
        childFragmentManager.beginTransaction().add(R.id.frameCollectMoney, notWithdrawFragment)
            .show(notWithdrawFragment).commitAllowingStateLoss()
        currentFragment = notWithdrawFragment
        mDatabind.commonTabLayout.currentTab = 0
        // Refresh request: reload the list and forward it to the visible tab
        LiveDataBus.with<Boolean>("CollectMoneyFragment").observerSticky(this, {
            if (it) {
                loadingDialog.show()
                mViewModel.getWithdrawList()
                // Forwards the refresh to the child whose key is in currentFragmentName, so hidden
                // children are not refreshed.
                LiveDataBus.with<Boolean>(currentFragmentName).postStickyData(it)
            }
        }, true)
        mViewModel.message.observe(this, {
            // Any message ends the loading dialog shown by a refresh.
            loadingDialog.dismiss()
            showToast(it)
        })
        mViewModel.success.observe(this, {
            loadingDialog.dismiss()
            // Only the value 18 fills the bank card views; any other value just dismisses the
            // dialog.
            if (it == 18) {
                mDatabind.data = mViewModel.withdrawData
                // A null card or name becomes an empty string, so the text never shows "null"; the
                // card number is trimmed before Utils.hideCardNo masks it.
                val bankCard = mViewModel.withdrawData.bankCard ?: ""
                val bankName = mViewModel.withdrawData.bankName ?: ""
                mDatabind.tvBankCardInfo.text =
                    "$bankName\n${Utils.hideCardNo(bankCard.trim())}"
            }
        })
    }

    override fun registorUIChange() {
        mDatabind.tvBankCardInfo.setOnClickListener {
            findNavController().navigate(R.id.action_mainFragment_to_bankCardFragment)
        }
        mDatabind.commonTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Positions outside 0 to 2 leave both the key and the visible child unchanged.
                when (position) {
                    0 -> {
                        currentFragmentName = "NotWithdrawFragment"
                        currentFragment?.let { switchFragment(it, notWithdrawFragment) }
                    }
                    1 -> {
                        currentFragmentName = "AlreadyWithdrawFragment"
                        currentFragment?.let { switchFragment(it, alreadyWithdrawFragment) }
                    }
                    2 -> {
                        currentFragmentName = "WithdrawAccountFragment"
                        currentFragment?.let { switchFragment(it, withdrawDetailFragment) }
                    }
                }
            }

            override fun onTabReselect(position: Int) {
            }
        })
    }

    override fun initData() {
        App.setRefreshFragment("CollectMoneyFragment")
    }

    /**
     * Hides the old child and shows the new one instead of replacing it, so each child keeps its
     * view and state; on the first visit the child is added to frameCollectMoney in the same
     * transaction.
     */
    private fun switchFragment(fromFragment: BaseFragment<*, *>, toFragment: BaseFragment<*, *>) {
        if (toFragment.isAdded) {
            childFragmentManager.beginTransaction().hide(fromFragment).show(toFragment)
                .commitAllowingStateLoss()
        } else {
            val transaction = childFragmentManager.beginTransaction()
            transaction.add(R.id.frameCollectMoney, toFragment).hide(fromFragment)
                .show(toFragment).commitAllowingStateLoss()
        }
        currentFragment = toFragment
    }

    /**
     * When this fragment becomes visible again, it registers itself with App.setRefreshFragment,
     * tells the visible child to refresh and reloads the list.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            App.setRefreshFragment("CollectMoneyFragment")
            LiveDataBus.with<Boolean>(currentFragmentName).postStickyData(!hidden)
            loadingDialog.show()
            mViewModel.getWithdrawList()
        }
    }

}
