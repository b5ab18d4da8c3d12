/*
 * Status 0 yields 0; otherwise type "1" yields 2 and any other type, null included, yields 1.
 */
package com.velmemex.driver.util.depart;

public class DepartTypeUtil {

    public static int getDepartType(int status, String type) {
        if (0 == status) {
            return 0;
        } else {
            if ("1".equals(type)) {
                return 2;
            } else {
                return 1;
            }
        }
    }
}
