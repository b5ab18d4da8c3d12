/*
 * Three int counters with no logic, each zero until assigned.
 */
package com.velmemex.driver.model.bean;

/**
 * 业务数量统计
 */
public class BizCountBean {
    public int departCount;
    public int grabCount;
    public int acceptCount;
}
