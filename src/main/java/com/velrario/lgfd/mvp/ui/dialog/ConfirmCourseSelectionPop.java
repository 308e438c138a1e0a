/*
 * Centered popup that shows a summary of one SelectedCourseBean and asks the user to confirm it.
 * The summary covers course and teacher names, the booked time with its weekday, the first level
 * name and the teacher picture. All fields are filled once in initView during onCreate, so the
 * bean must be passed to the constructor before the popup is shown. Confirm sends an empty string
 * to the callback and then closes, while cancel only closes.
 */
package com.velrario.lgfd.mvp.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.velrario.lgfd.R;
import com.velrario.lgfd.mvp.listener.OnCallBackListener;
import com.velrario.lgfd.mvp.model.entity.SelectedCourseBean;
import com.velrario.lgfd.mvp.utils.ImageUtil;
import com.velrario.lgfd.mvp.utils.TimeUtil;

/**
 * 确认选课弹窗
 */
public class ConfirmCourseSelectionPop extends CenterPopupView implements View.OnClickListener {
    TextView tv_textbookName;//教材名称
    TextView tv_teacherName;//老师名称/班级名称
    TextView tv_reservationTime;//预约时间
    TextView tv_textbookCategory;//教材类别
    TextView tv_cancel;//取消
    TextView tv_confirm;//确定
    ImageView img_teacherPic;//老师头像
    Context mContext;//上下文
    SelectedCourseBean selectedCourseBean;//信息
    OnCallBackListener onCallBackListener;

    public ConfirmCourseSelectionPop(Context context, SelectedCourseBean selectedCourseBean,OnCallBackListener onCallBackListener) {
        super(context);
        this.mContext = context;
        this.selectedCourseBean = selectedCourseBean;
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        initEvent();
    }

    private void initView() {
        tv_textbookName = (TextView) findViewById(R.id.tv_textbookName);
        tv_teacherName = (TextView) findViewById(R.id.tv_teacherName);
        tv_reservationTime = (TextView) findViewById(R.id.tv_reservationTime);
        tv_textbookCategory = (TextView) findViewById(R.id.tv_textbookCategory);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);
        img_teacherPic = (ImageView) findViewById(R.id.img_teacherPic);
        tv_textbookName.setText(selectedCourseBean.getCourseName());
        tv_teacherName.setText(selectedCourseBean.getTeacherName());
        // The time must hold a date before the first space, parsed as yyyy-MM-dd for the weekday
        // label W, and a clock part after it; "D T" becomes "D （W） T", and a value without a space
        // throws ArrayIndexOutOfBoundsException.
        tv_reservationTime.setText(selectedCourseBean.getTime().split(" ")[0]+" （"+TimeUtil.getWeekNumber(selectedCourseBean.getTime().split(" ")[0],"yyyy-MM-dd")+"） "+selectedCourseBean.getTime().split(" ")[1]);
        // Only the first level name is shown, and an empty level list throws here.
        tv_textbookCategory.setText(selectedCourseBean.getListLevel().get(0).getLevelName());
        ImageUtil.setImageHaveDefaultCircle(mContext,img_teacherPic, selectedCourseBean.getTeacherPic());
    }

    private void initEvent() {
        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // The empty string carries no data of its own; the call marks that the user
                // confirmed, and it runs before the popup closes.
                onCallBackListener.callBack("");
                dismiss();
                break;
        }
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_confirm_course_selection;
    }
}
