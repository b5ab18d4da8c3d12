package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain stand-in for the AMap location client (the SDK locates through the device and its maker's servers).
 * startLocation() reports one position, read like com.baidu.location.LocationClient's from the system property
 * driver.location ("latitude,longitude,..."), to the listeners on the main thread.
 */
public class AMapLocationClient {
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    public void startLocation() {
        started = true;
        String[] p = System.getProperty(com.baidu.location.LocationClient.SETTING, "31.230416,121.473701").split(",");
        AMapLocation location = new AMapLocation(Double.parseDouble(p[0]), Double.parseDouble(p[1]));
        handler.post(() -> {
            if (!started) return;
            for (AMapLocationListener l : new ArrayList<>(listeners)) l.onLocationChanged(location);
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listeners.clear();
    }
}
