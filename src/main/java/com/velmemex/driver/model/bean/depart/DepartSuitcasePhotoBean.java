/*
 * Public-field record of container pickup: the yard and three image strings. Unlike the other
 * photo records, it has no shipping note number.
 */
package com.velmemex.driver.model.bean.depart;

/**
 * 提柜照片：堆场（港口）、箱门照片、空箱照片和车身照片
 */
public class DepartSuitcasePhotoBean {
    public String id;
    public String trackId;
    public String type;
    public String containerYard;
    public String extractBoxDoorImg;
    public String extractEmptyBoxImg;
    public String extractTruckBodyImg;
}
