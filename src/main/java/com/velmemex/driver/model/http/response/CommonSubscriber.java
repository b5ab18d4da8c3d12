/*
 * Base RxJava subscriber that sends stream completion and failure to a BaseView, so subclasses
 * only need to handle the delivered items. On completion it hides the progress dialog when
 * isDismissProgress() is true. On any error it always hides the dialog, then turns the throwable
 * into an error code and message for showError. If the view is null, both callbacks return without
 * doing anything.
 */
package com.velmemex.driver.model.http.response;

import android.text.TextUtils;

import com.velmemex.driver.base.BaseView;
import com.velmemex.driver.model.http.exception.ApiException;

import io.reactivex.subscribers.ResourceSubscriber;

import retrofit2.HttpException;

/**
 * @desc : 自定义Subscriber 统一处理公共事件，如加载框、Toast 提示、异常处理等
 */

public abstract class CommonSubscriber<T> extends ResourceSubscriber<T> {
    private BaseView mView;
    private String mErrorMsg;

    /**
     * Starts true, so by default onComplete dismisses the progress dialog.
     */
    private boolean isDismissProgress = true;

    /**
     * 完成时是否关闭 ProgressDialog
     */
    public Boolean isDismissProgress() {
        return isDismissProgress;
    }

    protected CommonSubscriber(BaseView view) {
        mView = view;
    }

    protected CommonSubscriber(BaseView view, String errorMsg) {
        mView = view;
        mErrorMsg = errorMsg;
    }

    @Override
    public void onComplete() {
        if (mView == null) {
            return;
        }
        if (isDismissProgress()) {
            mView.dismissProgress();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (mView == null) {
            return;
        }
        mView.dismissProgress();
        // An ApiException brings its own error code, which is passed through to showError together
        // with the exception message.
        if (e instanceof ApiException) {
            //显示异常提示
            mView.showError(((ApiException) e).errorCode, e.getMessage());
        } else if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // 处理504
            if (httpException.code() == 504) {
                mView.showError(httpException.code(), "似乎已断开与互联网的连接");
            } else {
                mView.showError(httpException.code(), "网络异常请检查网络");
            }
        } else {
            // Throwables that are neither API nor HTTP errors use code -1. A non-empty errorMsg
            // from the two-argument constructor replaces the default unknown-error text.
            if (mErrorMsg != null && !TextUtils.isEmpty(mErrorMsg)) {
                //显示自定义异常信息
                mView.showError(-1, mErrorMsg);
            } else {
                //显示未知异常
                mView.showError(-1, "未知错误，请检查网络后重试！");
            }
        }
    }
}
