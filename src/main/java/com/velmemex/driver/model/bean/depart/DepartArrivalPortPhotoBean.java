/*
 * Public-field record of arrival at port: the port entered and two image strings, tied to a track.
 */
package com.velmemex.driver.model.bean.depart;

/**
 * 到港照片：港口、铅封照片和箱门照片
 */
public class DepartArrivalPortPhotoBean {
    public String id;
    public String trackId;
    public String type;
    public String shippingNoteNumber;
    public String enterPort;
    public String tinsImg;
    public String boxDoorImg;
}
