/*
 * Serializable holder for a custom push message's type string.
 */
package com.velmemex.driver.module.jpush;

import java.io.Serializable;

public class CustomPushMessage implements Serializable {

    public String type;
}
