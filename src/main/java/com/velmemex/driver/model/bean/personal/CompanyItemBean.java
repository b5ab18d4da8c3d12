/*
 * A company entry made of just an id and a name.
 */
package com.velmemex.driver.model.bean.personal;

public class CompanyItemBean {

    public String id;
    public String name;
}
