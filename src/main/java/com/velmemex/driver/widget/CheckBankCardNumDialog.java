/*
 * Bank-card verification dialog whose Builder inflates a code-entry layout and wires close,
 * get-code and submit buttons. Get-code starts a 60-second countdown on a Handler and asks the
 * listener to send an SMS code. Submit passes the trimmed code and the dialog to the listener, or
 * shows a toast if it is empty. Dismissing stops the countdown and restores the button.
 * builder(context) must run before create(). show() then resizes the window.
 */
package com.velmemex.driver.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velmemex.driver.R;
import com.velmemex.driver.util.BaseUtils;
import com.velmemex.driver.util.DensityUtil;
import com.velmemex.driver.util.ToastUtil;

public class CheckBankCardNumDialog extends Dialog {

    public CheckBankCardNumDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
        // Sizing runs after super.show() on every show: width is screen width minus 40dp, height a
        // fixed 210dp.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = DensityUtil.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(), 40);
        params.height = DensityUtil.dip2px(getContext(), 210);
        getWindow().setAttributes(params);
    }

    /**
     * Countdown state, views and listener live here and are shared by the get-code click, the
     * runnable and the dismiss listener, so one Builder serves the dialog from its latest
     * create().
     */
    public static class Builder {
        private Context context;
        private int layoutId = R.layout.layout_check_bankcard_number_dialog;
        private onClickListener smsCodeListener;
        private TextView getCodeButton;
        private TextView submitButton;
        /**
         * Seconds left; set back to 60 when the countdown ends or the dialog is dismissed.
         */
        private int countdownSeconds = 60;
        /**
         * Created with the thread's looper, so the runnable runs on the thread that built the
         * Builder, normally the UI thread that owns the views.
         */
        private Handler handler = new Handler();
        /**
         * Trace: the click sets 59 and posts this; each run lowers it by one and shows it, down to
         * "0 s"; the run after that re-enables the button, resets to 60 and stops reposting, about
         * 60 seconds after the click.
         */
        private Runnable countdownRunnable = new Runnable() {
            @Override
            public void run() {
                if (countdownSeconds > 0) {
                    countdownSeconds--;
                    getCodeButton.setEnabled(false);
                    getCodeButton.setText(countdownSeconds + " s");
                } else {
                    getCodeButton.setEnabled(true);
                    getCodeButton.setText(context.getString(R.string.request_auth_code));
                    // countdown finished: reset for the next request and stop ticking
                    countdownSeconds = 60;
                    return;
                }
                handler.postDelayed(this, 1000);
            }
        };

        /**
         * Stores the context that create() uses for inflating, the dialog theme and button text.
         */
        public Builder builder(Context context) {
            this.context = context;
            return this;
        }

        public CheckBankCardNumDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            //创建自定义样式dialog
            final CheckBankCardNumDialog dialog = new CheckBankCardNumDialog(context, R.style.CustomDialogStyle);
            View view = inflater.inflate(layoutId, null);
            dialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageView closeButton = (ImageView) view.findViewById(R.id.iv_close);
            EditText codeInput = (EditText) view.findViewById(R.id.et_input_code);
            getCodeButton = (TextView) view.findViewById(R.id.tv_get_code);
            submitButton = (TextView) view.findViewById(com.talnomex.driver.R.id.tv_submit);

            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    // stop ticking and restore the button so a re-shown dialog can request again
                    handler.removeCallbacks(countdownRunnable);
                    countdownSeconds = 60;
                    getCodeButton.setEnabled(true);
                    getCodeButton.setText(context.getString(R.string.request_auth_code));
                }
            });

            getCodeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The first decrement happens here so "59 s" shows at once; the disabled
                    // button blocks a second click, so only one countdown is queued at a time.
                    countdownSeconds--;
                    getCodeButton.setEnabled(false);
                    getCodeButton.setText(countdownSeconds + " s");
                    //启动倒计时
                    handler.postDelayed(countdownRunnable, 1000);

                    // With no listener the countdown still runs but no code is requested.
                    if (smsCodeListener != null) {
                        smsCodeListener.requestSmsCode();
                    }
                }
            });

            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener submit does nothing, and the dialog is never dismissed
                    // here; the listener gets the dialog to close it itself.
                    if (smsCodeListener != null) {
                        // Input is trimmed first, so whitespace alone counts as empty and only
                        // triggers the toast.
                        if (BaseUtils.isEmptyStr(codeInput.getText().toString().trim())) {
                            ToastUtil.showToast("请输入验证码");
                        } else {
                            smsCodeListener.verifySmsCode(dialog, codeInput.getText().toString().trim());
                        }
                    }
                }
            });

            dialog.setContentView(view);
            return dialog;

        }

        /**
         * Optional; the listener is read at click time, so it may also be set after create().
         */
        public Builder setDialogOnClick(onClickListener listener) {
            this.smsCodeListener = listener;
            return this;
        }

        public interface onClickListener {
            void requestSmsCode();

            void verifySmsCode(DialogInterface dialog, String code);
        }
    }
}
