package com.velmemex.driver.util;

public class SettingUtils {

    public static boolean getOnlyWifiLoadImg() {
        return SpUtil.getInstance().getBoolean("only_wifi_load_img", false);
    }
}
