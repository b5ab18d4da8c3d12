package com.amap.api.location;

/** Stand-in for the AMap location SDK's listener (the SDK locates through the device and its maker's servers). */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
