/*
 * Clickable span that hands clicks to a View.OnClickListener and draws its text in a stored colour
 * with no underline. Listener and colour are set together through setOnClickListener.
 */
package com.velmemex.driver.util.clickableSpan;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.ColorInt;

public class UnderLineClickSpan extends ClickableSpan {

    View.OnClickListener clickListener;
    @ColorInt
    int textColor;

    @Override
    public void onClick(View widget) {
        clickListener.onClick(widget);
    }

    /**
     * Call before the span is drawn or clicked; until then the colour is 0 and no listener is set.
     */
    public void setOnClickListener(View.OnClickListener onClickListener,int color) {
        clickListener = onClickListener;
        textColor = color;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The base draw state is not applied here, so only this colour and the underline flag
        // change.
        ds.setColor(textColor);
        ds.setUnderlineText(false);
    }
}
