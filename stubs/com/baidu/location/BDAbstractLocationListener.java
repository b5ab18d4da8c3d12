package com.baidu.location;

/** Stand-in for the Baidu location listener (the SDK is not served). */
public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);

    /** Wi-Fi hotspot notice; the stand-in sends none. */
    public void onConnectHotSpotMessage(String connectWifiMac, int hotSpotState) {
    }

    /** Why a fix failed; the stand-in always gets a fix, so it sends none. */
    public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
    }
}
