/*
 * Draws a 270° stroked arc whose start angle follows the uptime clock; while running, each draw
 * invalidates itself to request the next frame, and stop just ends that loop after the current
 * frame.
 */
package com.velmemex.driver.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * An indeterminate ring: an arc of the given colour and stroke width turning once a second.
 */
public class CircularProgressDrawable extends Drawable implements Animatable {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mBorderWidth;
    private final RectF mBounds = new RectF();
    private boolean mRunning;

    public CircularProgressDrawable(int color, float borderWidth) {
        mBorderWidth = borderWidth;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(borderWidth);
        mPaint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        mBounds.set(getBounds());
        // Inset by half the stroke so the stroke's outer edge stays within the bounds.
        mBounds.inset(mBorderWidth / 2f, mBorderWidth / 2f);
        // 0.36° per millisecond is one turn per 1000 ms; at uptime 1250 ms the arc starts at 250 ×
        // 0.36 = 90°.
        float start = (SystemClock.uptimeMillis() % 1000) * 0.36f;
        canvas.drawArc(mBounds, start, 270, false, mPaint);
        if (mRunning) {
            invalidateSelf();
        }
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        mPaint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        mRunning = true;
        // Starts the redraw loop; without it nothing draws until something else invalidates.
        invalidateSelf();
    }

    @Override
    public void stop() {
        mRunning = false;
    }

    @Override
    public boolean isRunning() {
        return mRunning;
    }
}
