/*
 * Shows a web page in an in-app WebView whose address comes from a server dictionary lookup rather
 * than from the intent. initView sets up the toolbar, the loading dialog and the WebView settings.
 * initData then fetches the "taxation" dictionary on the IO dispatcher, picks the entry with id
 * 326 and loads its name as a URL. The WebViewClient keeps link navigation inside the view and
 * shows or hides the shared loading dialog around each page load. That dialog is created in
 * initView and released in onDestroy.
 */
package com.talnomex.driver.ui.login

import android.graphics.Bitmap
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
import com.talnomex.driver.bean.Tax
import com.talnomex.driver.databinding.ActivityWebviewBinding
import com.talnomex.driver.service.RetrofitAPI
import com.talnomex.driver.util.showToast
import com.talnomex.driver.widget.LoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WebViewActivity : BaseActivity<BaseViewModel, ActivityWebviewBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_webview
    }

    private val type by lazy { intent.getIntExtra("ReadAgreement", 0) }
    /**
     * Missing title or imageUrl extras fall back to an empty string, so these values are never
     * null.
     */
    private val pageTitle by lazy { intent.getStringExtra("title") ?: "" }
    private val imageUrl by lazy { intent.getStringExtra("imageUrl") ?: "" }
    private var wechatImageUrl: String? = null
    private var appImageUrl: String? = null
    private var marketUri: String? = null
    private var loadingDialog: LoadingDialog? = null
    override fun initView() {
        initToolbar()
        loadingDialog = LoadingDialog(this)
        mDatabind.title = pageTitle
        mDatabind.agreeWebView.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            allowFileAccess = true
            setSupportZoom(true)
            builtInZoomControls = false
            useWideViewPort = true
            setSupportMultipleWindows(true)
            setAppCacheEnabled(true)
            domStorageEnabled = true
            setGeolocationEnabled(true)
            setAppCacheMaxSize(java.lang.Long.MAX_VALUE)
            pluginState = WebSettings.PluginState.ON_DEMAND
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        }
        // client is a property initializer, so it already exists by the time initView assigns it
        // here.
        mDatabind.agreeWebView.webViewClient = client
        // Starts the page at 50 percent scale.
        mDatabind.agreeWebView.setInitialScale(50)
    }
    private val client = object : WebViewClient() {
        // Loading the URL in this same view and returning true keeps navigation inside the WebView
        // instead of passing it to another app; a null url loads nothing.
        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            // 内部跳转
            url?.let { view.loadUrl(it) }
            return true
        }

        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Skips showing the dialog once the activity is finishing, and once onDestroy has
            // nulled it.
            if (!isFinishing && loadingDialog != null) {
                loadingDialog?.showDialog("加载中")
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            if (!isFinishing && loadingDialog != null) {
                loadingDialog?.dismiss()
            }
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?,
        ) {
            super.onReceivedError(view, request, error)
            showToast("获取网页失败,请检查网络，稍后再试")
        }
    }

    override fun initListener() {
        mDatabind.imgBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        lifecycleScope.launch {
            runCatching {
                // runCatching wraps the IO call, so network or parsing exceptions reach onFailure
                // instead of crashing the coroutine.
                withContext(Dispatchers.IO) { RetrofitAPI.getAPI.getDict("taxation") }
            }.onSuccess { it ->
                loadingDialog?.dismiss()
                // Any code other than 200 shows the server's msg instead of loading a page.
                if (it.code == 200) {
                    try {
                        val t = it.data as Tax
                        // first throws when no entry has id 326, and the cast above throws if data
                        // is not a Tax. Either error lands in the catch below, which toasts the
                        // response msg.
                        val temp = t.list.first { it.id == 326 }
                        appImageUrl = temp.name
                        appImageUrl?.let { mDatabind.agreeWebView.loadUrl(it) }
                    } catch (e: Exception) {
                        showToast(it.msg.toString())
                    }
                } else {
                    showToast(it.msg.toString())
                }
            }.onFailure {
                // Dismisses the dialog on failure too, so a failed fetch does not leave the
                // spinner up.
                loadingDialog?.dismiss()
                showToast(it.message.toString())
            }
        }
    }
    private fun initToolbar() {
        QMUIStatusBarHelper.translucent(this) // 沉浸式状态栏
        QMUIStatusBarHelper.setStatusBarLightMode(this) // 状态栏深色模式
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        val statusBarHeight = QMUIStatusBarHelper.getStatusbarHeight(this)
        val toolBarHeight = QMUIDisplayHelper.getActionBarHeight(this)
        // For example, a 24 px status bar plus a 56 px action bar gives an 80 px toolbar. The 24
        // px top padding below then keeps the toolbar content in the lower 56 px, under the
        // translucent status bar.
        params.height = statusBarHeight + toolBarHeight
        mDatabind.toolbar.layoutParams = params
        mDatabind.toolbar.setPadding(0, statusBarHeight, 0, 0)
    }

    override fun onDestroy() {
        // Setting the field to null after dismissing makes later page callbacks skip the dialog
        // through their null check.
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroy()
    }
}
