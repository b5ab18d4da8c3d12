/*
 * Counts and amounts for the week, month, season and year. The counts are ints and the amounts are
 * strings.
 */
package com.velmemex.driver.model.bean.money;

public class IncomeStatisticsBean {

    public int weekNum;
    public int monthNum;
    public int seasonNum;
    public int yearNum;
    public String weekAmount;
    public String monthAmount;
    public String seasonAmount;
    public String yearAmount;
}
