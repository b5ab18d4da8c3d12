/*
 * Builds styled text in one SpannableStringBuilder; append records where the new text starts so
 * setForegroundColor colours only that stretch.
 */
package com.velmemex.driver.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * 富文本拼接：setForegroundColor 作用于最近一次 append 的文字
 */
public class SpanUtils {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private int start = 0;

    public SpanUtils append(CharSequence text) {
        start = builder.length();
        // Null appends nothing, so a following colour call spans an empty range.
        builder.append(text == null ? "" : text);
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableStringBuilder create() {
        return builder;
    }
}
