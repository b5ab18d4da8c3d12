package com.baidu.mapapi.model;

/** Stand-in for the Baidu map SDK's coordinate (BD-09, not served), as the app reads it. */
public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
