package wd.android.wode.wdbusiness.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Turns the server's time stamps (seconds since 1970, as a number or its text) into display text,
 * and parses such text back.
 */
public class DateUtils {

    private static String format(String pattern, Object stamp) {
        long seconds = Long.parseLong(String.valueOf(stamp).trim());
        return new SimpleDateFormat(pattern).format(new Date(seconds * 1000L));
    }

    private static Date parse(String pattern, String text) {
        try {
            return new SimpleDateFormat(pattern).parse(text);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Now, in seconds. */
    public static long getCurrentTime() {
        return System.currentTimeMillis() / 1000L;
    }

    /** "yyyy-MM-dd HH:mm:ss", e.g. 0 gives "1970-01-01 08:00:00" in UTC+8. */
    public static String stampToDate(Object stamp) {
        return format("yyyy-MM-dd HH:mm:ss", stamp);
    }

    /** "yyyy-MM-dd HH:mm:ss", the form getDataStampTime reads back. */
    public static String stampToDateSecond(Object stamp) {
        return format("yyyy-MM-dd HH:mm:ss", stamp);
    }

    /** "yyyy-MM-dd HH:mm". */
    public static String stampToDateMM(Object stamp) {
        return format("yyyy-MM-dd HH:mm", stamp);
    }

    /** "yyyy-MM-dd". */
    public static String stampToDateD(Object stamp) {
        return format("yyyy-MM-dd", stamp);
    }

    /** The time of day, "HH:mm". */
    public static String stampToDateTime(Object stamp) {
        return format("HH:mm", stamp);
    }

    /** The time of day, "HH:mm". */
    public static String stampToTime(Object stamp) {
        return format("HH:mm", stamp);
    }

    /** Digits only, "yyyyMMddHHmmss", for upload keys. */
    public static String stampToDateData(Object stamp) {
        return format("yyyyMMddHHmmss", stamp);
    }

    /** "yyyy-MM-dd", the form of the date pickers. */
    public static String getTime(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /** Reads getTime's form back; null if the text does not start with a date. */
    public static Date getDataTime(String time) {
        return parse("yyyy-MM-dd", time);
    }

    /** Reads stampToDateSecond's form back; null if it does not match. */
    public static Date getDataStampTime(String time) {
        return parse("yyyy-MM-dd HH:mm:ss", time);
    }

    /** Whether a text starting with "yyyy-MM-dd" names today. */
    public static boolean IsToday(String day) throws ParseException {
        return daysAgo(day) == 0;
    }

    /** Whether a text starting with "yyyy-MM-dd" names yesterday. */
    public static boolean IsYesterday(String day) throws ParseException {
        return daysAgo(day) == 1;
    }

    private static long daysAgo(String day) throws ParseException {
        Calendar then = Calendar.getInstance();
        then.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(day));
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        // Rounded, so a daylight-saving day of 23 or 25 hours still counts as one day.
        return Math.round((today.getTimeInMillis() - then.getTimeInMillis()) / (24 * 3600 * 1000.0));
    }
}
