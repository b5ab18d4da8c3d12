/*
 * Shows a paged list of communication records under two tabs (types 1 and 3) and reacts to results
 * posted by MyCommunicationViewModel. checkTextViewColorSize sets the current type, passes it to
 * the adapter and calls autoRefresh. The refresh listener then clears both the view-model list and
 * the adapter before requesting the first page, while load-more requests further pages of the same
 * type. The view model answers through message, which shows a toast, and success, an int code: 1
 * appends palletData, 4 follows a deletion and 10 opens the call dialog for tel. Every answer
 * stops the loading dialog and both refresh indicators.
 */
package com.talnomex.driver.ui.findGoods

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.Typeface.BOLD
import android.graphics.Typeface.NORMAL
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.chen.jetpackmvvm.base.BaseFragment
import com.chen.jetpackmvvm.ext.dp2px
import com.lxj.xpopup.XPopup
import com.permissionx.guolindev.PermissionMediator
import com.permissionx.guolindev.PermissionX
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.talnomex.driver.R
import com.talnomex.driver.adapter.MyCommunicationAdapter
import com.talnomex.driver.databinding.FragmentMyCommunicationBinding
import com.talnomex.driver.tools.GridSpacingItemDecoration
import com.talnomex.driver.tools.WrapContentLinearLayoutManager
import com.talnomex.driver.util.showToast
import com.talnomex.driver.vm.MyCommunicationViewModel
import com.talnomex.driver.widget.LoadingDialog

class MyCommunicationFragment : BaseFragment<MyCommunicationViewModel, FragmentMyCommunicationBinding>() {
    /**
     * Created in initData; the refresh listener, the delete dialog and both observers call it, so
     * none of them may run before initData.
     */
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Current tab type, sent with every list request and used to choose the details screen. Clicks
     * only set it to 1 or 3.
     */
    var typeCommunication: Int = 1

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_communication
    }
  /**
   * Built when the fragment is constructed and handed to the view model in initView, which uses it
   * for the call-phone permission check.
   */
  private val pMediator: PermissionMediator= PermissionX.init(this)

    override fun initView(savedInstanceState: Bundle?) {
        initToolbar()
        mDatabind.manager = WrapContentLinearLayoutManager(activity as Context)
        // Adds the spacing decoration only when none is present, so running initView again on the
        // same RecyclerView does not stack spacing.
        if (mDatabind.recyclerView.itemDecorationCount == 0) {
            //为RecyclerView加入Decoration
            mDatabind.recyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    1,
                    10f.dp2px.toInt(), true
                )
            )
        }
        // A new adapter is bound here. The listeners in registorUIChange attach through
        // mDatabind.adapter, so they reach this adapter only if they are set after this line.
        mDatabind.adapter = MyCommunicationAdapter(requireActivity())
        mViewModel.pMediator = pMediator
    }

    override fun initData() {


        loadingDialog = LoadingDialog(requireActivity())

        // Selects tab 1 as the starting tab, and its autoRefresh loads the first page.
        checkTextViewColorSize(1)
    }

    override fun registorUIChange() {


        mDatabind.imgBack.setOnClickListener {
            findNavController().navigateUp()
        }

        // Clears both lists so the reload starts from an empty list instead of appending a repeat
        // of page one; load-more keeps the existing items and shows no dialog.
        mDatabind.refreshLayout.setOnRefreshListener {
            mViewModel.clearList()
            mDatabind.adapter?.clear()
            loadingDialog.showDialog("加载中")
            mViewModel.getLinkRecord(typeCommunication)
        }
        mDatabind.refreshLayout.setOnLoadMoreListener {
            mViewModel.getLinkRecord(typeCommunication)
        }



        mDatabind.tvCommunication.setOnClickListener {
            checkTextViewColorSize(1)

        }
        mDatabind.tvRefused.setOnClickListener {
            checkTextViewColorSize(3)
        }

        // The argument is an adapter position, and the record's id at that position is what gets
        // deleted.
        mDatabind.adapter?.onItemLongClickListener = {
            mDatabind.adapter?.getData()?.get(it)?.let { it1 -> showDeleteDialog(it1.id) }
        }

        // The number is stored in tel before the permission check, because success code 10 reads
        // it back from the view model to build the dialog.
        mDatabind.adapter?.onItemCallPhoneClickListener = {
            mViewModel.tel =  it
            mViewModel.checkCallPhonePermission()
        }
        // Types 1 and 3 open the pallet details screen and any other type opens order details;
        // both get the clicked orderId and OrderDetailsFragment set to 0.
        mDatabind.adapter?.onItemShowOrderDetailsClickListener = {
            val bundle = Bundle()
            bundle.putInt("OrderDetailsFragment", 0)
            bundle.putInt("orderId", it)
            if (typeCommunication==1||typeCommunication==3){
                findNavController().navigate(R.id.action_myCommunicationFragment_to_palletDetailsFragment, bundle)

            }else{
                findNavController().navigate(R.id.action_myCommunicationFragment_to_orderDetailsFragment, bundle)
            }

        }


        // Every message ends all loading states before the toast, whether it came from refresh,
        // load-more or delete.
        mViewModel.message.observe(this) {
            loadingDialog.dismiss()
            mDatabind.refreshLayout.finishLoadMore()
            mDatabind.refreshLayout.finishRefresh()
            showToast(it.toString())
        }
        // Stops the loading indicators first for every code, including codes not handled below.
        mViewModel.success.observe(this) {
            mDatabind.refreshLayout.finishLoadMore()
            mDatabind.refreshLayout.finishRefresh()
            loadingDialog.dismiss()
            when (it) {
                10 -> {
                    showCallPhoneDialog(mViewModel.tel)
                }

                1 -> {
                    mViewModel.palletData?.let {al ->
                        mDatabind.adapter?.addData(al.list)
                        // A page shorter than 10 items is taken as the last one: 7 items turn
                        // load-more off, while exactly 10 leave it on and allow another request.
                        if (al.list.size < 10) {
                            mDatabind.refreshLayout.setEnableLoadMore(false)
                        } else {
                            mDatabind.refreshLayout.setEnableLoadMore(true)
                        }
                        // Checks the adapter's whole list after the append, so the empty text
                        // appears only when no items are loaded at all.
                        if (mDatabind.adapter?.getData()?.size!! > 0) {
                            mDatabind.tvError.visibility = View.GONE
                        } else {
                            mDatabind.tvError.visibility = View.VISIBLE
                        }
                    }

                }

                4->{
                    showToast("删除成功")
                    // autoRefresh runs the refresh listener, which clears both lists and reloads
                    // the current type without the deleted record.
                    mDatabind.refreshLayout.autoRefresh()
                }

            }
        }
    }


    /**
     * State is set first (field, adapter type, refresh) and styling second. The selected tab gets
     * 18sp bold black text and its underline, and the other tab gets 16sp normal grey text.
     */
    private fun checkTextViewColorSize(type: Int) {
        typeCommunication = type
        mDatabind.adapter?.type = type
        mDatabind.refreshLayout.autoRefresh()
        when (type) {
            1 -> {
                mDatabind.tvCommunication.textSize = 18f
                mDatabind.tvRefused.textSize = 16f
                mDatabind.viewLine1.visibility = View.VISIBLE
                mDatabind.viewLine3.visibility = View.INVISIBLE

                mDatabind.tvCommunication.typeface = Typeface.defaultFromStyle(BOLD)
                mDatabind.tvRefused.typeface = Typeface.defaultFromStyle(NORMAL)

                mDatabind.tvCommunication.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.black
                    )
                )
                mDatabind.tvRefused.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.color_758682
                    )
                )

            }
            // Type 2 highlights neither tab: both are 16sp normal grey with both underlines
            // hidden.
            2 -> {
                mDatabind.tvCommunication.textSize = 16f
                mDatabind.tvRefused.textSize = 16f

                mDatabind.viewLine1.visibility = View.INVISIBLE
                mDatabind.viewLine3.visibility = View.INVISIBLE

                mDatabind.tvCommunication.typeface = Typeface.defaultFromStyle(NORMAL)
                mDatabind.tvRefused.typeface = Typeface.defaultFromStyle(NORMAL)

                mDatabind.tvCommunication.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.color_758682
                    )
                )
                mDatabind.tvRefused.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.color_758682
                    )
                )
            }
            3 -> {

                mDatabind.tvCommunication.textSize = 16f
                mDatabind.tvRefused.textSize = 18f

                mDatabind.viewLine1.visibility = View.INVISIBLE
                mDatabind.viewLine3.visibility = View.VISIBLE

                mDatabind.tvCommunication.typeface = Typeface.defaultFromStyle(NORMAL)
                mDatabind.tvRefused.typeface = Typeface.defaultFromStyle(BOLD)

                mDatabind.tvCommunication.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.color_758682
                    )
                )
                mDatabind.tvRefused.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.black
                    )
                )
            }
        }

    }


    private fun initToolbar() {
        val mLayoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // The height covers the action bar plus the status bar. For example, a 168px action bar
        // and a 72px status bar give a 240px toolbar with 72px of top padding, keeping its content
        // below the status bar.
        mLayoutParams.height =
            QMUIDisplayHelper.getActionBarHeight(activity) + QMUIStatusBarHelper.getStatusbarHeight(
                context
            )
        mDatabind.toolbar.layoutParams = mLayoutParams
        mDatabind.toolbar.setPadding(
            0, QMUIStatusBarHelper.getStatusbarHeight(
                context
            ), 0, 0
        )
    }
    /**
     * Only the confirm button acts. ACTION_CALL dials at once without opening the dialer, which is
     * why the permission check comes before this dialog.
     */
    private fun showCallPhoneDialog(phoneNum: String) {
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .asConfirm("", "是否拨打 $phoneNum", "取消","确定",
                {
                    val intent = Intent(Intent.ACTION_CALL)
                    val data: Uri = Uri.parse("tel:$phoneNum")
                    intent.data = data
                    startActivity(intent)
                },{},false)
            .show()
    }
    /**
     * On confirm, shows the wait dialog and asks the view model to delete. The result comes back
     * as success code 4 or as a message, and either one dismisses the dialog.
     */
    private fun showDeleteDialog(id: Int) {
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .asConfirm("删除", "是否删除该沟通记录", "取消","删除",
                {
                    loadingDialog.showDialog("请稍等")
                    mViewModel.deleteLinkRecord(id)
                },{},false)
            .show()
    }

}
