/*
 * Public fields for one receipt record, with up to three image strings, weight, upload time and
 * location, and no logic.
 */
package com.velmemex.driver.model.bean.depart;

/**
 * 运单轨迹-卸货回单
 */
public class DepartReceiptPhotoBean {
    public String img1;
    public String img2;
    public String img3;
    public String id;
    /**
     * lat/lon and latitude/longitude are separate string pairs that are not kept in step.
     */
    public String lat;
    public String latitude;
    public String locationMsg;
    public int locationStatus;
    public String lon;
    public String longitude;
    public String outWeight;
    public String receiptUploadTime;
    public String shippingNoteNumber;
    public String startCountrySubdivisionCode;
    public String endCountrySubdivisionCode;
    public String trackId;
    public String type;
    public String unloadAddr;
}
