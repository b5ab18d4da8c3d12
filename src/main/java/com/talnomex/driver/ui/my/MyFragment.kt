/*
 * Drives the driver's profile screen. It wires each row's click to navigation, a dialog or a
 * view-model request, and reacts to the view model's LiveData results by updating bindings and
 * opening follow-up steps. Refreshes start from initData, onHiddenChanged or a sticky LiveDataBus
 * event, and all of them end in userDataSuccess. That observer paints the verification badges and
 * opens at most one pending-agreement dialog. Calling customer service fetches a number, passes
 * CALL_PHONE through PermissionsDispatcher and then shows a dial dialog. The gas card entry checks
 * GPS and location permission and starts the shared LocationService; the listener's first usable
 * fix feeds authMember, whose reply either navigates or offers registration.
 */
package com.talnomex.driver.ui.my

import android.Manifest
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.chen.jetpackmvvm.base.BaseFragment
import com.chen.jetpackmvvm.event.LiveDataBus
import com.esign.esignsdk.EsignSdk
import com.google.android.material.snackbar.Snackbar
import com.lxj.xpopup.XPopup
import com.permissionx.guolindev.PermissionX
import com.talnomex.driver.App
import com.talnomex.driver.R
import com.talnomex.driver.databinding.FragmentMyBinding
import com.talnomex.driver.location.baidu.service.LocationService
import com.talnomex.driver.ui.login.AgreementActivity
import com.talnomex.driver.ui.login.WebViewActivity
import com.talnomex.driver.util.hasLocPms
import com.talnomex.driver.util.lacksLocationPermission
import com.talnomex.driver.util.isOPen
import com.talnomex.driver.util.openGPS
import com.talnomex.driver.util.showSnackBar
import com.talnomex.driver.util.showToast
import com.talnomex.driver.vm.MyViewModel
import com.talnomex.driver.widget.LoadingDialog
import com.talnomex.driver.widget.TextDialog
import com.tencent.mmkv.MMKV

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class MyFragment : BaseFragment<MyViewModel, FragmentMyBinding>() {

    /**
     * Holds the hint snackbar shown while a permission request is pending. Each permission
     * callback dismisses it, and every new request replaces it.
     */
    private var snackbar: Snackbar? = null
    /**
     * Kept so membership dialogs do not stack: a new one is built only when none exists or the
     * last one is no longer showing.
     */
    private var textDialog: TextDialog? = null
    /**
     * Created at construction and handed to the view model's camera permission check for face
     * verification.
     */
    private val pMediator = PermissionX.init(this)
    /**
     * Default MMKV store, read for the cached realName and mobile shown in the header.
     */
    private val kv: MMKV = MMKV.defaultMMKV()
    /**
     * Built in initView. Request paths show it and the matching result observers dismiss it.
     */
    lateinit var loadingDialog: LoadingDialog
    /**
     * Set only when the gas card button starts a location request. The listener checks it so that
     * fixes not requested here are ignored, and clears it on the first usable fix so authMember
     * runs once per tap.
     */
    var locationFlag = false
    override fun initView(savedInstanceState: Bundle?) {
        loadingDialog = LoadingDialog(requireActivity())
    }

    /**
     * Registers all click listeners and LiveData observers, with the fragment itself as the
     * lifecycle owner.
     */
    override fun registorUIChange() {
        mDatabind.tvGoPersonalDetails.setOnClickListener {
            // Status 2 is shown as "in progress" by checkPersonVerifyStatus, so a tap only shows a
            // wait toast.
            if (mViewModel.userData.personVerificationStatus == 2) {
                "正在认证中，请等待认证结果".showToast()
                return@setOnClickListener
            }
            // Statuses 1, 4 and 5 (pending, failed and resubmit, going by the badge texts) open
            // the authentication form with the status passed along. Status 3 opens the details
            // page. Any other value falls through to the face-verification branch.
            if (mViewModel.userData.personVerificationStatus == 1 || mViewModel.userData.personVerificationStatus == 4 || mViewModel.userData.personVerificationStatus == 5) {
                val bundle = Bundle()
                bundle.putInt(
                    "PersonVerificationStatus",
                    mViewModel.userData.personVerificationStatus
                )
                findNavController().navigate(
                    R.id.action_mainFragment_to_personalAuthenticationFragment,
                    bundle
                )
            } else if (mViewModel.userData.personVerificationStatus == 3) {
                findNavController().navigate(R.id.action_mainFragment_to_personalMessageFragment)
            } else {
                // If face verification is outstanding, the user is asked to do that first;
                // otherwise the form opens with no status argument.
                if (mViewModel.userData.faceVerifyStatus) {
                    showFaceDialog()
                } else {
                    findNavController().navigate(R.id.action_mainFragment_to_personalAuthenticationFragment)
                }
            }
        }
        mDatabind.tvGoCarDetails.setOnClickListener {
            findNavController().navigate(R.id.action_mainFragment_to_vehicleCertificationFragment)
        }
        mDatabind.layoutTax.setOnClickListener {
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("title", "个人办税")
            startActivity(intent)
        }
        mDatabind.tvGoAddBankCard.setOnClickListener {
            // Bank cards can only be added once personal verification has reached status 3.
            if (mViewModel.userData.personVerificationStatus != 3) {
                "请先认证,认证后添加本人银行卡".showToast()
                return@setOnClickListener
            }
            findNavController().navigate(R.id.action_mainFragment_to_bankCardFragment)
        }
        mDatabind.tvGoComplaints.setOnClickListener {
            findNavController().navigate(R.id.action_mainFragment_to_complaintOrAdviseFragment)
        }
        mDatabind.tvGoAboutUs.setOnClickListener {
            findNavController().navigate(R.id.action_mainFragment_to_aboutUsFragment)
        }
        mDatabind.tvCallService.setOnClickListener {
            // Only fetches the service number here; mobileSuccess continues the call flow once the
            // number arrives.
            loadingDialog.showDialog("获取中")
            mViewModel.getMobile()
        }
        mDatabind.tvGoChangePwd.setOnClickListener {
            findNavController().navigate(R.id.action_mainFragment_to_changePasswordFragment)
        }
        mDatabind.tvLogOut.setOnClickListener {
            showLogOutDialog()
        }
        mDatabind.imgMyMessage.setOnClickListener {
            findNavController().navigate(R.id.action_mainFragment_to_notificationFragment)
        }
        // General message channel: any notice from the view model ends the loading state and is
        // shown as a toast.
        mViewModel.message.observe(this) {
            loadingDialog.dismiss()
            it.toString().showToast()
        }
        // After logout, the refresh target is cleared and a sticky logOutSuccess event is posted,
        // so an observer that registers later still receives it.
        mViewModel.logOutMsg.observe(this) {
            loadingDialog.dismiss()
            App.setRefreshFragment("")
            LiveDataBus.with<String>("logOutSuccess").postStickyData("logOutSuccess")
        }
        // Result of getUserData_2. It refreshes the bindings and both badges, then opens at most
        // one pending-step dialog, in the fixed order face, owner statement, entrust, qc entrust,
        // snap. Each dialog is skipped while the fragment is hidden, so background refreshes do
        // not pop dialogs.
        mViewModel.userDataSuccess.observe(this) {
            loadingDialog.dismiss()
            mDatabind.data = it
            checkPersonVerifyStatus(it.personVerificationStatus)
            checkCarVerifyStatus(it.truckVerificationStatus)
            if (it.faceVerifyStatus && isVisible) {
                showFaceDialog()
                return@observe
            }
            if (it.ownerVerifyStatus && isVisible) {
                showCarDialog()
                return@observe
            }
            if (it.entrustStatus && isVisible) {
                showSignDialog()
                return@observe
            }
            if (it.qcEntrustStatus && isVisible) {
                showSignCQDialog()
                return@observe
            }
            if (it.snapStatus && isVisible) {
                showSignRWDialog()
                return@observe
            }
        }
        mViewModel.mobileSuccess.observe(this) {
            loadingDialog.dismiss()
            // Stores the number on the view model so showCallPhone can read it after the
            // permission round-trip.
            mViewModel.phoneNum = it
            // When the system would not show its own rationale, a snackbar explains why CALL_PHONE
            // is needed. Whichever dispatcher callback fires then dismisses it.
            if (!PermissionUtils.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.CALL_PHONE
                )
            ) {
                snackbar = showSnackBar(view, "权限用于通过拨打电话的方式联系客服以解决实际问题")
            }
            // Generated by PermissionsDispatcher. It runs showCallPhone directly if CALL_PHONE is
            // already held; otherwise it requests the permission and routes the answer through
            // onRequestPermissionsResult.
            showCallPhoneWithPermissionCheck()
        }
        // Reply to verifyFaceOrCar. The first list element is passed on, or an empty string when
        // the list is null or empty.
        mViewModel.getFaceOrCarSuccess.observe(this) {
            loadingDialog.dismiss()
            var s = ""
            if (it != null && it.size != 0) {
                s = it[0]
            }
            // The flags are checked in the same priority as the userDataSuccess dialogs, so the
            // reply goes to the step whose dialog was confirmed.
            if (mViewModel.userData.faceVerifyStatus) {
                // Face verification goes through the camera permission check with the PermissionX
                // mediator; permissionSuccess then opens the e-sign H5 page.
                mViewModel.checkCameraPermission(pMediator, s)
            } else if (mViewModel.userData.ownerVerifyStatus) {
                // Agreement steps open AgreementActivity with a ReadAgreement selector and put the
                // returned value under ownerVerify.
                val intent = Intent(requireActivity(), AgreementActivity::class.java)
                intent.putExtra("ReadAgreement", 3)
                intent.putExtra("ownerVerify", s)
                startActivity(intent)
            } else if (mViewModel.userData.entrustStatus) {
                val intent = Intent(requireActivity(), AgreementActivity::class.java)
                intent.putExtra("ReadAgreement", 6)
                intent.putExtra("ownerVerify", s)
                startActivity(intent)
            } else if (mViewModel.userData.qcEntrustStatus) {
                val intent = Intent(requireActivity(), AgreementActivity::class.java)
                intent.putExtra("ReadAgreement", 6)
                intent.putExtra("ownerVerify", s)
                startActivity(intent)
            }
        }
        mViewModel.authSucMsg.observe(this) {
            loadingDialog.dismiss()
            "授权成功".showToast()
        }
        mViewModel.permissionSuccess.observe(this) {
            // Receives the value produced after the camera permission check and hands it to
            // EsignSdk to open its H5 activity.
            EsignSdk.getInstance().startH5Activity(requireActivity(), it)
        }
        // Sticky bus event: a true value posted before this registration is still delivered. It
        // triggers the same reload as onHiddenChanged, minus the version label.
        LiveDataBus.with<Boolean>("MyFragment").observerSticky(this, {
            if (it) {
                loadingDialog.showDialog("请稍等")
                mViewModel.getUserData_2()
                mViewModel.getUnreadNum()
                val realName = kv.decodeString("realName")
                val mobile = kv.decodeString("mobile")
                mDatabind.mobile = mobile
                mDatabind.realName = realName
            }
        }, true)
        // Posted by showCallPhone once CALL_PHONE is granted; opens the confirmation dialog.
        mViewModel.phonePermissionSuccess.observe(this) {
            showCallPhoneDialog(it)
        }
        mViewModel.unReadNumSuccess.observe(this) {
            mDatabind.unReadNum = it
        }
        // Gas card flow, in order: verified status 3, GPS enabled, location permission, then a
        // fresh fix from locationService.
        mDatabind.btnGasolineCard.setOnClickListener {
            if (mViewModel.userData.personVerificationStatus != 3) {
                "请等待认证通过后使用油卡功能".showToast()
                return@setOnClickListener
            }
            // When location services are off, a dialog offers openGPS and the flow stops until the
            // user taps again.
            if (!isOPen(this.requireContext())) {
                val dialog = AlertDialog.Builder(this.requireContext())
                    .setTitle("提示")
                    .setMessage("检测到GPS定位服务未开启，需开启定位服务")
                    .setNegativeButton(
                        "取消",
                        null
                    )
                    .setPositiveButton(
                        "开启",
                        DialogInterface.OnClickListener { dialog, which ->
                            dialog.dismiss()
                            openGPS(this.requireContext())
                        }).show()

                // The buttons are coloured on the dialog returned by show(), since getButton only
                // returns buttons once the dialog is shown.
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLUE)
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
            } else {
                checkStoragePermission({
                    // hasLocPms is checked again after the permission step before starting. The
                    // loading dialog stays up until the listener gets a fix or a diagnostic.
                    if (activity?.hasLocPms() == true) {
                        loadingDialog.show()
                        locationFlag = true
                        locationService.start()
                    } else {
                        "打开油卡需要定位权限".showToast()
                    }
                }, {
                    "打开油卡需要定位权限".showToast()
                })
            }
        }
        // Reply to authMember. A true status navigates to the gas card screen with the coordinates
        // from the fix and the auth URL; a false one offers registration.
        mViewModel.getAuthMemberSuccess.observe(this) {
            loadingDialog.dismiss()
            if (it.status) {
                val bundle = Bundle()
                bundle.putDouble("lat", mViewModel.latitude)
                bundle.putDouble("lon", mViewModel.longitude)
                bundle.putString("authUrl", it.authUrl)
                if (isVisible) {
                    findNavController().navigate(
                        R.id.action_mainFragment_to_gasolineCardFragment,
                        bundle
                    )
                }
            } else {
                // The check keeps repeated replies from stacking dialogs, and nothing is shown
                // while the fragment is hidden.
                if (textDialog == null || textDialog?.isShowing == false) {
                    if (isVisible) {
                        textDialog = TextDialog(requireContext(), it)
                        textDialog?.setOnRightClickListener {
                            loadingDialog.show()
                            mViewModel.registerMember(it)
                        }
                        textDialog?.show()
                    }
                }
            }
        }
        // Registration returns the auth URL directly, followed by the same navigation as a
        // successful authMember reply.
        mViewModel.registerMemberSuccess.observe(this) {
            loadingDialog.dismiss()
            val bundle = Bundle()
            bundle.putDouble("lat", mViewModel.latitude)
            bundle.putDouble("lon", mViewModel.longitude)
            bundle.putString("authUrl", it)
            if (isVisible) {
                findNavController().navigate(
                    R.id.action_mainFragment_to_gasolineCardFragment,
                    bundle
                )
            }

        }
    }

    /**
     * Marks this fragment as the one to refresh and binds the shared LocationService listener. The
     * listener must be registered before the gas card button can get a result.
     */
    override fun initData() {
        App.setRefreshFragment("MyFragment")
        locationService = App.locationService
        locationService.registerListener(mListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters so the app-wide LocationService stops calling into this fragment once its
        // view is gone.
        locationService.unregisterListener(mListener) //注销掉监听
    }

    companion object {
        fun newInstance(): MyFragment {
            return MyFragment()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_my

    /**
     * Fragments switched by show and hide get this call instead of a resume. Each time the
     * fragment becomes visible, the version label, cached name and mobile are rebound, and user
     * data and the unread count are reloaded.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (!hidden) {
            App.setRefreshFragment("MyFragment")
            // Flags value 0 requests no extra package info; only versionName is read.
            val pinfo = requireActivity().packageManager.getPackageInfo(
                requireActivity().packageName,
                0
            )
            val versionName = pinfo.versionName
            mDatabind.appVersion = "V " + versionName
            val realName = kv.decodeString("realName")
            val mobile = kv.decodeString("mobile")
            mDatabind.mobile = mobile
            mDatabind.realName = realName
            loadingDialog.showDialog("请稍等")
            mViewModel.getUserData_2()
            mViewModel.getUnreadNum()
        }
    }

    /**
     * Only the confirm button acts; the result of logOutApp arrives in logOutMsg.
     */
    private fun showLogOutDialog() {
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .asConfirm("", "是否退出登录", "取消", "确定",
                {
                    loadingDialog.showDialog("请稍等")
                    mViewModel.logOutApp()
                }, {}, false)
            .show()
    }

    /**
     * Maps the personal status code to badge text and background. Values outside 1 to 5 leave the
     * badge unchanged.
     */
    private fun checkPersonVerifyStatus(status: Int) {
        when (status) {
            1 -> {
                mDatabind.tvPersonVerifyState.text = "待认证"
                mDatabind.tvPersonVerifyState.background =
                    resources.getDrawable(R.drawable.bg_red_radius16, null)
            }
            2 -> {
                mDatabind.tvPersonVerifyState.text = "认证中"
                mDatabind.tvPersonVerifyState.background =
                    resources.getDrawable(R.drawable.bg_yellow_radius16, null)
            }
            3 -> {
                mDatabind.tvPersonVerifyState.text = "已认证"

                mDatabind.tvPersonVerifyState.background =
                    resources.getDrawable(R.drawable.bg_green_radius16, null)
            }
            4 -> {
                mDatabind.tvPersonVerifyState.text = "认证未通过"

                mDatabind.tvPersonVerifyState.background =
                    resources.getDrawable(R.drawable.bg_red_radius16, null)
            }
            5 -> {
                mDatabind.tvPersonVerifyState.text = "重新提交"

                mDatabind.tvPersonVerifyState.background =
                    resources.getDrawable(R.drawable.bg_grey_radius16, null)
            }
        }
    }

    /**
     * Same mapping for the vehicle badge, but only statuses 1 to 4 have a case.
     */
    private fun checkCarVerifyStatus(status: Int) {
        when (status) {
            1 -> {
                mDatabind.tvCarVerifyState.text = "待认证"
                mDatabind.tvCarVerifyState.background =
                    resources.getDrawable(R.drawable.bg_red_radius16, null)
            }
            2 -> {
                mDatabind.tvCarVerifyState.text = "认证中"
                mDatabind.tvCarVerifyState.background =
                    resources.getDrawable(R.drawable.bg_yellow_radius16, null)
            }
            3 -> {
                mDatabind.tvCarVerifyState.text = "已认证"
                mDatabind.tvCarVerifyState.background =
                    resources.getDrawable(R.drawable.bg_green_radius16, null)
            }
            4 -> {
                mDatabind.tvCarVerifyState.text = "认证未通过"
                mDatabind.tvCarVerifyState.background =
                    resources.getDrawable(R.drawable.bg_red_radius16, null)
            }
        }
    }

    /**
     * Confirming asks the view model for step 3. Its reply goes to getFaceOrCarSuccess, which
     * chooses the follow-up from the user flags.
     */
    private fun showFaceDialog() {
        XPopup.Builder(requireContext())
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .asConfirm("", "是否进行人脸识别", "取消", "确定",
                {
                    loadingDialog.showDialog("正在获取人脸识别")
                    mViewModel.verifyFaceOrCar(3)
                }, {}, false)
            .show()
    }

    /**
     * Step 2 request for the owner statement. Cancel does nothing, so the dialog shows again on
     * the next visible refresh while ownerVerifyStatus is still true.
     */
    private fun showCarDialog() {
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .asConfirm("", "是否签署车主声明", "稍后签署", "确认签署",
                {
                    loadingDialog.showDialog("正在获取车主声明")
                    mViewModel.verifyFaceOrCar(2)
                }, {}, false)
            .show()
    }

    /**
     * The message comes from initPhoneColor, so tapping the number copies it. Confirm dials
     * directly with ACTION_CALL, which depends on the CALL_PHONE grant obtained before this dialog
     * opens.
     */
    private fun showCallPhoneDialog(phoneNum: String) {
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .asConfirm("", initPhoneColor(phoneNum), "取消", "确定",
                {
                    val intent = Intent(Intent.ACTION_CALL)
                    val data = Uri.parse("tel:$phoneNum")
                    intent!!.data = data
                    startActivity(intent)
                }, {}, false)
            .show()
    }

    /**
     * Step 4 request for the entrust agreement.
     */
    private fun showSignDialog() {
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .asConfirm(
                "",
                "请您签署平台代办委托服务协议后再开始接单",
                "取消",
                "立即签署",
                {
                    loadingDialog.showDialog("请稍等")
                    mViewModel.verifyFaceOrCar(4)
                },
                {},
                false
            )
            .show()
    }

    /**
     * Step 5 request. The first line of tips has 27 characters, so the span from 27 to 45 covers
     * the newline and the 17-character second line, up to the end of the 45-character string.
     */
    private fun showSignCQDialog() {
        val tips = "请您签署平台代办委托服务协议税务临登授权书后再开始接单\n为满足监管要求，需签署多份协议文件"
        val spannableString = SpannableString(tips)
        spannableString.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.color_FFAABBB7)),
            27,
            45,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .asConfirm(
                "",
                spannableString,
                "取消",
                "立即签署",
                {
                    loadingDialog.showDialog("请稍等")
                    mViewModel.verifyFaceOrCar(5)
                },
                {},
                false
            )
            .show()
    }

    /**
     * Builds a power-of-attorney text with the user's name and ID number highlighted; confirm
     * calls authPowerAttorney, whose result arrives in authSucMsg. mDatabind.data must already be
     * set, and userDataSuccess sets it before calling this.
     */
    private fun showSignRWDialog() {
        val tips =
            "本人${mDatabind.data!!.fullName}(身份证号码:${mDatabind.data!!.idCard}），委托示例代理服务中心(社会信用代码: 000000000000000000）到税务局办理“临时税务登记”等涉税事项，包括但不限于登记、注销、变更，代为进行增值税运输发票开具等有关事宜，办理结果及相关法律责任由委托人负责。\n\n" + "特此授权"
        val spannable = SpannableString(tips)
        // The prefix before the name is two characters, so the name spans from 2 to 2 plus its
        // length; a three-character name spans 2 to 5.
        spannable.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.color_FFFF9500)),
            2,
            2 + mDatabind.data!!.fullName.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Seven characters sit between the name and the ID (a bracket, the five-character label
        // and a colon), so the ID starts at 9 plus the name length. With a three-character name
        // and an 18-character ID, it spans 12 to 30.
        spannable.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_FFFF9500)),
            9 + mDatabind.data!!.fullName.length,
            9 + mDatabind.data!!.fullName.length + mDatabind.data!!.idCard.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .asConfirm("税务临登授权书", spannable, "", "确认", {
                loadingDialog.showDialog("请稍等")
                mViewModel.authPowerAttorney()
            }, {}, true)
            .show()
    }

    /**
     * Returns the prompt followed by the number as a clickable span that copies the number to the
     * clipboard.
     */
    private fun initPhoneColor(phoneNum: String): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append("是否拨打：")
        val spannableString2 = SpannableString(phoneNum)
        spannableString2.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val cm = requireActivity().getSystemService(
                    Context.CLIPBOARD_SERVICE
                ) as ClipboardManager

                cm.setPrimaryClip(ClipData.newPlainText("text", phoneNum))
                "已复制号码".showToast()

            }

            // Replaces the default link style: sets the colour and removes the underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(requireActivity(), R.color.color_018E6F);
                ds.isUnderlineText = false
            }
        }, 0, phoneNum.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.append(spannableString2)
        return spannableStringBuilder
    }

    /**
     * Runs only while CALL_PHONE is held. Posting to phonePermissionSuccess leaves the dial dialog
     * to that observer.
     */
    @NeedsPermission(android.Manifest.permission.CALL_PHONE)
    fun showCallPhone() {
        snackbar?.dismiss()
        mViewModel.phonePermissionSuccess.postValue(mViewModel.phoneNum)
    }

    /**
     * Only clears the hint snackbar; the request object is not used.
     */
    @OnShowRationale(android.Manifest.permission.CALL_PHONE)
    fun showRationaleForCallPhone(request: PermissionRequest) {
        snackbar?.dismiss()
    }

    @OnPermissionDenied(android.Manifest.permission.CALL_PHONE)
    fun onCallPhoneDenied() {
        snackbar?.dismiss()
    }

    @OnNeverAskAgain(android.Manifest.permission.CALL_PHONE)
    fun onCallPhoneNeverAskAgain() {
        snackbar?.dismiss()

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This two-argument call is the PermissionsDispatcher-generated extension. It matches the
        // request code and calls showCallPhone or one of the denial callbacks.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * When [lacksLocationPermission] reports true, shows the location hint and requests
     * coarse and fine location, then runs [block] if all are granted or [error] otherwise.
     * In the other case runs [block] directly.
     */
    private fun checkStoragePermission(block: () -> Unit, error: () -> Unit) {
        if (lacksLocationPermission()) {
            snackbar = showSnackBar(
                view,
                resources.getString(R.string.location_text)
            )
            // Requests go through a new PermissionX instance on the activity, not the fragment's
            // pMediator. Both location permissions must be granted for block to run.
            PermissionX.init(requireActivity())
                .permissions(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                .request { allGranted, _, _ ->
                    snackbar?.dismiss()
                    if (!allGranted) {
                        error.invoke()
                    } else {
                        block.invoke()
                    }
                }
        } else {
            // Clears any leftover hint from an earlier request before running block.
            snackbar?.dismiss()
            block.invoke()
        }
    }

    /**
     * Assigned in initData from App.locationService; reading it before then throws.
     */
    lateinit var locationService: LocationService

    /**
     * 定位SDK监听函数
     */
    private val mListener: BDAbstractLocationListener = object : BDAbstractLocationListener() {

        /**
         * 定位请求回调函数
         * @param location 定位结果
         */
        override fun onReceiveLocation(location: BDLocation) {
            // Stops after the first callback, so each start yields a single result.
            locationService.stop()
            location.province
            location.city
            location.district
            location.town
            location.street
            location.addrStr
            location.latitude
            location.longitude
            // A fix counts only when province is non-null. If the flag is set but province is
            // null, the loading dialog is dismissed and the flag stays set until a fix with a
            // province arrives.
            if (isVisible && location.province != null && locationFlag) {
                locationFlag = false
                mViewModel.latitude = location.latitude
                mViewModel.longitude = location.longitude
                mViewModel.authMember()
            } else if (locationFlag) {
                loadingDialog.dismiss()
            }
        }

        override fun onConnectHotSpotMessage(s: String, i: Int) {
            super.onConnectHotSpotMessage(s, i)
        }

        override fun onLocDiagnosticMessage(
            locType: Int,
            diagnosticType: Int,
            diagnosticMessage: String
        ) {
            super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage)
            // A diagnostic ends the wait even while the fragment is hidden. The service is stopped
            // and a toast shown only while it is visible.
            loadingDialog.dismiss()
            if (!isVisible) return
            locationService.stop()
            // Map the SDK's location type and diagnostic type to a hint for the user
            when (locType) {
                // Each handled diagnosticType chooses its own toast; combinations not listed show
                // nothing.
                62 -> {
                    when (diagnosticType) {
                        4 -> {
                            "定位失败，无法获取任何有效定位依据".showToast()
                        }
                        5 -> {
                            "定位失败，无法获取有效定位依据，请检查运营商网络或者Wi-Fi网络是否正常开启，尝试重新请求定位".showToast()
                        }
                        6 -> {
                            "定位失败，无法获取有效定位依据，请尝试插入一张sim卡或打开Wi-Fi重试".showToast()
                        }
                        7 -> {
                            "定位失败，飞行模式下无法获取有效定位依据，请关闭飞行模式重试".showToast()
                        }
                        9 -> {
                            "定位失败，无法获取任何有效定位依据".showToast()
                        }
                    }
                }
                67 -> {
                    if (diagnosticType == 3) {
                        "定位失败，请您检查您的网络状态".showToast()
                    }
                }
                167 -> {
                    if (diagnosticType == 8) {
                        "定位失败，请确认您定位的开关打开状态，是否赋予APP定位权限".showToast()
                    }
                }
            }
        }
    }
}
