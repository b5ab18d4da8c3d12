/*
 * Generic web screen that shows either a remote URL or an inline HTML string. The content comes
 * through the URL, STATUS and TITLE intent extras, which start() fills in. initEventAndData
 * creates a ProgressWebView at runtime inside web_container and loads the content. For URLs, back
 * presses first walk the WebView history. onDestroy takes the WebView down and destroys it.
 */
package com.velmemex.driver.module.common.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.velmemex.driver.R;
import com.velmemex.driver.base.SimpleActivity;
import com.velmemex.driver.widget.ProgressWebView;

/**
 * desc : 通用的web界面
 */

public class CommonWebActivity extends SimpleActivity {

    private boolean isHtmlContent;
    protected FrameLayout mContainer;
    protected ProgressWebView mWebView;
    protected String mUrl;

    /**
     * The three-argument form treats the string as a URL.
     */
    public static void start(Context context, String title,
                             String url) {
        start(context, title, url, false);
    }

    @Override
    protected int getLayout() {
        return R.layout.estate_activity_common_web;
    }

    @Override
    protected void initEventAndData() {

        mUrl = getIntent().getStringExtra("URL");
        // STATUS defaults to false, so an intent without it is loaded as a URL.
        isHtmlContent = getIntent().getBooleanExtra("STATUS", false);
        String titleStr = getIntent().getStringExtra("TITLE");
        if (!TextUtils.isEmpty(titleStr)) {
            setTitle(titleStr);
        }
        mContainer = findViewById(R.id.web_container);
        // If the layout has no web_container, no WebView is created and mWebView stays null. The
        // null checks in the back handling and in onDestroy cover that case.
        if (null != mContainer) {
            mWebView = new ProgressWebView(getApplicationContext());
            mContainer.addView(mWebView);
            // addView assigns the FrameLayout's default layout params. They are set to match
            // parent in both directions so the page fills the container.
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mWebView.getLayoutParams();
            lp.height = FrameLayout.LayoutParams.MATCH_PARENT;
            lp.width = FrameLayout.LayoutParams.MATCH_PARENT;
            mWebView.setLayoutParams(lp);
            // In HTML mode the extra holds markup, loaded with a null base URL, so relative links
            // in it have nothing to resolve against.
            if (isHtmlContent) {
                //这里的mUrl，已经不是Url，而是一段Html
                mWebView.loadDataWithBaseURL(null, mUrl, "text/html", "UTF-8", null);
            } else {
                mWebView.loadUrl(mUrl);
            }
        }
    }

    @Override
    protected void initListeners() {
    }

    public static void start(Context context, String title,
                             String html, boolean isHtmlContent) {
        Intent intent = new Intent(context, CommonWebActivity.class);
        intent.putExtra("TITLE", title);
        intent.putExtra("URL", html);
        intent.putExtra("STATUS", isHtmlContent);
        context.startActivity(intent);
    }


    @Override
    public void onBackPressed() {
        // Inline HTML goes straight to the default back action. URL pages first step back through
        // the WebView history, and only leave the screen when there is none.
        if (isHtmlContent) {
            super.onBackPressed();
        } else {
            if (mWebView != null && mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                super.onBackPressed();
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            // Teardown order: clear history, detach from the container, load about:blank, stop
            // loading, drop the clients and listener, then destroy. Nulling the field makes later
            // null checks skip the view.
            mWebView.clearHistory();

            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.loadUrl("about:blank");
            mWebView.stopLoading();
            mWebView.setWebChromeClient(null);
            mWebView.setWebViewClient(null);
            mWebView.setWebClientListener(null);
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the WebView has history, the back key is consumed here in both modes. Otherwise the
        // default key handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView != null && mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }
}
