/*
 * All setup happens in the constructor: the layout is inflated without a parent, the title bar is
 * dropped, and the window is sized to four fifths of the screen width with content height over a
 * transparent background. Subclasses reach their views through view and can allow keyboard input
 * later with setInputEnabled.
 */
package com.talnomex.driver.base;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatDialog;

/**
 * 弹窗基类：加载布局作为内容，居中显示，cancelable 同时控制返回键和点击外部关闭。
 *
 * @param <T> 子类自身，便于链式调用
 */
public class BaseDialog<T extends BaseDialog<T>> extends AppCompatDialog {

    protected View view;

    protected boolean cancelable;

    public BaseDialog(Context context, @LayoutRes int layoutId, boolean cancelable) {
        super(context);
        this.cancelable = cancelable;
        // Must come before setContentView, since window features cannot be requested once content
        // is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with a null parent, so the root's layout size attributes are not applied; the
        // window size set below decides the width.
        view = LayoutInflater.from(context).inflate(layoutId, null);
        setContentView(view);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setGravity(Gravity.CENTER);
            // Example: a 1080-pixel-wide screen gives 1080 * 4 / 5 = 864 pixels; multiplying
            // before dividing keeps integer division from losing more.
            window.setLayout(context.getResources().getDisplayMetrics().widthPixels * 4 / 5, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    public View getView() {
        return view;
    }

    /**
     * 弹窗里有输入框时调用，允许弹出软键盘
     */
    public void setInputEnabled(boolean enabled) {
        Window window = getWindow();
        if (window == null) return;
        if (enabled) {
            // FLAG_ALT_FOCUSABLE_IM keeps the soft keyboard away from the window; clearing it lets
            // an edit text use the keyboard, which is asked to show when the window takes focus.
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
    }
}
