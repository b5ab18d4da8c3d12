/*
 * Public fields for one unloading record: before and after image strings, weight, address, time
 * and location, with no logic.
 */
package com.velmemex.driver.model.bean.depart;

/**
 * 运单轨迹-卸货照片
 */
public class DepartUnloadPhotoBean {
    public String afterCommodityImg;
    public String afterTruckBodyImg;
    public String beforeCommodity;
    public String beforeTruckBodyImg;
    public String id;
    /**
     * lat/lon and latitude/longitude are separate string pairs with no link between them.
     */
    public String lat;
    public String latitude;
    public String lon;
    public String longitude;
    public String outWeight;
    public String shippingNoteNumber;
    public String startCountrySubdivisionCode;
    public String endCountrySubdivisionCode;
    public String trackId;
    public String type;
    public String unloadAddr;
    public String unloadTime;
}
