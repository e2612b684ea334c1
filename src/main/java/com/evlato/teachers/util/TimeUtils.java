/*
 * Formats epoch timestamps as strings using static SimpleDateFormat patterns. Most overloads take
 * seconds and multiply by 1000, but getTime(long, format) and getCurrentTimeInString(format) take
 * milliseconds. The String overloads return "" for null, "" or "null", except getTimeS(String),
 * which parses directly.
 */
package com.evlato.teachers.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {
    public static final SimpleDateFormat DEFAULT_DATE_FORMAT = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss");
    public static final SimpleDateFormat DEFAULT_DATE_FORMAT1 = new SimpleDateFormat(
            "yyyy/MM/dd");
    public static final SimpleDateFormat DATE_FORMAT_DATE = new SimpleDateFormat(
            "yyyy-MM-dd");
    public static final SimpleDateFormat DATE_FORMAT_DATETIE = new SimpleDateFormat(
            "yyyy年MM月dd日");
    public static final SimpleDateFormat DATE_FORMAT_DATETIE2 = new SimpleDateFormat(
            "MM月dd日 HH:mm");

    public static final SimpleDateFormat DATE_FORMAT_DATETIE3 = new SimpleDateFormat(
            "HH:mm");


    private TimeUtils() {
        // Throwing here stops instantiation even through reflection.
        throw new AssertionError();
    }

    public static String getTime(long timeInMillis, SimpleDateFormat dateFormat) {
        return dateFormat.format(new Date(timeInMillis));
    }

    public static String getTime(long timeInSeconds) {

        // The seconds are scaled to milliseconds, for example 1500 becomes 1,500,000.
        return getTime(timeInSeconds * 1000L, DATE_FORMAT_DATETIE);
    }

    public static String getTime2(long timeInSeconds) {
        return getTime(timeInSeconds * 1000L, DATE_FORMAT_DATETIE2);
    }

    public static String getTime3(long timeInSeconds) {
        return getTime(timeInSeconds * 1000L, DATE_FORMAT_DATETIE3);
    }

    public static String getTimeS(String timeInSeconds) {
        // Unlike getTime(String), this has no guard, so null, "" or "null" throw
        // NumberFormatException.
        return getTime(Long.parseLong(timeInSeconds) * 1000L, DEFAULT_DATE_FORMAT);
    }

    public static String getTimeS(long timeInSeconds) {
        return getTime(timeInSeconds * 1000L, DEFAULT_DATE_FORMAT);
    }

    public static String getTime(int timeInSeconds) {

        // Multiplying by 1000L makes the product a long. So 2,000,000,000 seconds gives
        // 2,000,000,000,000 ms instead of overflowing int.
        return getTime(timeInSeconds * 1000L, DATE_FORMAT_DATETIE);
    }

    public static String getTime1(long timeInSeconds) {

        return getTime(timeInSeconds * 1000L, DEFAULT_DATE_FORMAT1);
    }


    public static String getTime(String timeInSeconds) {
        // Blank input and the literal text "null" give "". Any other text that is not a number
        // still throws NumberFormatException.
        if (timeInSeconds != null && !"".equals(timeInSeconds) && !"null".equals(timeInSeconds))
            return getTime(Long.parseLong(timeInSeconds) * 1000L, DATE_FORMAT_DATETIE);
        else
            return "";
    }

    public static String getTimeBaby(String timeInSeconds) {
        if (timeInSeconds != null && !"".equals(timeInSeconds) && !"null".equals(timeInSeconds))
            return getTime(Long.parseLong(timeInSeconds) * 1000L, DEFAULT_DATE_FORMAT1);
        else
            return "";
    }

    public static String getTime2(String timeInSeconds) {
        if (timeInSeconds != null && !"".equals(timeInSeconds) && !"null".equals(timeInSeconds))
            return getTime(Long.parseLong(timeInSeconds) * 1000L, DEFAULT_DATE_FORMAT);
        else
            return "";
    }

    public static long getCurrentTimeInLong() {
        return System.currentTimeMillis();
    }

    public static String getCurrentTimeInString() {
        // getTime(long) expects seconds
        return getTime(getCurrentTimeInLong() / 1000L);
    }

    public static String getCurrentTimeInString(SimpleDateFormat dateFormat) {
        // Passes the milliseconds straight to the two-argument getTime, with no division by 1000.
        return getTime(getCurrentTimeInLong(), dateFormat);
    }
}
