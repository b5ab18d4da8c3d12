package com.baidu.location;

/** Stand-in for the Baidu location options (the SDK is not served); the stand-in client reads none of them. */
public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    public void setLocationMode(LocationMode mode) { }
    public void setCoorType(String coorType) { }
    public void setScanSpan(int scanSpan) { }
    public void setOpenGps(boolean openGps) { }
    public void setIsNeedAddress(boolean isNeedAddress) { }
    public void SetIgnoreCacheException(boolean ignore) { }
}
