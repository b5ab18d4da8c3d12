/*
 * Holds a verification code that can be set but has no getter here.
 */
package com.velmemex.driver.model.bean;

public class VerifySmsCodeRequest {

    private String verifyCode;

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
