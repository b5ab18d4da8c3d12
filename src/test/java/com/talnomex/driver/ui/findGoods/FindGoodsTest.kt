package com.talnomex.driver.ui.findGoods

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.chen.jetpackmvvm.event.LiveDataBus
import com.lxj.xpopup.impl.ConfirmPopupView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.talnomex.driver.R
import com.talnomex.driver.TestSupport
import com.talnomex.driver.adapter.MyCommunicationAdapter
import com.talnomex.driver.adapter.SelectAddressAdapter
import com.talnomex.driver.ui.login.AgreementActivity
import com.talnomex.driver.util.throttleInterval
import com.talnomex.driver.widget.ChangePassWordDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The find-goods tab and the pages it opens, in the app's navigation graph. MainFragment (which holds
 * the tabs) is replaced at the start destination by the tab page itself.
 */
@RunWith(RobolectricTestRunner::class)
class FindGoodsTest {

    private lateinit var nav: NavController
    private lateinit var host: NavHostFragment
    private lateinit var screen: ActivityController<AppCompatActivity>

    @After
    fun close() {
        screen.pause().stop().destroy()
    }

    private fun open(mobile: String = "13800000001"): FindGoodsFragment {
        TestSupport.server.reset()
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("cookie", 0).edit().putString("token", TestSupport.server.tokenFor(mobile)).commit()
        LiveDataBus.with<String>("getLoadingAddress").postStickyData("全国")
        LiveDataBus.with<Boolean>("FindGoodsFragment").postStickyData(false)
        screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = screen.get()
        host = NavHostFragment()
        val container = FrameLayout(activity).apply { id = R.id.nav_host_fragment }
        activity.setContentView(container)
        activity.supportFragmentManager.beginTransaction().add(container.id, host).setPrimaryNavigationFragment(host).commitNow()
        nav = host.navController
        val graph = nav.navInflater.inflate(R.navigation.nav_graph)
        (graph.findNode(R.id.mainFragment) as FragmentNavigator.Destination).setClassName(FindGoodsFragment::class.java.name)
        nav.graph = graph
        val fragment: FindGoodsFragment = current()
        until { settled(fragment.mDatabind.refreshLayout) && rows(fragment).size == 10 }
        val first = rows(fragment)[0]
        // what MainFragment posts when it resumes with the find-goods tab shown: the list is loaded again
        LiveDataBus.with<Boolean>("FindGoodsFragment").postStickyData(true)
        until { settled(fragment.mDatabind.refreshLayout) && rows(fragment).size == 10 && rows(fragment)[0] !== first }
        return fragment
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Fragment> current(): T {
        idle()
        return host.childFragmentManager.primaryNavigationFragment as T
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    private fun until(done: () -> Boolean) = TestSupport.waitUntil { idle(); done() }

    private fun settled(list: SmartRefreshLayout) = list.state == RefreshState.None

    private fun rows(fragment: FindGoodsFragment) = fragment.mDatabind.adapter!!.getData()

    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun latestPopup() = ShadowDialog.getShownDialogs().last { it.isShowing }.findViewById<View>(android.R.id.content)
        .let { findPopup(it) }

    private fun findPopup(view: View): ConfirmPopupView? = when (view) {
        is ConfirmPopupView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findPopup(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun loadsPageThroughRefreshAndLoadMore() {
        val fragment = open()
        assertEquals("面粉", rows(fragment)[0].goodsName)
        fragment.mDatabind.refreshLayout.autoLoadMore()
        until { rows(fragment).size == 14 && settled(fragment.mDatabind.refreshLayout) && fragment.mViewModel.authStatus }

        // a row of the second page: contacting its shipper marks that row
        row(fragment.mDatabind.recyclerView, 12).findViewById<View>(R.id.btnSure).performClick()
        until { latestPopup()?.tvTitle?.text?.toString() == "立即联系货主" }
        assertTrue(rows(fragment)[12].contactOwner)
        assertEquals("水泥", rows(fragment)[12].goodsName)

        fragment.mDatabind.refreshLayout.autoRefresh()
        until { rows(fragment).size == 10 }
    }

    @Test
    fun filterByLoadingProvince() {
        val fragment = open()
        fragment.mDatabind.tvShippingAddress.performClick()
        val select = current<SelectAddressFragment>()
        until { select.mDatabind.adapter!!.itemCount == 3 }
        val adapter: SelectAddressAdapter = select.mDatabind.adapter!!
        row(select.mDatabind.recyclerView, adapter.getData().indexOfFirst { it.name == "江苏省" })
            .findViewById<View>(R.id.tvAddressName).performClick()
        until { adapter.getData().any { it.name == "南京市" } }
        select.mDatabind.btnSure.performClick()

        val back = current<FindGoodsFragment>()
        assertEquals("江苏省", back.mDatabind.tvShippingAddress.text.toString())
        // MainFragment posts this when the tab page is shown again
        LiveDataBus.with<Boolean>("FindGoodsFragment").postStickyData(true)
        until { rows(back).size == 6 && rows(back).all { it.loadProvince == "江苏省" } }
    }

    @Test
    fun nearbyLoadsAskWithThePosition() {
        val fragment = open()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        fragment.mDatabind.tvNearCommodity.performClick()
        // the stand-in reports Shanghai: the loads at Suzhou come first
        until { rows(fragment).size == 10 && rows(fragment)[0].goodsName == "建材" }
        assertEquals(View.GONE, fragment.mDatabind.clAddressSelect.visibility)
    }

    @Test
    fun detailsAndCallingTheShipper() {
        val fragment = open()
        until { fragment.mViewModel.authStatus }
        row(fragment.mDatabind.recyclerView, 0).findViewById<View>(R.id.tvOrderDetails).performClick()
        val details = current<PalletDetailsFragment>()
        until { details.mDatabind.tvGoodsName.text.toString() == "面粉" }
        details.mDatabind.tvShowShippingDetails.performClick()
        idle()
        assertTrue(ShadowDialog.getShownDialogs().last().isShowing)

        details.mDatabind.btnCallManager.performClick()
        until { latestPopup()?.tvTitle?.text?.toString() == "立即联系货主" }

        nav.navigateUp()
        val back = current<FindGoodsFragment>()
        back.mDatabind.tvCommunicationRecord.performClick()
        val records = current<MyCommunicationFragment>()
        val adapter: MyCommunicationAdapter = records.mDatabind.adapter!!
        until { adapter.getData().map { it.goodsName } == listOf("面粉", "化肥") }
    }

    @Test
    fun deleteContactRecord() {
        val fragment = open()
        fragment.mDatabind.tvCommunicationRecord.performClick()
        val records = current<MyCommunicationFragment>()
        val adapter: MyCommunicationAdapter = records.mDatabind.adapter!!
        until { adapter.getData().map { it.goodsName } == listOf("化肥") }
        row(records.mDatabind.recyclerView, 0).findViewById<View>(R.id.clGoodsBg).performLongClick()
        idle()
        latestPopup()!!.tvConfirm.performClick()
        until { ShadowToast.getTextOfLatestToast() == "删除成功" && settled(records.mDatabind.refreshLayout) && adapter.getData().isEmpty() }
        assertEquals(View.VISIBLE, records.mDatabind.tvError.visibility)
    }

    @Test
    fun forcedPasswordChange() {
        open("13800000002")
        until { ShadowDialog.getShownDialogs().any { it is ChangePassWordDialog && it.isShowing } }
        val dialog = ShadowDialog.getShownDialogs().last { it is ChangePassWordDialog } as ChangePassWordDialog
        dialog.findViewById<TextView>(R.id.etPassWord)!!.text = "654321"
        dialog.findViewById<TextView>(R.id.etNewPassWord)!!.text = "654322"
        dialog.findViewById<View>(R.id.btnChange)!!.performClick()
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<TextView>(R.id.etNewPassWord)!!.text = "654321"
        Thread.sleep(throttleInterval) // the button takes one tap a second
        dialog.findViewById<View>(R.id.btnChange)!!.performClick()
        until { !dialog.isShowing }
    }

    @Test
    fun proxyAgreementBeforeContacting() {
        val fragment = open("13800000005")
        until { fragment.mViewModel.authStatus }
        row(fragment.mDatabind.recyclerView, 0).findViewById<View>(R.id.btnSure).performClick()
        until { latestPopup()?.tvContent?.text?.toString() == "请您签署平台代办委托服务协议后再开始接单" }
        latestPopup()!!.tvConfirm.performClick()
        until { shadowOf(screen.get()).peekNextStartedActivity() != null }
        val intent = shadowOf(screen.get()).nextStartedActivity
        assertEquals(AgreementActivity::class.java.name, intent.component!!.className)
        assertEquals(6, intent.getIntExtra("ReadAgreement", 0))
        assertTrue(intent.getStringExtra("ownerVerify")!!.contains("/sign/verify/4/"))
    }
}
