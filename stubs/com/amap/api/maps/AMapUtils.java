package com.amap.api.maps;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.amap.api.maps.model.NaviPara;

/**
 * Plain stand-in for the AMap 3D map SDK's app calls (the served jar also reports each call to its maker's
 * servers): navigation is a view intent to the AMap app, which must be installed; otherwise its download page.
 */
public class AMapUtils {
    private static final String PACKAGE = "com.autonavi.minimap";

    public static void openAMapNavi(NaviPara para, Context context) throws AMapException {
        try {
            context.getPackageManager().getPackageInfo(PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new AMapException("移动设备上未安装高德地图或高德地图版本较旧");
        }
        if (para.getTargetPoint() == null) throw new AMapException("非法参数");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("androidamap://navi?sourceApplication=" + context.getPackageName()
                + "&lat=" + para.getTargetPoint().latitude + "&lon=" + para.getTargetPoint().longitude
                + "&dev=0&style=" + para.getNaviStyle()));
        intent.setPackage(PACKAGE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void getLatestAMapApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://wap.amap.com/"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
