/*
 * Modal loading dialog built in its constructor: a progress-bar layout is inflated, its ring
 * tinted with the primary colour, and the window centred. On API 14 to 20 the ring's indeterminate
 * drawable is replaced with a CircularProgressDrawable sized from a dimen. The dialog cannot be
 * cancelled by back or outside touch, so callers must dismiss it.
 */
package com.velmemex.driver.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.afollestad.materialdialogs.internal.MDTintHelper;
import com.velmemex.driver.R;

public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        this(context, R.style.LoadingDialog);
    }

    private LoadingDialog(Context context, int theme) {
        super(context, theme);
        View loadingView = LayoutInflater.from(context).inflate(R.layout.dialog_loading_progress, null);
        ProgressBar ringPro = loadingView.findViewById(R.id.loading_progress_bar);
        // Returning here skips the content, tint, gravity and cancel settings below.
        if (ringPro == null) {
            return;
        }

        int sdk = Build.VERSION.SDK_INT;
        // Applies on API 14 through 20 only; API 21 and later keep the layout's own drawable.
        if (sdk >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && sdk < Build.VERSION_CODES.LOLLIPOP) {
            CircularProgressDrawable drawable = new CircularProgressDrawable(context.getResources().getColor(R.color.colorPrimary),
                    context.getResources().getDimension(R.dimen.loading_dialog_width));
            ringPro.setIndeterminateDrawable(drawable);
        }

        MDTintHelper.setTint(ringPro, context.getResources().getColor(R.color.colorPrimary));
        setContentView(loadingView);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
        }
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

}
