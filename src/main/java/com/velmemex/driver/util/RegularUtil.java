/*
 * Checks mobile numbers: null or empty fails, else 11 digits, a 1 then 3–9, e.g. 13800000001.
 */
package com.velmemex.driver.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class RegularUtil {

    private static final String REGEX_MOBILE = "^1[3-9]\\d{9}$";

    public static boolean isMobileNO(String mobile) {
        return !TextUtils.isEmpty(mobile) && Pattern.matches(REGEX_MOBILE, mobile);
    }
}
