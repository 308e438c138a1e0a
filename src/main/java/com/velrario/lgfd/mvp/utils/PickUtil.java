/*
 * Static helpers that build, style and show wheel pickers from the cn.qqtheme picker library: a
 * two-column picker, year-month-day and year-month date pickers, several single-column option
 * pickers and a two-level linked picker. Each helper creates its picker from the caller's data,
 * then applies top-bar, divider, colour and text-size settings, sets the starting selection and
 * attaches a listener. Every helper except completeYearPicker then calls show();
 * completeYearPicker returns its configured picker unshown. The choice reaches the caller through
 * the listener passed in, except in the TextView variants, which write the picked item straight
 * into the given view. No state is kept between calls, so each call builds a new picker.
 */
package com.velrario.lgfd.mvp.utils;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.DoublePicker;
import cn.qqtheme.framework.picker.LinkagePicker;
import cn.qqtheme.framework.picker.OptionPicker;

import com.jess.arms.utils.ArmsUtils;
import com.velrario.lgfd.R;
import com.velrario.lgfd.mvp.model.entity.PlacesAndDisciplineBean;

import java.util.Calendar;
import java.util.List;

public class PickUtil {

    /**
     * 时间选择器
     *
     * @param activity
     * @param onPickListener 选择器的监听
     */
    public static void timePicker(Activity activity, List<String> firstData, List<String> secondData, DoublePicker.OnPickListener onPickListener) {

        // Builds a two-column picker whose columns are firstData and secondData; the caller keeps
        // both lists and gets the chosen pair back through onPickListener.
        DoublePicker pickerBar = new DoublePicker(activity, firstData, secondData);
        pickerBar.setTopLineVisible(false);
        pickerBar.setTopBackgroundColor(Color.parseColor("#f7f7f7"));
        pickerBar.setDividerColor(Color.rgb(205, 205, 205));
        pickerBar.setTitleTextColor(ArmsUtils.getColor(activity, R.color.main));
        pickerBar.setCancelTextColor(ArmsUtils.getColor(activity, R.color.main));
        pickerBar.setSubmitTextColor(ArmsUtils.getColor(activity, R.color.main));
        pickerBar.setTextColor(ArmsUtils.getColor(activity, R.color.main));
        // The first column starts on the entry equal to the current hour string from
        // DateUtils.getHour(), so firstData has to hold hours in the same text form for a match.
        // indexOf uses equals and returns -1 when nothing matches; that -1 is passed to
        // setSelectedIndex unchanged. The second column always starts at index 0.
        String hour = DateUtils.getHour();//当前小时数
        if (firstData != null) {
            pickerBar.setSelectedIndex(firstData.indexOf(hour), 0);
        } else {
            // A null firstData skips indexOf, which would throw on null, and starts both columns
            // on their first row instead.
            pickerBar.setSelectedIndex(0, 0);
        }
        pickerBar.setTextSize(16);
        // Passes false to setCycleDisable here, whereas every option and linkage picker below
        // passes true.
        pickerBar.setCycleDisable(false);
        // Comes after the earlier setTextColor call, so this is the last text colour set before
        // show().
        pickerBar.setTextColor(Color.parseColor("#000000"));
        pickerBar.setUseWeight(true);
        pickerBar.setLineSpaceMultiplier(3f);

        pickerBar.setOnPickListener(onPickListener);
        pickerBar.show();
    }


    /**
     * 时间选择器     日期
     *
     * @param activity
     * @param onPickListener 选择器的监听
     */
    public static void yearPickere(Activity activity, DatePicker.OnYearMonthDayPickListener onPickListener) {

        // Year, month and day values come from the picker's own range set below, not from caller
        // data.
        DatePicker pickerBar = new DatePicker(activity, 0);//年月日模式
        pickerBar.setTitleTextColor(ArmsUtils.getColor(activity, R.color.main));
        pickerBar.setCancelTextColor(ArmsUtils.getColor(activity, R.color.main));
        pickerBar.setSubmitTextColor(ArmsUtils.getColor(activity, R.color.main));
        pickerBar.setTextColor(ArmsUtils.getColor(activity, R.color.main));
        pickerBar.setTopLineVisible(false);
        pickerBar.setTopBackgroundColor(Color.parseColor("#f7f7f7"));
        pickerBar.setDividerColor(Color.rgb(205, 205, 205));
        // Empty strings leave no unit label next to the year, month and day columns.
        pickerBar.setLabel("", "", "");
        pickerBar.setTextSize(16);
        pickerBar.setUseWeight(true);

        // These two calls bound the selectable dates; the leading zero makes 01 an octal literal
        // in Java, which for 1 still equals 1.
        pickerBar.setRangeStart(1900, 01, 01);//开始范围
        pickerBar.setRangeEnd(2050, 1, 01);//结束范围
        pickerBar.setLineSpaceMultiplier(3f);

        Calendar calendar = Calendar.getInstance();

        // Calendar.MONTH is zero-based while the picker takes months 1 to 12, hence the +1: in
        // March get(MONTH) returns 2 and the picker receives 3. The picker opens on the device's
        // date at the time this method runs.
        pickerBar.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));

        // The listener receives the picked year, month and day; nothing is returned to the caller
        // here.
        pickerBar.setOnDatePickListener(onPickListener);
        pickerBar.show();
    }

    /**
     * 时间选择器     月份
     *
     * @param activity
     * @param onPickListener 选择器的监听
     */
    public static void yearPickere01(Activity activity, DatePicker.OnYearMonthPickListener onPickListener) {

        // Same styling and date range as yearPickere, but it takes an OnYearMonthPickListener and
        // preselects only year and month.
        DatePicker pickerBar = new DatePicker(activity, 1);//年月模式
        pickerBar.setTitleTextColor(ArmsUtils.getColor(activity, R.color.main));
        pickerBar.setCancelTextColor(ArmsUtils.getColor(activity, R.color.main));
        pickerBar.setSubmitTextColor(ArmsUtils.getColor(activity, R.color.main));
        pickerBar.setTextColor(ArmsUtils.getColor(activity, R.color.main));
        pickerBar.setTopLineVisible(false);
        pickerBar.setTopBackgroundColor(Color.parseColor("#f7f7f7"));
        pickerBar.setDividerColor(Color.rgb(205, 205, 205));
        pickerBar.setLabel("", "", "");
        pickerBar.setTextSize(16);
        pickerBar.setUseWeight(true);

        pickerBar.setRangeStart(1900, 01, 01);//开始范围
        pickerBar.setRangeEnd(2050, 1, 01);//结束范围
        pickerBar.setLineSpaceMultiplier(3f);

        Calendar calendar = Calendar.getInstance();

        // Preselects the current year and month with the same +1 shift for the zero-based Calendar
        // month as in yearPickere.
        pickerBar.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);

        pickerBar.setOnDatePickListener(onPickListener);
        pickerBar.show();
    }

    /**
     * 年级/性别 选择器
     *
     * @param tv       显示选中项的控件
     * @param activity
     * @param str      显示的数据
     */
    public static void optionPicker(TextView tv, Activity activity, String[] str) {

        // Items appear in the order of str, and the selection set below opens the wheel on str[0].
        OptionPicker picker = new OptionPicker(activity, str);
        picker.setTitleTextColor(ArmsUtils.getColor(activity, R.color.main));
        picker.setCancelTextColor(ArmsUtils.getColor(activity, R.color.main));
        picker.setSubmitTextColor(ArmsUtils.getColor(activity, R.color.main));
        picker.setTextColor(ArmsUtils.getColor(activity, R.color.main));
        picker.setTopLineVisible(false);
        picker.setTopBackgroundColor(Color.parseColor("#f7f7f7"));
        picker.setDividerColor(Color.rgb(205, 205, 205));
        picker.setTextSize(16);
        picker.setSelectedIndex(0);
        // Passes true to setCycleDisable, the opposite of timePicker.
        picker.setCycleDisable(true);
        picker.setLineSpaceMultiplier(2f);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                // Only the text of the picked item is kept, written into tv; the index is dropped,
                // so a caller that needs the position has to look the text up in str again.
                tv.setText(item);
            }
        });
        picker.show();

    }


    /**
     * 项目name
     *
     * @param tv       显示选中项的控件
     * @param activity
     * @param str      显示的数据
     */
    public static void optionPickera(TextView tv, Activity activity, String [] str) {

        // Unlike optionPicker, this overload uses fixed hex colours for the buttons, the
        // two-colour form of setTextColor and a fixed question as the title; the pick still goes
        // into tv.
        OptionPicker picker = new OptionPicker(activity,str);

        picker.setCancelTextColor(Color.parseColor("#7AA3FF"));
        picker.setSubmitTextColor(Color.parseColor("#7AA3FF"));
        picker.setTopLineVisible(false);
        picker.setTopBackgroundColor(Color.parseColor("#f7f7f7"));
        picker.setDividerColor(Color.rgb(205, 205, 205));
        picker.setTextColor(Color.parseColor("#000000"), 0xFF999999);
        picker.setTextSize(16);
        // The title is hard-coded, so every caller of this overload shows the same question,
        // whatever items str holds.
        picker.setTitleText("是否在别的平台学习过？");
        picker.setTitleTextSize(14);
        picker.setTitleTextColor(ArmsUtils.getColor(activity, R.color.tv_black_01));
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setLineSpaceMultiplier(2f);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                tv.setText(item);
            }
        });


        picker.show();

    }


    /**
     * 课次name
     *
     * @param tv       显示选中项的控件
     * @param activity
     * @param str      显示的数据
     */
    public static void optionPickers(TextView tv, Activity activity, String []str) {

        // Same setup as the TextView overload of optionPickera; only the fixed title and its text
        // size of 16 instead of 14 differ.
        OptionPicker picker = new OptionPicker(activity,str);

        picker.setCancelTextColor(Color.parseColor("#7AA3FF"));
        picker.setSubmitTextColor(Color.parseColor("#7AA3FF"));
        picker.setTopLineVisible(false);
        picker.setTopBackgroundColor(Color.parseColor("#f7f7f7"));
        picker.setDividerColor(Color.rgb(205, 205, 205));
        picker.setTextColor(Color.parseColor("#000000"), 0xFF999999);
        picker.setTextSize(16);
        picker.setTitleText("选择课次");
        picker.setTitleTextSize(16);
        picker.setTitleTextColor(ArmsUtils.getColor(activity, R.color.tv_black_01));
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setLineSpaceMultiplier(2f);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                // As in the other TextView variants, only the item text reaches tv.
                tv.setText(item);
            }
        });


        picker.show();

    }


    /**
     * Takes a List instead of an array and hands the pick to the caller's listener instead of a
     * TextView; the styling and fixed title match optionPickers, except that the line-space
     * multiplier is 3 rather than 2.
     */
    public static void optionPickerlist(Activity activity,List<String> str,OptionPicker.OnOptionPickListener onPickListener) {


        OptionPicker picker = new OptionPicker(activity, str);
        picker.setCancelTextColor(Color.parseColor("#7AA3FF"));
        picker.setSubmitTextColor(Color.parseColor("#7AA3FF"));
        picker.setTopLineVisible(false);
        picker.setTopBackgroundColor(Color.parseColor("#f7f7f7"));
        picker.setDividerColor(Color.rgb(205, 205, 205));
        picker.setTextColor(Color.parseColor("#000000"), 0xFF999999);
        picker.setTextSize(16);
        picker.setTitleText("选择课次");
        picker.setTitleTextSize(16);
        picker.setTitleTextColor(ArmsUtils.getColor(activity, R.color.tv_black_01));
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setLineSpaceMultiplier(3f);
        picker.setOnOptionPickListener(onPickListener); //注册点击监听事件


        picker.show();
    }

    /**
     * Array-backed picker with a caller-supplied title, coloured entirely with R.color.main as
     * optionPicker is, that reports the pick through onPickListener.
     */
    public static void optionPickerlists(Activity activity,String title,String [] str,OptionPicker.OnOptionPickListener onPickListener) {


        OptionPicker picker = new OptionPicker(activity,str);
        picker.setTitleTextColor(ArmsUtils.getColor(activity, R.color.main));
        picker.setCancelTextColor(ArmsUtils.getColor(activity, R.color.main));
        picker.setSubmitTextColor(ArmsUtils.getColor(activity, R.color.main));
        picker.setTextColor(ArmsUtils.getColor(activity, R.color.main));
        picker.setTopLineVisible(false);
        picker.setTopBackgroundColor(Color.parseColor("#f7f7f7"));
        picker.setDividerColor(Color.rgb(205, 205, 205));
        picker.setTextSize(16);
        picker.setTitleText(title);
        picker.setTitleTextSize(16);
        picker.setTitleTextColor(ArmsUtils.getColor(activity, R.color.main));
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setLineSpaceMultiplier(3f);
        picker.setOnOptionPickListener(onPickListener); //注册点击监听事件


        picker.show();
    }


    /**
     * List-backed picker like optionPickerlist, but the title comes from the caller instead of
     * being fixed.
     */
    public static void optionPickerlists01(Activity activity,String title,List<String> str,OptionPicker.OnOptionPickListener onPickListener) {


        OptionPicker picker = new OptionPicker(activity,str);
        picker.setCancelTextColor(Color.parseColor("#7AA3FF"));
        picker.setSubmitTextColor(Color.parseColor("#7AA3FF"));
        picker.setTopLineVisible(false);
        picker.setTopBackgroundColor(Color.parseColor("#f7f7f7"));
        picker.setDividerColor(Color.rgb(205, 205, 205));
        picker.setTextColor(Color.parseColor("#000000"), 0xFF999999);
        picker.setTextSize(16);
        picker.setTitleText(title);
        picker.setTitleTextSize(16);
        picker.setTitleTextColor(ArmsUtils.getColor(activity, R.color.tv_black_01));
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setLineSpaceMultiplier(3f);
        picker.setOnOptionPickListener(onPickListener); //注册点击监听事件


        picker.show();
    }

    /**
     * Same as optionPickerlists01 with the list and title arguments in the other order, plus
     * setTextPadding(20) and a line-space multiplier of 2 instead of 3.
     */
    public static void optionPickerlista(Activity activity,List<String> str,String title,OptionPicker.OnOptionPickListener onPickListener) {


        OptionPicker picker = new OptionPicker(activity, str);
        picker.setCancelTextColor(Color.parseColor("#7AA3FF"));
        picker.setSubmitTextColor(Color.parseColor("#7AA3FF"));
        picker.setTopLineVisible(false);
        picker.setTopBackgroundColor(Color.parseColor("#f7f7f7"));
        picker.setDividerColor(Color.rgb(205, 205, 205));
        picker.setTextColor(Color.parseColor("#000000"), 0xFF999999);
        picker.setTextSize(16);
        picker.setTextPadding(20);
        picker.setTitleText(title);
        picker.setTitleTextSize(16);
        picker.setTitleTextColor(ArmsUtils.getColor(activity, R.color.tv_black_01));
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setLineSpaceMultiplier(2.0f);
        picker.setOnOptionPickListener(onPickListener); //注册点击监听事件


        picker.show();
    }


    /**
     * 年级/性别 选择器
     *
     * @param activity
     * @param str              显示的数据
     * @param onOptionPickedl
     */
    public static void optionPickere(Activity activity, String[] str,OptionPicker.OnOptionPickListener onOptionPickedl) {

        // Sets no title text, gives the buttons a hex colour of their own and passes the pick to
        // onOptionPickedl.
        OptionPicker picker = new OptionPicker(activity, str);
        picker.setCancelTextColor(Color.parseColor("#0EBF9C"));
        picker.setSubmitTextColor(Color.parseColor("#0EBF9C"));
        picker.setTopLineVisible(false);
        picker.setTopBackgroundColor(Color.parseColor("#f7f7f7"));
        picker.setDividerColor(Color.rgb(205, 205, 205));
        picker.setTextColor(Color.parseColor("#000000"), 0xFF999999);
        picker.setTextSize(16);
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setLineSpaceMultiplier(3f);
        picker.setOnOptionPickListener(onOptionPickedl); //注册点击监听事件
        picker.show();
    }

    /**
     * 完整日期选择器，不自动显示，由调用方 show
     *
     * @param activity
     *
     */
    public static DatePicker completeYearPicker(Activity activity, DatePicker.OnYearMonthDayPickListener onPickListener) {

        // Uses the one-argument constructor, so the picker's mode is whatever the library defaults
        // to, not an explicit mode as in yearPickere and yearPickere01.
        DatePicker pickerBar = new DatePicker(activity);
        pickerBar.setCancelTextColor(Color.parseColor("#3497da"));//设置取消文本颜色
        pickerBar.setSubmitTextColor(Color.parseColor("#3497da"));//设置确定文本颜色
        pickerBar.setTopLineVisible(false);//隐藏头部的横线
        pickerBar.setTitleText("全部");
        pickerBar.setTitleTextColor(Color.parseColor("#0EBF9C"));
        pickerBar.setLabel("", "", "");//不显示年月日单位
        pickerBar.setTopBackgroundColor(Color.parseColor("#f7f7f7"));
        pickerBar.setDividerColor(Color.rgb(205, 205, 205));
        pickerBar.setTextColor(Color.parseColor("#000000"), 0xFF999999);
        pickerBar.setTextSize(16);
        pickerBar.setUseWeight(true);
        // This range differs from the one in yearPickere and yearPickere01, so dates allowed by
        // one picker may fall outside another.
        pickerBar.setRangeStart(1949, 10, 01);//开始范围
        pickerBar.setRangeEnd(2500, 12, 31);//结束范围
        pickerBar.setLineSpaceMultiplier(2.5f);
        Calendar calendar = Calendar.getInstance();
        // Opens on the current date, shifting the zero-based Calendar month by one as the other
        // date pickers do.
        pickerBar.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        pickerBar.setOnDatePickListener(onPickListener);
        // Returned without show(); the caller may adjust the picker further and has to call show()
        // itself to display it.
        return pickerBar;
    }


    /**
     * 项目name
     *
     * @param activity
     * @param str                显示的数据
     * @param optionPickListener
     */
    public static void optionPickera(Activity activity, String [] str,OptionPicker.OnOptionPickListener optionPickListener) {

        // Overload of optionPickera that reports through a listener instead of a TextView; it sets
        // no title text and no line-space multiplier, and it also sets the cancel and submit text
        // sizes to 16.
        OptionPicker picker = new OptionPicker(activity,str);
        picker.setTitleTextColor(ArmsUtils.getColor(activity, R.color.main));
        picker.setCancelTextColor(ArmsUtils.getColor(activity, R.color.main));
        picker.setSubmitTextColor(ArmsUtils.getColor(activity, R.color.main));
        picker.setTextColor(ArmsUtils.getColor(activity, R.color.main));
        picker.setCancelTextSize(16);
        picker.setSubmitTextSize(16);
        picker.setTopLineVisible(false);
        picker.setTopBackgroundColor(Color.parseColor("#f7f7f7"));
        picker.setDividerColor(Color.parseColor("#F0f0f0"));
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setTextSize(16);

        picker.setOnOptionPickListener(optionPickListener);
        picker.show();
    }

    /**
     * 省市 二级联动 地址
     *
     * @param activity
     * @param onPickListener
     */
    public static void LinkagePicker(Activity activity, List<PlacesAndDisciplineBean.ProvinceBean> firstData,
                                     List<PlacesAndDisciplineBean.ProvinceBean.CityBean> secondData, LinkagePicker.OnStringPickListener onPickListener) {

        // Builds the two-level picker from a list of ProvinceBean and a list of CityBean, and
        // returns the choice as strings through the OnStringPickListener.
        LinkagePicker picker=new LinkagePicker(activity,firstData,secondData);
        picker.setSubmitTextColor(Color.parseColor("#FA880E"));
        picker.setCancelTextColor(Color.parseColor("#FA880E"));
        picker.setCancelTextSize(16);
        picker.setSubmitTextSize(16);
        picker.setTopLineVisible(false);
        picker.setTopBackgroundColor(Color.parseColor("#f7f7f7"));
        picker.setDividerColor(Color.parseColor("#F0f0f0"));
        picker.setTextColor(Color.parseColor("#353535"), 0xFF999999);
        // Opens on index 0 of both levels, whatever was picked before.
        picker.setSelectedIndex(0, 0);
        picker.setCycleDisable(true);
        picker.setTextSize(16);
        picker.setOnPickListener(onPickListener);
        picker.show();



    }
}
