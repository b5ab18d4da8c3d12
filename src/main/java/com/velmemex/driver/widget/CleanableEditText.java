/*
 * Subclass with no behaviour of its own: each constructor passes its arguments straight to the
 * CleanableEditText of the other package, so layouts can use this name.
 */
package com.velmemex.driver.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same clearable / password edit box as the newer generation's.
 */
public class CleanableEditText extends com.talnomex.driver.widget.CleanableEditText {

    public CleanableEditText(Context context) {
        super(context);
    }

    public CleanableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CleanableEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
