/*
 * Forward-geocodes a city and address through one Baidu GeoCoder that calls back into this object.
 * It also offers static helpers that convert coordinates between Baidu and the Mars (AMap) system.
 * geoLatLng stores the caller's listener and starts the search. onGetGeoCodeResult then hands the
 * stored listener the result on success, or null on any error. Reverse-geocoding callbacks are
 * ignored.
 */
package com.velmemex.driver.util.baidu;

import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.blankj.utilcode.util.LogUtils;

import java.math.BigDecimal;

public class BaiduGeoCoderUtil implements OnGetGeoCoderResultListener {

    private BaiduGeoCoderLatLngListener latLngListener;

    private GeoCoder geoCoder;

    /**
     * Rounds half up to dig decimal places through BigDecimal, so dig 6 turns 116.4041275 into
     * 116.404128.
     */
    public static double dataDigit(int dig, double v2) {
        BigDecimal bg = BigDecimal.valueOf(v2);
        double v = bg.setScale(dig, BigDecimal.ROUND_HALF_UP).doubleValue();
        return v;
    }

    /**
     * Shared by both conversions below as the scale inside their sine and cosine terms.
     */
    private static double xPi = Math.PI * 3000.0 / 180.0;

    /**
     * 百度地图坐标转火星坐标
     */
    public static double[] baiduToMars(BDLocation locationClientLocation){
        //转化
        double x = locationClientLocation.getLongitude() - 0.0065, y = locationClientLocation.getLatitude() - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * xPi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * xPi);
        double gg_lon = z * Math.cos(theta);
        double gg_lat = z * Math.sin(theta);
        // Both outputs are rounded to six decimals, unlike gcj02tobd09, and the array holds
        // longitude first.
        gg_lon = dataDigit(6, gg_lon);
        gg_lat = dataDigit(6, gg_lat);

        return new double[]{gg_lon, gg_lat};
    }

    /**
     * 火星到百度
     */
    public static double[] gcj02tobd09(double lon, double lat){
        // Reverses baiduToMars without rounding: the offsets are added back after the rotation,
        // and the result is {lon, lat}.
        double z = Math.sqrt(lon * lon + lat * lat) + 0.00002 * Math.sin(lat * xPi);
        double theta = Math.atan2(lat, lon) + 0.000003 * Math.cos(lon * xPi);
        lon = z * Math.cos(theta) + 0.0065;
        lat = z * Math.sin(theta) + 0.006;
        return new double[]{lon, lat};
    }

    private static class BaiduGeoCoderUtilHolder {
        private static final BaiduGeoCoderUtil instance = new BaiduGeoCoderUtil();
    }

    public static BaiduGeoCoderUtil getInstance(){
       return BaiduGeoCoderUtilHolder.instance;
    }

    /**
     * Created once by the holder. release destroys the geocoder and nulls it, and geoLatLng
     * rebuilds it when needed.
     */
    private BaiduGeoCoderUtil(){
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(this);
    }

    public void geoLatLng(String city, String address, BaiduGeoCoderLatLngListener listener){
        // A null listener returns before any logging or search.
        if(listener == null){
            return;
        }
        LogUtils.e("-----listener-----1");
        if(TextUtils.isEmpty(city) || TextUtils.isEmpty(address)){
            LogUtils.e("-----listener-----2");
            listener.onLatLngResult(null);
            return;
        }

        // Only the latest listener is kept, and the next result goes to whichever listener was
        // stored last.
        this.latLngListener = listener;
        if(geoCoder == null){
            geoCoder = GeoCoder.newInstance();
            geoCoder.setOnGetGeoCodeResultListener(this);
        }
        // The answer arrives later through onGetGeoCodeResult.
        geoCoder.geocode(new GeoCodeOption().city(city).address(address));
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
        // A null result and any error code both report null to the listener.
        if(geoCodeResult == null || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR ){
            LogUtils.e("----------2");
            latLngListener.onLatLngResult(null);
        }else{
            LogUtils.e("----------2");
            latLngListener.onLatLngResult(geoCodeResult);
        }
    }

    /**
     * Left empty because this class only starts forward searches.
     */
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

    }

    public void release(){
        if(geoCoder != null){
            geoCoder.destroy();
            geoCoder = null;
        }
    }

    public  interface  BaiduGeoCoderLatLngListener{
        void onLatLngResult(GeoCodeResult cResult);
    }

}
