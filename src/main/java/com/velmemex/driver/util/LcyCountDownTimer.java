/*
 * Counts down on the main looper: start fixes an end time from elapsedRealtime and posts mTick,
 * which reports the time left through onTick and reposts itself until the end time passes, then
 * calls onFinish; cancel sets a flag and drops the pending post.
 */
package com.velmemex.driver.util;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Count-down timer on the main thread; onTick also gets the interval.
 */
public abstract class LcyCountDownTimer {

    private final long mMillisInFuture;
    private final int mCountdownInterval;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private long mStopTimeInFuture;
    private boolean mCancelled;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (mCancelled) {
                return;
            }
            long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();
            if (millisLeft <= 0) {
                onFinish();
            } else {
                onTick(millisLeft, mCountdownInterval);
                // Example: 3000 ms with a 1000 ms interval ticks near 3000, 2000 and 1000 left,
                // then the last delay shrinks to what is left and the next run calls onFinish.
                mHandler.postDelayed(this, Math.min(millisLeft, mCountdownInterval));
            }
        }
    };

    public LcyCountDownTimer(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountdownInterval = (int) countDownInterval;
    }

    public synchronized final LcyCountDownTimer start() {
        mCancelled = false;
        // A zero or negative length calls onFinish at once on the calling thread, with no tick.
        if (mMillisInFuture <= 0) {
            onFinish();
            return this;
        }
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        // Removing first keeps a restart from running two tick chains.
        mHandler.removeCallbacks(mTick);
        mHandler.post(mTick);
        return this;
    }

    public synchronized final void cancel() {
        mCancelled = true;
        mHandler.removeCallbacks(mTick);
    }

    public abstract void onTick(long millisUntilFinished, int interval);

    public abstract void onFinish();
}
