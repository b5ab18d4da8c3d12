package com.amap.api.maps;

/** Stand-in for the AMap 3D map SDK's exception (its jar reports to its maker's servers when it opens the map app). */
public class AMapException extends Exception {
    public AMapException(String message) {
        super(message);
    }
}
