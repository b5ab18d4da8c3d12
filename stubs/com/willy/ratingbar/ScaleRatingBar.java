// Stand-in for com.willy.ratingbar.ScaleRatingBar (SimpleRatingBar), a library that is not served.
// It keeps the package and class name that the layouts and bindings use and only the members that
// the code calls: a bar of five stars that draws itself, takes taps and drags, and reports the
// rating through OnRatingChangeListener (whole stars; tapping the rated star again clears it to
// 0, as in the library). It starts full, like the 5.0
// defaults of ServiceEvaluationBean.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ScaleRatingBar extends View {

    /** Called with the new rating; fromUser is true when it came from a touch. */
    public interface OnRatingChangeListener {
        void onRatingChange(ScaleRatingBar ratingBar, float rating, boolean fromUser);
    }

    private static final int NUM_STARS = 5;
    private static final int COLOR_FILLED = 0xFFFFB400;
    private static final int COLOR_EMPTY = 0xFFDDDDDD;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private final float starSize;
    private final float starPadding;
    private float rating = NUM_STARS;
    private float ratingAtDown = -1;
    private OnRatingChangeListener listener;

    public ScaleRatingBar(Context context) {
        this(context, null);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        starSize = 28 * density;
        starPadding = 6 * density;
        paint.setStyle(Paint.Style.FILL);
        setClickable(true);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        applyRating(rating, false);
    }

    private void applyRating(float value, boolean fromUser) {
        float clamped = Math.max(0, Math.min(NUM_STARS, value));
        if (clamped == rating) {
            return;
        }
        rating = clamped;
        invalidate();
        if (listener != null) {
            listener.onRatingChange(this, rating, fromUser);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = (int) (NUM_STARS * starSize + (NUM_STARS - 1) * starPadding) + getPaddingLeft() + getPaddingRight();
        int h = (int) starSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float top = getPaddingTop();
        for (int i = 0; i < NUM_STARS; i++) {
            float left = getPaddingLeft() + i * (starSize + starPadding);
            buildStar(left, top, starSize);
            paint.setColor(i < Math.round(rating) ? COLOR_FILLED : COLOR_EMPTY);
            canvas.drawPath(star, paint);
        }
    }

    /** Five-pointed star inside the square (left, top, size). */
    private void buildStar(float left, float top, float size) {
        star.reset();
        float cx = left + size / 2f;
        float cy = top + size / 2f;
        float outer = size / 2f;
        float inner = outer * 0.4f;
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 2 + k * Math.PI / 5;
            float r = (k % 2 == 0) ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy - (float) (r * Math.sin(angle));
            if (k == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                ratingAtDown = rating;
                applyRating(ratingAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                applyRating(ratingAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_UP:
                // Like the library (clear rating enabled): tapping the star already rated clears it.
                float n = ratingAt(event.getX());
                applyRating(n == ratingAtDown ? 0 : n, true);
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Whole stars: a touch on star n (counting from 1) gives n; left of the first star gives 1. */
    private float ratingAt(float x) {
        float pos = x - getPaddingLeft();
        int n = (int) Math.floor(pos / (starSize + starPadding)) + 1;
        return Math.max(1, Math.min(NUM_STARS, n));
    }
}
