/*
 * Hosts a five-slot bottom tab bar and acts on scan results and version checks. initView builds
 * the tab entries and their fragments in matching order, with a blank middle slot next to the scan
 * button. registorUIChange switches tabs on sticky LiveDataBus events and reacts to the view
 * model's status codes, and initData starts the version request that produces those codes. The
 * scanner opens for a result with request code 17, and a returned ScanOrder is passed on through
 * navigation.
 */
package com.talnomex.driver.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.chen.jetpackmvvm.base.BaseFragment
import com.chen.jetpackmvvm.event.LiveDataBus
import com.flyco.tablayout.listener.CustomTabEntity
import com.permissionx.guolindev.PermissionX
import com.talnomex.driver.App
import com.talnomex.driver.R
import com.talnomex.driver.bean.ScanOrder
import com.talnomex.driver.bean.TabEntity
import com.talnomex.driver.databinding.FragmentMainBinding
import com.talnomex.driver.ui.collectMoney.CollectMoneyFragment
import com.talnomex.driver.ui.findGoods.FindGoodsFragment
import com.talnomex.driver.ui.my.MyFragment
import com.talnomex.driver.ui.scan.QrCodeScanActivity
import com.talnomex.driver.ui.takeOrder.MainOrderFragment
import com.talnomex.driver.util.CheckUpdateUtils
import com.talnomex.driver.util.Utils
import com.talnomex.driver.util.showToast
import com.talnomex.driver.vm.MainFragmentViewModel

class MainFragment : BaseFragment<MainFragmentViewModel, FragmentMainBinding>() {

    private var checkUpdateUtils: CheckUpdateUtils? = null
    /**
     * Order is significant: each title's index must match fragmentList, because the bus handlers
     * jump to index 1 and 4 and cast fragmentList[1] to MainOrderFragment. The empty title marks
     * the centre placeholder slot.
     */
    private val mTitles = mutableListOf<String>("找货", "接单", "", "收钱", "我的")
    private val mTabEntities = arrayListOf<CustomTabEntity>()
    private val fragmentList = arrayListOf<Fragment>()

    /**
     * The mediator is built once with the fragment and later handed to the view model's
     * getPermissions when a newer version is reported.
     */
    private val pMediator = PermissionX.init(this)

    //Fragment放到内存中
    private val findGoodsFragment by lazy { FindGoodsFragment.newInstance() }
    private val mainOrderFragment by lazy { MainOrderFragment.newInstance() }
    private val collectMoneyFragment by lazy { CollectMoneyFragment.newInstance() }
    private val myFragment by lazy { MyFragment.newInstance() }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // On first creation savedInstanceState is null, so integer is null and the tab bar keeps
        // its default; otherwise the index saved below is restored, falling back to 0.
        val integer = savedInstanceState?.getInt("index", 0)
        if (integer != null) {
            mDatabind.commonTabLayout.currentTab = integer
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("index", mDatabind.commonTabLayout.currentTab)
        super.onSaveInstanceState(outState)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_main
    }


    override fun initView(savedInstanceState: Bundle?) {

        mTitles.forEach {
            // Entities are chosen by title text, so any title without a branch adds no entity and
            // the tab list would fall out of step with fragmentList.
            when (it) {
                "找货" -> {
                    mTabEntities.add(
                        TabEntity(
                            it,
                            R.drawable.ic_find_goods,
                            R.drawable.ic_un_find_goods
                        )
                    )
                }

                "接单" -> {
                    mTabEntities.add(
                        TabEntity(
                            it,
                            R.drawable.ic_takeorders,
                            R.drawable.ic_un_take_orders
                        )
                    )
                }

                "" -> {
                    // Zero icon ids leave the centre slot without images.
                    mTabEntities.add(
                        TabEntity(
                            it,
                            0,
                            0
                        )
                    )
                }

                "收钱" -> {

                    mTabEntities.add(
                        TabEntity(
                            it,
                            R.drawable.ic_collectmoney,
                            R.drawable.ic_un_collect_money
                        )
                    )

                }

                "我的" -> {
                    mTabEntities.add(
                        TabEntity(
                            it,
                            R.drawable.ic_my,
                            R.drawable.ic_un_my
                        )
                    )
                }
            }
        }

        fragmentList.add(findGoodsFragment)
        fragmentList.add(mainOrderFragment)
        // A bare Fragment fills the centre slot so that collectMoneyFragment stays at index 3 and
        // myFragment at index 4.
        fragmentList.add(Fragment())
        fragmentList.add(collectMoneyFragment)
        fragmentList.add(myFragment)

        // The tab layout places the listed fragments in the flMain container, pairing mTabEntities
        // and fragmentList by index, five of each.
        mDatabind.commonTabLayout.setTabData(
            mTabEntities,
            requireActivity(),
            R.id.flMain,
            fragmentList
        )

        mDatabind.llScanCode.setOnClickListener {
            // The scanner opens only when checkPermission passes; request code 17 must match the
            // check in onActivityResult.
            if (mViewModel.checkPermission(requireContext())) {
                val intent = Intent(context, QrCodeScanActivity::class.java)
                intent.putExtra("decode_mode", 333)
                startActivityForResult(intent, 17)
            }
        }
        checkUpdateUtils = CheckUpdateUtils()
    }

    override fun registorUIChange() {
        LiveDataBus.with<String>("auth").observerSticky(this, {
            // Any "auth" event selects index 4, the "我的" tab.
            mDatabind.commonTabLayout.currentTab = 4
        }, true)

        // The order tab is selected first, and setCurrentTab runs 100 ms later on its view; if
        // that fragment has no view yet, view?. skips the call and the inner tab is left
        // unchanged.
        LiveDataBus.with<Int>("scanOrder").observerSticky(this, { order ->
                mDatabind.commonTabLayout.currentTab = 1
                (fragmentList[1] as MainOrderFragment).view?.postDelayed({
                    (fragmentList[1] as MainOrderFragment).setCurrentTab(order)
                },100)
        }, true)


        mViewModel.success.observe(this, {
            when (it) {
                // A URL not ending in "apk" shows an error toast instead of the update dialog.
                22 -> { // 22 表示检测版本成功
                    if (mViewModel.version.url.endsWith("apk")) {
                        checkUpdateUtils?.showUpdateDialog(requireActivity(), mViewModel.version)
                    } else showToast("服务器返回错误的升级地址")
                }

                0 -> { // 检查权限是否开启
                    // Permissions are requested only when the server's systemVersion is above the
                    // installed version code; for example, 12 against 11 asks, and 11 against 11
                    // does nothing.
                    if (mViewModel.version.systemVersion > Utils.getVersionCode(requireContext())) {
                        mViewModel.getPermissions(pMediator)
                    }
                }
            }
        })
        mViewModel.message.observe(this, {
            showToast(it)
        })
    }

    override fun initData() {
        //请求检查版本
        mViewModel.getVersion_2()
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The visibility flag is posted under the key from App.isRefreshFragment(), and nothing is
        // posted while that key is empty.
        if (App.isRefreshFragment().isNotEmpty()) {
            LiveDataBus.with<Boolean>(App.isRefreshFragment()).postStickyData(!hidden)
        }
    }

    override fun onResume() {
        super.onResume()
        // isVisible keeps a hidden main fragment from posting true on resume.
        if (isVisible && App.isRefreshFragment().isNotEmpty()) {
            LiveDataBus.with<Boolean>(App.isRefreshFragment()).postStickyData(true)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled scan, another request code or a missing "scanResult" extra leads to no
        // navigation.
        if (requestCode == 17 && resultCode == Activity.RESULT_OK) {
            //在这里获取扫描到的结果
            val parcelableExtra =
                data?.getParcelableExtra<ScanOrder>("scanResult")
            parcelableExtra?.let {
                val bundle = Bundle()
                // The order is handed on under the key "scanOrder".
                bundle.putParcelable("scanOrder", parcelableExtra)
                findNavController().navigate(
                    R.id.action_mainFragment_to_scanOrderFragment,
                    bundle
                )
            }
        }

    }

}
