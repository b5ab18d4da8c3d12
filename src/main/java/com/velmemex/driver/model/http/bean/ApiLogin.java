/*
 * Request data for a login, held in public mutable fields; systemType starts at 1 for every
 * instance.
 */
package com.velmemex.driver.model.http.bean;

public class ApiLogin {
    public String deviceNumber;
    public String mobile;
    public String password;
    public String verifyCode;
    public int systemType = 1;

    public ApiLogin(String deviceNumber, String mobile, String password, String verifyCode) {
        this.deviceNumber = deviceNumber;
        this.mobile = mobile;
        this.password = password;
        this.verifyCode = verifyCode;
    }

    /**
     * Leaves verifyCode null; the other three fields are set as in the four-argument constructor.
     */
    public ApiLogin(String deviceNumber, String mobile, String password) {
        this.deviceNumber = deviceNumber;
        this.mobile = mobile;
        this.password = password;
    }

}
