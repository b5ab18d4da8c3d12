/*
 * Shows an agreement, declaration, tax, tutorial or proxy page in a WebView, chosen by the int
 * extra "ReadAgreement". initView sets the title and the WebView settings. initData then picks the
 * URL: types 3, 4 and 6 load the "ownerVerify" extra, 5 loads "imageUrl", and any other type uses
 * the hrefs of an AgreeBean fetched from RetrofitAPI. A WebViewClient keeps navigation inside the
 * view and toggles the loading dialog, while a WebChromeClient animates the progress bar toward
 * each reported value and fades it out at 100. isAnimStart and currentProgress are shared between
 * the chrome client and the two animation methods.
 */
package com.talnomex.driver.ui.login

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope

import com.chen.jetpackmvvm.base.BaseActivity
import com.chen.jetpackmvvm.base.BaseViewModel
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.talnomex.driver.R
import com.talnomex.driver.bean.AgreeBean
import com.talnomex.driver.databinding.ActivityAgreementBinding
import com.talnomex.driver.service.RetrofitAPI
import com.talnomex.driver.util.showToast
import com.talnomex.driver.widget.LoadingDialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Key of the int extra that chooses the page; the numeric types below match the literals tested in
 * initView, initData and showWebView.
 */
const val TYPE_READ_AGREEMENT = "ReadAgreement"
const val TYPE_PRIVACY = 1
const val TYPE_AGREEMENT = 2
const val TYPE_OWNER = 3
const val TYPE_TAX = 4
const val TYPE_TUTORIAL = 5
const val TYPE_PROXY = 6
const val TYPE_OWNER_VERIFY = "ownerVerify"

class AgreementActivity : BaseActivity<BaseViewModel, ActivityAgreementBinding>() {
    /**
     * Defaults to 0 when the extra is missing; 0 has no title branch and falls to the AgreeBean
     * fetch in initData, where showWebView loads nothing for it.
     */
    private val type by lazy { intent.getIntExtra("ReadAgreement", 0) }

    /**
     * Falls back to an empty string when the extra is absent, so the value stays non-null.
     */
    private val ownerUrl by lazy { intent.getStringExtra("ownerVerify") ?: "" }

    private val imageUrl by lazy { intent.getStringExtra("imageUrl") ?: "" }
    /**
     * initData skips the network fetch only when both privacyHref and registHref of this bean are
     * non-empty; getAgree replaces it with the fetched data.
     */
    private var bean = AgreeBean()

    private var loadingDialog: LoadingDialog? = null
    /**
     * True while the fade-out runs, so further 100% callbacks do not start a second fade; cleared
     * in the fade's end listener.
     */
    private var isAnimStart = false
    /**
     * Bar value read at each progress callback and used as the start of the next increment
     * animation.
     */
    private var currentProgress = 0

    override fun getLayoutId(): Int = R.layout.activity_agreement

    override fun initView() {
        //初始化topbar
        initToolbar()
        loadingDialog = LoadingDialog(this)
        when(type){
            1 -> mDatabind.setTitle("索罗门平台隐私协议政策")
            2 -> mDatabind.setTitle("索罗门平台注册协议")
            3 -> mDatabind.setTitle("签署车主声明")
            // The tax page adds a link that opens another AgreementActivity as type 5, passing
            // this page's imageUrl for it to show.
            4 -> {
                mDatabind.setTitle("个人办税")
                mDatabind.tvTaxation.visibility = View.VISIBLE
                mDatabind.tvTaxation.setOnClickListener {
                    startActivity(Intent(this@AgreementActivity,AgreementActivity::class.java).apply {
                        putExtra("ReadAgreement", 5)
                        putExtra("imageUrl", imageUrl)
                    })
                }
            }
            5 -> mDatabind.setTitle("查看教程")
            6 -> mDatabind.setTitle("代办协议")
        }
        with(mDatabind.agreeWebView.settings) {
            //开启javaScript支持
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            //是否允许访问文件
            allowFileAccess = true
            //是否支持缩放
            setSupportZoom(true)
            builtInZoomControls = false
            //设置此属性，可任意比例缩放
            useWideViewPort = true
            setSupportMultipleWindows(true)
            //webView设置支持缓存
            setAppCacheEnabled(true)
            domStorageEnabled = true
            //支持地理定位
            setGeolocationEnabled(true)
            setAppCacheMaxSize(Long.MAX_VALUE)
            setPluginState(WebSettings.PluginState.ON_DEMAND)
            // No cache by default; type 5 switches to LOAD_CACHE_ELSE_NETWORK in initData.
            cacheMode = WebSettings.LOAD_NO_CACHE
            setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS)
        }
        mDatabind.agreeWebView.webViewClient = client
        mDatabind.agreeWebView.webChromeClient = myChromeClient
    }

    override fun initListener() {
        mDatabind.imgBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        if (3 == type) {
            mDatabind.agreeWebView.loadUrl(ownerUrl)
        } else if (4 == type) {
            mDatabind.agreeWebView.loadUrl(ownerUrl)
        } else if (6 == type) {
            mDatabind.agreeWebView.loadUrl(ownerUrl)
        } else if (5 == type) {
            // The tutorial image starts at 50% scale and may come from cache; the other types keep
            // LOAD_NO_CACHE.
            mDatabind.agreeWebView.setInitialScale(50)
            mDatabind.agreeWebView.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            mDatabind.agreeWebView.loadUrl(imageUrl)
        } else {
            if (bean.privacyHref.isNotEmpty() && bean.registHref.isNotEmpty()) {
                showWebView(bean)
            } else {
                getAgree()
            }
        }
    }

    /**
     * 初始化toolbar
     */
    private fun initToolbar() {
        //透明状态栏
        QMUIStatusBarHelper.translucent(this)
        //状态栏字体深色模式
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        //获取到状态栏高度
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // The height covers the status bar plus an action bar, and the top padding of status-bar
        // height keeps the content below the translucent status bar.
        layoutParams.height =
            QMUIStatusBarHelper.getStatusbarHeight(this) + QMUIDisplayHelper.getActionBarHeight(this)
        mDatabind.toolbar.layoutParams = layoutParams
        mDatabind.toolbar.setPadding(0, QMUIStatusBarHelper.getStatusbarHeight(this), 0, 0)
    }

    private fun getAgree() {
        lifecycleScope.launch(Dispatchers.Main) {
            if (!isFinishing) {
                loadingDialog?.showDialog("正在获取协议")
            }
            // runCatching turns exceptions from the IO call into a failure result, so both
            // branches dismiss the dialog before acting.
            val response = runCatching {
                withContext(Dispatchers.IO) { RetrofitAPI.getAPI.getAgree() }
            }
            response.onSuccess {
                loadingDialog?.dismiss()
                bean = it.data
                showWebView(it.data)
            }
            response.onFailure {
                loadingDialog?.dismiss()
                showToast("${it.message}")
            }
        }
    }

    private fun showWebView(bean: AgreeBean) {
        // Only types 1 and 2 have a matching href; any other type leaves the WebView without a
        // URL.
        when (type) {
            1 -> {
                mDatabind.agreeWebView.loadUrl(bean.privacyHref)
            }
            2 -> {
                mDatabind.agreeWebView.loadUrl(bean.registHref)
            }
        }
    }

    private val client: WebViewClient = object : WebViewClient() {
        // Loads every link in this same WebView and returns true, so the URL is not handed
        // elsewhere; a null url is simply consumed.
        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            url?.let { view.loadUrl(it) }
            return true
        }

        override fun onPageStarted(
            view: WebView,
            url: String?,
            favicon: Bitmap?
        ) {
            super.onPageStarted(view, url, favicon)
            if(!this@AgreementActivity.isFinishing){
                loadingDialog?.showDialog("加载中")
            }
            // Visible and fully opaque again, since an earlier fade leaves the bar hidden with
            // alpha 0.
            mDatabind.progressBar.visibility = View.VISIBLE
            mDatabind.progressBar.alpha = 1.0f // reset view
        }

        override fun onPageFinished(
            view: WebView,
            url: String?
        ) {
            super.onPageFinished(view, url)
            if(!this@AgreementActivity.isFinishing){
                loadingDialog?.dismiss()
            }
        }

        override fun onReceivedError(
            view: WebView, request: WebResourceRequest,
            error: WebResourceError
        ) {
            super.onReceivedError(view, request, error)
            // Failed subresources are ignored; only a failed main page shows the toast.
            if (request.isForMainFrame) {
                showToast("获取网页失败,请检查网络，稍后再试")
            }
        }
    }

    private val myChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // The next increment starts from the bar's current value, which may be mid-animation.
            currentProgress = mDatabind.progressBar.progress
            // Example: reports of 30, 70 and 100 animate the bar to 30 and 70, then set it to 100
            // and fade it. A further 100 during the fade takes the else branch and runs an
            // increment animation.
            if (newProgress >= 100 && !isAnimStart) {
                // 防止调用多次动画
                isAnimStart = true
                mDatabind.progressBar.progress = newProgress
                // 开启属性动画让进度条平滑消失
                startDismissAnimation(mDatabind.progressBar.progress)
            } else {
                // 开启属性动画让进度条平滑递增
                startProgressAnimation(newProgress)
            }
        }
    }

    /**
     * Dismisses any dialog still showing and drops the reference before the activity is destroyed.
     */
    override fun onDestroy() {
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroy()
    }

    //进度条动画
    private fun startProgressAnimation(newProgress: Int) {
        // Animates the bar's "progress" property by name from currentProgress to newProgress over
        // 300 ms, slowing near the end.
        val animator =
            ObjectAnimator.ofInt(mDatabind.progressBar, "progress", currentProgress, newProgress)
                .setDuration(300)
        animator.interpolator = DecelerateInterpolator()
        animator.start()
    }

    //进度条透明度变换动画
    private fun startDismissAnimation(progress: Int) {
        val anim = ObjectAnimator.ofFloat(mDatabind.progressBar, "alpha", 1.0f, 0.0f)
            .setDuration(1500)
        anim.interpolator = DecelerateInterpolator()
        // 关闭动画
        anim.addUpdateListener {
            val fraction = it.animatedFraction
            // During the 1.5 s fade, progress also fills the gap to 100: starting from 80, at
            // fraction 0.5 the bar shows 80 + 20 × 0.5 = 90.
            val offset = 100 - progress
            mDatabind.progressBar.progress = (progress + offset * fraction).toInt()
        }

        anim.addListener(object : AnimatorListenerAdapter() {
            // Resets the bar to 0 and hides it, and clears isAnimStart so the next page load can
            // fade again.
            override fun onAnimationEnd(animation: Animator) {
                mDatabind.progressBar.progress = 0
                mDatabind.progressBar.visibility = View.GONE
                isAnimStart = false
            }
        })
        anim.start()
    }
}
