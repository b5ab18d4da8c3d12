/*
 * Public fields for one loading record: image strings, weight, address, time and location, with no
 * logic.
 */
package com.velmemex.driver.model.bean.depart;

/**
 * 运单轨迹-装车照片
 */
public class DepartLoadingPhotoBean {
    public String afterLoadCommodityImg;
    public String afterLoadFormImg;
    public String afterLoadTruckBodyImg;
    public String beforeLoadCommodityImg;
    public String enterWeight;
    public String id;
    /**
     * lat/lon and latitude/longitude are two independent coordinate pairs, all strings; nothing
     * here keeps them in step.
     */
    public String lat;
    public String latitude;
    public String loadAddr;
    public String loadTime;
    public String locationMsg;
    public int locationStatus;
    public String lon;
    public String longitude;
    public String shippingNoteNumber;
    public String startCountrySubdivisionCode;
    public String endCountrySubdivisionCode;
    public String trackId;
    public String type;
}
