/*
 * Opens driving navigation in the installed AMap app toward one target point, using App's context.
 * If AMap cannot be opened, the AMapException branch sends the user to get the latest AMap app
 * instead.
 */
package com.velmemex.driver.util.amap;

import com.amap.api.maps.AMapException;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.NaviPara;
import com.velmemex.driver.app.App;

public class AMapNavigationUtil {

    /**
     * 打开高德地图导航到目标点
     * @param des 目标点
     */
    public static void startAMapNavi(LatLng des){
        NaviPara naviPara = new NaviPara();
        naviPara.setTargetPoint(des);
      //驾车导航类型
        naviPara.setNaviStyle(4);
        //打开高德导航
        try {
            AMapUtils.openAMapNavi(naviPara,App.getInstance());
        } catch (AMapException e) {
            //如果打开高德地图失败，则获取最新版高德地图
            AMapUtils.getLatestAMapApp(App.getInstance());
        }
    }

}
