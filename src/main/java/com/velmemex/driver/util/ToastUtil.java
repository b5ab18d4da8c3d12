/*
 * Shows toasts from a single reused Toast built on the application context. Repeated text shown
 * too soon is skipped, and new text replaces the text of the existing toast. init must run first:
 * showToast(String) silently does nothing without a context.
 */
package com.velmemex.driver.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtil {
    private static String lastMessage;
    private static long lastShowTime;
    private static long currentTime;
    protected static Toast toast;
    private static Context appContext;

    private ToastUtil() {
        // cannot be instantiated
        throw new RuntimeException("ToastUtil cannot be initialized!");
    }

    public static void init(Context context) {
        appContext = context;
    }

    public static void showToast(String message) {
        if (TextUtils.isEmpty(message)) return;
        if (null == appContext) return;
        if (null == toast) { //第一次显示提示
            // The first toast does not record lastMessage, so the next call with the same text
            // still takes the different-content branch.
            toast = Toast.makeText(appContext.getApplicationContext(), message, Toast.LENGTH_LONG);
            toast.show();
            lastShowTime = System.currentTimeMillis();
        } else {
            currentTime = System.currentTimeMillis();
            if (message.equals(lastMessage)) { //相同内容的提示
                // The gap is measured in milliseconds. A repeat of the same text is shown only
                // when more than 1 ms has passed since the last call.
                if (currentTime - lastShowTime > 1) {
                    toast.show();
                } //间隔太短则跳过显示
            } else { //不同内容的提示
                lastMessage = message;
                toast.setText(lastMessage);
                toast.show();
            }
            // The time is updated even when a repeat is skipped, so the gap is measured from the
            // latest call, not the latest display.
            lastShowTime = currentTime;
        }
    }

    public static void showToast(int resId) {
        // Unlike the String overload, this one dereferences appContext directly, so calling it
        // before init throws a NullPointerException.
        showToast(appContext.getString(resId));
    }
}
