/*
 * Drives a countdown on a TextView. Each tick disables the view and shows the remaining whole
 * seconds through R.string.register_code_interval. onFinish re-enables the view and restores the
 * resId text. The shorter constructors default to 100 seconds, one-second ticks and
 * R.string.register_get_code.
 */
package com.velmemex.driver.util;

import android.widget.TextView;

import com.velmemex.driver.R;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 倒计时器
 */
public class CodeTimer extends LcyCountDownTimer {

    /**
     * 100 seconds, in milliseconds.
     */
    private static final long totalMillis = 100 * 1000;
    private TextView textView;
    private int resId;

    public CodeTimer(TextView textView) {
        this(totalMillis, 1000L, textView, R.string.register_get_code);
    }

    public CodeTimer(long totalMillis, TextView textView) {
        this(totalMillis, 1000L, textView, R.string.register_get_code);
    }

    public CodeTimer(TextView textView, long totalMillis, int resId) {
        this(totalMillis, 1000L, textView, resId);
    }

    public CodeTimer(long totalMillis, long interval, TextView textView, int resId) {
        super(totalMillis, interval);
        this.textView = textView;
        this.resId = resId;
    }

    @Override
    public void onFinish() {
        this.cancel();
        if (BaseUtils.isEmptyObj(textView)) {
            return;
        }
        this.textView.setEnabled(true);
        textView.setText(resId);
    }

    @Override
    public void onTick(long millisUntilFinished, int interval) {
        SimpleDateFormat formatterMinute = new SimpleDateFormat("mm", Locale.CHINA);
        SimpleDateFormat formatterSecond = new SimpleDateFormat("ss", Locale.CHINA);
        // UTC keeps the millisecond count from being shifted by the device time zone, so it
        // formats as elapsed time.
        formatterMinute.setTimeZone(TimeZone.getTimeZone("UTC"));
        formatterSecond.setTimeZone(TimeZone.getTimeZone("UTC"));
        String minuteStr = formatterMinute.format(millisUntilFinished);
        String secondStr = formatterSecond.format(millisUntilFinished);
        // The minutes and seconds are recombined into total seconds, dropping any fraction: 95400
        // ms formats as "01" and "35", giving 95.
        int remain = Integer.parseInt(minuteStr) * 60 + Integer.parseInt(secondStr);
        if (BaseUtils.isEmptyObj(textView)) {
            return;
        }
        textView.setEnabled(false);
        textView.setText(textView.getContext().getString(R.string.register_code_interval, remain));
    }

}
