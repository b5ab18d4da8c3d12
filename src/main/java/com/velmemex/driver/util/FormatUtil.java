/*
 * Formats amounts with exactly one decimal place and turns empty or unparsable text into "0.0".
 */
package com.velmemex.driver.util;

import android.text.TextUtils;

import java.text.DecimalFormat;

public class FormatUtil {

    public static String moneyFormat(double money) {
        String moneyStr = "0.0";
        try {
            // DecimalFormat rounds half-even by default, so 3.25 becomes "3.2". At least one
            // integer digit is kept, so 0.5 gives "0.5".
            DecimalFormat df = new DecimalFormat("######0.0");
            moneyStr = df.format(money);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return moneyStr;
    }


    public static String moneyFormat(String money) {
        String moneyStr = "0.0";
        if (TextUtils.isEmpty(money)) {
            return moneyStr;
        }

        try {
            moneyStr = moneyFormat(Double.parseDouble(money));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return moneyStr;
    }


}
