package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

/**
 * Plain stand-in for the Bugly crash-reporting SDK. The served SDK sends its reports to its maker's
 * servers, which can't be reached from here (and shouldn't be from a test run); this one only notes
 * that reporting was set up.
 */
public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        Log.i("CrashReport", "crash reporting not connected (stand-in), appId " + appId);
    }
}
