/*
 * Small date-string helpers built on the current time and on TimeUtil's weekday lookup;
 * getDayOfWeek takes getWeek's result and swaps its prefix.
 */
package com.velrario.lgfd.mvp.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static String getCurrentDate(String pattern) {
        // A new SimpleDateFormat on each call, so no formatter is shared between threads; the
        // device's default locale applies.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    /**
     * "yyyy-MM-dd" -> 周一 ... 周日
     */
    public static String getWeek(String date) {
        return TimeUtil.getWeekNumber(date, TimeUtil.dateFormatYMD);
    }

    /**
     * "yyyy-MM-dd" -> 星期一 ... 星期日
     */
    public static String getDayOfWeek(String date) {
        // Relies on getWeek's result containing that prefix; otherwise the string comes back
        // unchanged.
        return getWeek(date).replace("\u5468", "\u661f\u671f");
    }

    /**
     * Current hour, two digits ("00" ... "23").
     */
    public static String getHour() {
        return getCurrentDate("HH");
    }
}
