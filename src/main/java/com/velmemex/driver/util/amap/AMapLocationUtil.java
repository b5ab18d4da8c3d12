/*
 * Wraps one shared AMap location client behind a singleton built by its holder class. init must
 * run first: it builds the client in high-accuracy mode, and getCurrentLocation returns silently
 * while the client is null. getCurrentLocation registers a one-shot listener that caches any
 * error-free fix in sLocation, passes every non-null fix to the caller and then stops the client.
 * getLocation answers from that cache when it holds a fix, so later callers get the last good fix
 * without a new request.
 */
package com.velmemex.driver.util.amap;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class AMapLocationUtil {

    private static AMapLocationClient locationClient;// 声明mlocationClient对象
    public static AMapLocationClientOption mLocationOption = null;// 声明mLocationOption对象
    /**
     * Holds the last fix with error code 0 and is never cleared here, so once it is set
     * getLocation stops requesting new fixes.
     */
    public static AMapLocation sLocation;

    public interface MyLocationListener{
        public void result(AMapLocation location);
    }

    private static class AMapLocationHolder {
        private static AMapLocationUtil instance = new AMapLocationUtil();
    }

    public static AMapLocationUtil getInstance() {
        return AMapLocationHolder.instance;
    }

    /**
     * Requires init to have run, since locationClient is dereferenced without a null check.
     */
    public void destroy(){
        locationClient.onDestroy();
    }

    //获取当前位置
    public void getCurrentLocation(final MyLocationListener listener){
        if(locationClient == null){
            return;
        }

        locationClient.setLocationListener(new AMapLocationListener(){

            @Override
            public void onLocationChanged(AMapLocation location) {
                if (location != null) {
                    if (location.getErrorCode() == 0) {
                        sLocation = location;
                    }
                    listener.result(location);//定位成功回调信息，设置相关消息
                    // Stopping and unregistering here makes each request one-shot, even though
                    // init set a repeating 2000 ms interval.
                    locationClient.stopLocation();
                    locationClient.unRegisterLocationListener(this);
                }
            }
        });
        locationClient.startLocation();
    }

    public void getLocation(final MyLocationListener listener) {
        if (sLocation == null) {
            getCurrentLocation(listener);
        } else {
            listener.result(sLocation);
        }
    }

    private AMapLocationUtil(){

    }

    //初始化AMap对象
    public void init(Context context){
        locationClient = new AMapLocationClient(context);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setInterval(2000);
        locationClient.setLocationOption(mLocationOption);
    }

}
