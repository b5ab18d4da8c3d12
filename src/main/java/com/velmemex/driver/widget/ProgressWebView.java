/*
 * WebView that adds a horizontal ProgressBar as its own child and drives it from WebChromeClient
 * progress callbacks. It hides the bar at 100 and otherwise shows it with the current value. The
 * same chrome client forwards page titles to a listener that may be set at any time after
 * construction.
 */
package com.velmemex.driver.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * WebView with a thin loading bar on top.
 */
public class ProgressWebView extends WebView {

    private final ProgressBar mProgressBar;
    private WebClientListener mWebClientListener;

    public interface WebClientListener {
        void onReceivedTitle(WebView view, String title);
    }

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // WebView's absolute LayoutParams: full width, 6 px high, placed at x 0, y 0, so the bar
        // runs across the top edge of the page.
        mProgressBar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 6, 0, 0));
        addView(mProgressBar);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this view instead of handing URLs to
        // another app.
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden. Any later lower value, such as 30 on the next page
                // load, shows it again.
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    mProgressBar.setVisibility(View.VISIBLE);
                    mProgressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The listener is null until setWebClientListener is called, so titles received
                // before then reach no one.
                if (mWebClientListener != null) {
                    mWebClientListener.onReceivedTitle(view, title);
                }
            }
        });
    }

    public void setWebClientListener(WebClientListener listener) {
        this.mWebClientListener = listener;
    }
}
