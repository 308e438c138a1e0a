/*
 * Pins the output of the TimeUtil and DateUtils formatting helpers to the patterns the screens
 * use. The first test fixes the JVM default time zone so that hour values are stable, then
 * restores it. The second test checks the weekday labels, the empty result for text that cannot be
 * parsed, and a year-month label that it maps back to yyyy-MM.
 */
package com.velrario.lgfd.mvp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import org.junit.Test;

public class TimeFormatsTest {

    @Test
    public void epochSecondsAreFormattedWithThePatternsTheScreensUse() {
        // Keeps the current default zone so the finally block can restore it for later tests in
        // the same JVM.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            // formatData takes milliseconds, hence epoch seconds times 1000.
            long millis = 1700000000L * 1000; // 2023-11-15 06:13:20 in Shanghai
            assertEquals("2023-11-15", TimeUtil.formatData(TimeUtil.dateFormatYMD, millis));
            assertEquals("11-15 06:13", TimeUtil.formatData(TimeUtil.dateFormatMDHM, millis));
            assertEquals("2023-11-15 06:13:20", TimeUtil.formatData(TimeUtil.dateFormatYMDHMSS, millis));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void weekdayLabelsAndTheMonthLabelThatIsParsedBack() {
        // 2023-11-15 is a Wednesday and 2023-11-19 a Sunday; unparseable text must give "" instead
        // of throwing.
        assertEquals("\u5468\u4e09", TimeUtil.getWeekNumber("2023-11-15", "yyyy-MM-dd"));
        assertEquals("", TimeUtil.getWeekNumber("not a date", "yyyy-MM-dd"));
        assertEquals("\u5468\u65e5", DateUtils.getWeek("2023-11-19"));
        assertTrue(DateUtils.getDayOfWeek("2023-11-15").endsWith("\u4e09"));
        String month = DateUtils.getCurrentDate("yyyy\u5e74MM\u6708");
        // Replacing the two escaped separators turns the label into yyyy-MM, so it can be compared
        // with a fresh format of now.
        assertEquals(new SimpleDateFormat("yyyy-MM").format(new Date()), month.replace("\u5e74", "-").replace("\u6708", ""));
    }
}
