/*
 * Converts a Baidu coordinate to an AMap coordinate with the usual approximate formula, returning
 * latitude at index 0 and longitude at index 1.
 */
package com.velmemex.driver.util.amap;

public class MapUtils {

    /*
     * 百度经纬度坐标转成高德经纬度坐标(此方法不够精确)
     */
    public static double[] bdToGaoDe(double bd_lat, double bd_lon) {
        double[] gd_lat_lon = new double[2];
        // PI holds pi*3000/180, the scale used inside the sine and cosine terms.
        double PI = 3.14159265358979324 * 3000.0 / 180.0;
        double x = bd_lon - 0.0065, y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * PI);
        gd_lat_lon[0] = z * Math.sin(theta);// 高德经纬度
        gd_lat_lon[1] = z * Math.cos(theta);
        return gd_lat_lon;
    }

}
