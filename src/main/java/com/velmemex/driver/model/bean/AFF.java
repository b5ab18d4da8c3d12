/*
 * Plain data holder with an integer state and an href string, public fields and no behavior.
 */
package com.velmemex.driver.model.bean;

public class AFF {

    public int state;
    public String href;
}
