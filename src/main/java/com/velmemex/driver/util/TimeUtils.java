/*
 * Formats millisecond times and Date objects with Chinese-locale patterns and parses full
 * seconds-pattern strings back, creating a new SimpleDateFormat per call.
 */
package com.velmemex.driver.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具类
 */
public class TimeUtils {

    public static final String DATE_FORMAT_DATE = "yyyy-MM-dd";
    public static final String DEFAULT_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_FORMAT_MINUTE = "yyyy-MM-dd HH:mm";

    private TimeUtils() {
        // Blocks creating an instance, even through reflection.
        throw new AssertionError();
    }

    public static String getTime(long timeInMillis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(timeInMillis));
    }

    public static String getTime(long timeInMillis) {
        return getTime(timeInMillis, DEFAULT_DATE_FORMAT);
    }

    public static String getCurrentTimeInString(String pattern) {
        return getTime(System.currentTimeMillis(), pattern);
    }

    public static String date2String(Date date, String pattern) {
        // A null date gives an empty string rather than throwing.
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * Returns null for null text or text not matching yyyy-MM-dd HH:mm:ss.
     */
    public static Date string2Date(String time) {
        if (time == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(DEFAULT_DATE_FORMAT, Locale.CHINA).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String format(long timeInMillis) {
        return getTime(timeInMillis, DATE_FORMAT_MINUTE);
    }

    public static String format(String time) {
        Date date = string2Date(time);
        // Turns a seconds-pattern string into the minute pattern, dropping the seconds; text that
        // fails to parse comes back as it was, null included.
        return date == null ? time : date2String(date, DATE_FORMAT_MINUTE);
    }
}
