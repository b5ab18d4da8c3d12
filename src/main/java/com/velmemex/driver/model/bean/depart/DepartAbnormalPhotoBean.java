/*
 * Public-field record of an abnormal report, with three image slots and a description, tied to a
 * track.
 */
package com.velmemex.driver.model.bean.depart;

/**
 * 异常照片：最多三张图片和一段描述
 */
public class DepartAbnormalPhotoBean {
    public String id;
    public String trackId;
    public String type;
    public String shippingNoteNumber;
    public String img1;
    public String img2;
    public String img3;
    public String description;
}
