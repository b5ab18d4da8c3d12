package com.velmemex.driver.util;

/**
 * Debounces taps within a one-second window using two independent process-wide timestamps, one per
 * method. Both timestamps start at 0, so the first call of either method is never treated as fast.
 */
public class FastClickUtils {
    /**
     * 最近一次判断的时间，用于判断是否快速点击
     *
     */
    private static long lastClickTime;
    /**
     * 最近一次非快速点击的时间，用于判断是否没有快速点击
     *
     */
    private static long lastNotFastClickTime;
    /**
     * 快速点击的判断间隔（毫秒）
     *
     */
    private static final int FAST_CLICK_INTERVAL = 1000;

    /**
     * @return 是否快速点击，快速点击间隔为 {@link #FAST_CLICK_INTERVAL}
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // The timestamp is updated on every call, so taps every 600 ms keep reporting fast
        // indefinitely.
        boolean result = (now - lastClickTime) < FAST_CLICK_INTERVAL;
        lastClickTime = now;
        return result;
    }

    /**
     * @return 是否非快速点击，快速点击间隔为 {@link #FAST_CLICK_INTERVAL}
     */
    public static boolean isNotFastClick() {
        long now = System.currentTimeMillis();
        // The timestamp moves only when a tap is accepted, so rejected taps do not extend the
        // window.
        if ((now - lastNotFastClickTime) >= FAST_CLICK_INTERVAL) {
            lastNotFastClickTime = now;
            return true;
        }
        return false;
    }

}
