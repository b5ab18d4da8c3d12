/*
 * One list entry with cargo, truck, quota and publishing fields; as a MultiItemEntity, its layout
 * is chosen from palletType.
 */
package com.velmemex.driver.model.bean.find;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PalletItemBean implements MultiItemEntity {
    public String palletId;
    public String palletNo;
    public int palletType;
    public String desAddr;
    /**
     * loadDate and createDate are longs, while createDateStr is a separate string; nothing here
     * derives one from the other.
     */
    public long loadDate;
    public String clearingForm;
    public String commodityName;
    public String totalWeight;
    public String unitprice;
    public String truckLength;
    public String truckLengthName;
    public String truckType;
    public String truckTypeName;
    public int permitNum;
    public int grabNum;
    public int surplusNum;
    public String addr;
    public String callPhone;
    public String remark;
    public long createDate;
    public int publishStatus;
    public String createDateStr;
    public String grapId;
    @Override
    public int getItemType() {
        return palletType;
    }

}
