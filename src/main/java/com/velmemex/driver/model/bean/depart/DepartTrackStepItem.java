/*
 * Public-field record of a single step in a waybill's track.
 */
package com.velmemex.driver.model.bean.depart;

/**
 * 运单轨迹步骤
 */
public class DepartTrackStepItem {
    public String code;//步骤，见DepartTrackStep
    public boolean status;//是否已完成
}
