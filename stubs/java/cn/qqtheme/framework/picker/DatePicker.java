// AndroidPicker replacement: a working replacement written for this project; year-month-day (mode 0) or year-month (mode 1) picker.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class DatePicker extends BasePicker {
    private final int mode;
    private String yearLabel = "", monthLabel = "", dayLabel = "";
    private int startYear = 1900, startMonth = 1, startDay = 1;
    private int endYear = 2100, endMonth = 12, endDay = 31;
    private int selectedYear = 1900, selectedMonth = 1, selectedDay = 1;
    private int monthStart, dayStart;
    private ListView yearColumn, monthColumn, dayColumn;
    private OnYearMonthDayPickListener yearMonthDayListener;
    private OnYearMonthPickListener yearMonthListener;

    public DatePicker(Activity activity) {
        this(activity, 0);
    }

    public DatePicker(Activity activity, int mode) {
        super(activity);
        this.mode = mode;
    }

    public void setLabel(String year, String month, String day) {
        yearLabel = year;
        monthLabel = month;
        dayLabel = day;
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setSelectedItem(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
    }

    public void setSelectedItem(int year, int month) {
        selectedYear = year;
        selectedMonth = month;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        yearMonthDayListener = listener;
    }

    public void setOnDatePickListener(OnYearMonthPickListener listener) {
        yearMonthListener = listener;
    }

    @Override
    protected void addColumns(LinearLayout row) {
        yearColumn = addColumn(row, numbers(startYear, endYear, yearLabel), selectedYear - startYear);
        monthColumn = addColumn(row, null, 0);
        // Any mode other than 0, mode 2 included, gives year and month columns with no day column
        // in this stub, while AndroidPicker's DatePicker treats mode 2 as a month-and-day picker.
        if (mode == 0) {
            dayColumn = addColumn(row, null, 0);
        }
        yearColumn.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showMonths(month(), day());
            }
        });
        monthColumn.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showDays(day());
            }
        });
        showMonths(selectedMonth, selectedDay);
    }

    private void showMonths(int wantedMonth, int wantedDay) {
        int year = year();
        monthStart = year == startYear ? startMonth : 1;
        int last = year == endYear ? endMonth : 12;
        setValues(monthColumn, numbers(monthStart, last, monthLabel), wantedMonth - monthStart);
        showDays(wantedDay);
    }

    private void showDays(int wantedDay) {
        if (dayColumn == null) {
            return;
        }
        int year = year();
        int month = month();
        dayStart = year == startYear && month == startMonth ? startDay : 1;
        int last = new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == endYear && month == endMonth) {
            last = Math.min(last, endDay);
        }
        setValues(dayColumn, numbers(dayStart, last, dayLabel), wantedDay - dayStart);
    }

    private int year() {
        return startYear + yearColumn.getCheckedItemPosition();
    }

    private int month() {
        return monthStart + monthColumn.getCheckedItemPosition();
    }

    private int day() {
        return dayColumn == null ? 1 : dayStart + dayColumn.getCheckedItemPosition();
    }

    @Override
    protected void onSubmit() {
        String year = String.valueOf(year());
        String month = twoDigits(month());
        if (dayColumn != null && yearMonthDayListener != null) {
            yearMonthDayListener.onDatePicked(year, month, twoDigits(day()));
        }
        if (dayColumn == null && yearMonthListener != null) {
            yearMonthListener.onDatePicked(year, month);
        }
    }

    private static String twoDigits(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    private static List<String> numbers(int first, int last, String label) {
        List<String> values = new ArrayList<>();
        for (int i = first; i <= last; i++) {
            values.add(twoDigits(i) + label);
        }
        return values;
    }

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnYearMonthPickListener {
        void onDatePicked(String year, String month);
    }
}
