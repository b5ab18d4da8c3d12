package com.baidu.mapapi.navi;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Plain stand-in for the Baidu map SDK's navigation call (not served): a view intent to the Baidu Maps app's
 * driving route from the start to the end point.
 */
public class BaiduMapNavigation {

    public static void openBaiduMapNavi(NaviParaOption para, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("baidumap://map/direction?origin="
                + para.startPoint.latitude + "," + para.startPoint.longitude + "&destination="
                + para.endPoint.latitude + "," + para.endPoint.longitude + "&coord_type=bd09ll&mode=driving"));
        intent.setPackage("com.baidu.BaiduMap");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
