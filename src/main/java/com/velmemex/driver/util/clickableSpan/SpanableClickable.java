/*
 * Abstract clickable span whose subclasses supply onClick. Its text is drawn in a fixed colour
 * with no underline or shadow, and a highlight background appears only while setPressed(true) is
 * in effect, which is read at the next redraw.
 */
package com.velmemex.driver.util.clickableSpan;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class SpanableClickable extends ClickableSpan {
    private boolean pressed;
    private int textColor;
    private int pressedBgColor;

    public SpanableClickable(int textColor, int pressedBgColor) {
        this.textColor = textColor;
        this.pressedBgColor = pressedBgColor;
    }

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(textColor);
        // A background of 0 is fully transparent, so unpressed text shows no highlight.
        ds.bgColor = pressed ? pressedBgColor : 0;
        ds.setUnderlineText(false);/**去掉下划线*/
        ds.clearShadowLayer();/**去掉阴影*/
    }
}
