/*
 * Converts between coordinates and addresses through one GeocodeSearch, which reports both kinds
 * of asynchronous result back to this object. geoAddress and geoLatLng store the caller's listener
 * in a field and start an async query. onRegeocodeSearched and onGeocodeSearched later hand the
 * result to whichever listener of that kind was stored last. Empty input answers the listener at
 * once. A second geoAddress overload runs the reverse query synchronously and returns the
 * formatted address.
 */
package com.velmemex.driver.util.amap;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.velmemex.driver.app.App;

public class GeoCoderUtil implements GeocodeSearch.OnGeocodeSearchListener {

    private GeoCoderAddressListener addressListener;
    private GeoCoderLatLngListener latLngListener;

    private GeocodeSearch geocodeSearch;

    public interface GeoCoderAddressListener{
        void onAddressResult(String address);
    }

    public interface GeoCoderLatLngListener{
        void onLatLngResult(LatLng latLng);
    }

    private static GeoCoderUtil instance;

    private GeoCoderUtil(Context context){
        geocodeSearch = new GeocodeSearch(context);
        geocodeSearch.setOnGeocodeSearchListener(this);
    }

    /**
     * Builds the instance from App's context on first use, and again after release has cleared it.
     */
    public static GeoCoderUtil getInstance(){
        if(instance == null){
            instance = new GeoCoderUtil(App.getInstance());
        }

        return instance;
    }

    //经纬度转换成地址
    public void geoAddress(LatLng latLng, GeoCoderAddressListener listener){
        if(latLng == null){
            listener.onAddressResult("");
            return;
        }
        this.addressListener = listener;
        LatLonPoint locationPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        // 200f is the search radius around the point, and GeocodeSearch.AMAP marks the point as
        // being in AMap coordinates.
        RegeocodeQuery query = new RegeocodeQuery(locationPoint, 200f, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
    }

    //地址转换成经纬度
    public void geoLatLng(String city, String address, GeoCoderLatLngListener listener){
        // A blank city or address answers null at once without storing the listener, so a pending
        // request keeps its earlier listener.
        if(TextUtils.isEmpty(city) || TextUtils.isEmpty(address)){
            listener.onLatLngResult(null);
            return;
        }

        this.latLngListener = listener;
        GeocodeQuery query = new GeocodeQuery(address, city);
        geocodeSearch.getFromLocationNameAsyn(query);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
        // A failure code or an empty candidate list yields null; on success only the first
        // candidate's point is used.
        if(rCode == AMapException.CODE_AMAP_SUCCESS){
            if(geocodeResult != null && geocodeResult.getGeocodeAddressList() != null && geocodeResult.getGeocodeAddressList().size() > 0){
                GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);

                latLngListener.onLatLngResult(new LatLng(address.getLatLonPoint().getLatitude(), address.getLatLonPoint().getLongitude()));
            }else{
                latLngListener.onLatLngResult(null);
            }
        }else{
            latLngListener.onLatLngResult(null);
        }

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        if(rCode == AMapException.CODE_AMAP_SUCCESS && regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null){
            RegeocodeAddress rAddress = regeocodeResult.getRegeocodeAddress();

            // The parts are joined with no separators: city A, district B, township C and street D
            // give "ABCD".
            String address = rAddress.getCity() + rAddress.getDistrict()  + rAddress.getTownship() + rAddress.getStreetNumber().getStreet();

            // Appends the first area-of-interest name when the result lists any.
            if(rAddress.getAois().size() > 0){
                address = address + rAddress.getAois().get(0).getAoiName();
            }

            addressListener.onAddressResult(address);
        }else{
            addressListener.onAddressResult("");
        }
    }

    /**
     * Drops only the static reference, so the next getInstance call creates a fresh object with
     * its own GeocodeSearch.
     */
    public void release(){
        if(instance != null){
            instance = null;
        }
    }

    /**
     * Blocks the calling thread until the search returns and does not use the stored listeners; a
     * lookup exception becomes an empty string.
     */
    public String geoAddress(LatLng latLng) {
        if (latLng == null) {
            return "";
        }

        LatLonPoint locationPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        RegeocodeQuery query = new RegeocodeQuery(locationPoint, 200f, GeocodeSearch.AMAP);
        try {
            RegeocodeAddress result = geocodeSearch.getFromLocation(query);
            return result.getFormatAddress();
        } catch (AMapException e) {
            e.printStackTrace();
            return "";
        }
    }
}
