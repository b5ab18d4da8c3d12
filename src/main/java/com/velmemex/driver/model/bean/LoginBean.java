/*
 * Login result that carries a token string and an integer driver type.
 */
package com.velmemex.driver.model.bean;

public class LoginBean {

    public String token;
    public int driverType;
}
