/*
 * Reads two settings: the wifi-only image flag from SpUtil, false when never stored, and the app's
 * version code, 0 if the package lookup fails.
 */
package com.velmemex.driver.util;

public class SettingUtils {

    public static boolean getOnlyWifiLoadImg() {
        return SpUtil.getInstance().getBoolean("only_wifi_load_img", false);
    }

    public static int getVersionCode(android.content.Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
