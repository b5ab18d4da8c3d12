package com.velmemex.driver.util;

public class WebUtil {


    /**
     * 通过url参数名称获取参数值
     */
    public static String getValueByName(String uri, String name) {
        // Without "?" the whole string is parsed. The first parameter named name wins, and
        // none found returns "".
        String base = uri.substring(uri.indexOf("?") + 1);
        String paramArr[] = base.split("&");
        String value = "";
        for (String param : paramArr) {
            if (param.startsWith(name + "=")) {
                value = param.substring(name.length() + 1);
                break;
            }
        }
        return value;
    }
}
