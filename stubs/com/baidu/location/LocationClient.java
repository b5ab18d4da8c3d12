package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain stand-in for the Baidu location client (the SDK is not served, and there is no GPS here).
 * start() reports one position, read from the system property driver.location as
 * "latitude,longitude,province,city,district,street", to every registered listener on the main thread.
 */
public class LocationClient {
    public static final String SETTING = "driver.location";
    private static final String DEFAULT = "31.230416,121.473701,上海市,上海市,黄浦区,人民大道";

    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean started;

    public LocationClient(Context context) { }

    public void setLocOption(LocationClientOption option) { }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
        String[] p = System.getProperty(SETTING, DEFAULT).split(",", -1);
        BDLocation location = new BDLocation(Double.parseDouble(p[0]), Double.parseDouble(p[1]), p[2], p[3], p[4], p[5]);
        handler.post(() -> {
            if (!started) return;
            for (BDAbstractLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(location);
        });
    }

    public void restart() {
        start();
    }

    public void stop() {
        started = false;
    }
}
