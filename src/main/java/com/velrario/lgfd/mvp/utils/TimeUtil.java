/*
 * Formats epoch milliseconds with a given pattern and turns a date string into a weekday label.
 * Each call builds its own SimpleDateFormat with the default locale, so no formatter instance is
 * shared between calls. The pattern constants are meant to be passed as the pattern argument;
 * dateFormat and dateFormatYMDHM hold the same pattern.
 */
package com.velrario.lgfd.mvp.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    public static final String dateFormat = "yyyy-MM-dd HH:mm";
    public static final String dateFormatYMD = "yyyy-MM-dd";
    public static final String dateFormatYMDHM = "yyyy-MM-dd HH:mm";
    public static final String dateFormatMDHM = "MM-dd HH:mm";
    public static final String dateFormatYMDHMSS = "yyyy-MM-dd HH:mm:ss";

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, so Sunday (value 1) maps to index 0 and Saturday
     * (value 7) maps to index 6.
     */
    private static final String[] WEEK_LABELS = {"\u5468\u65e5", "\u5468\u4e00", "\u5468\u4e8c",
            "\u5468\u4e09", "\u5468\u56db", "\u5468\u4e94", "\u5468\u516d"};

    /**
     * Formats epoch milliseconds with the given pattern.
     */
    public static String formatData(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Weekday label (周一 ... 周日) of a date parsed with the pattern; "" when it does not parse.
     */
    public static String getWeekNumber(String date, String pattern) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat(pattern, Locale.getDefault()).parse(date));
            // Example: a Monday gives DAY_OF_WEEK 2, which picks index 1.
            return WEEK_LABELS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
        } catch (ParseException e) {
            return "";
        }
    }
}
