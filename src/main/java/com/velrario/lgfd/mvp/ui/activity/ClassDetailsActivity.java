/*
 * Shows the details of one booked course and the actions on it. initData reads the course id from
 * the launching intent and asks the presenter for details. courseDetailsSuccess stores the result,
 * fills the header, status, subject styling and tag rows, and builds the material download popup.
 * onClick reads that stored bean to route taps. Material is opened from a local file under
 * AppConstant.pdfPath, or first downloaded through the popup, and handed to an outside viewer.
 * Cancelling goes through a confirm popup to the presenter, and playback uses Jzvd full screen,
 * which back press and onPause also manage.
 */
package com.velrario.lgfd.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.velrario.lgfd.R;
import com.velrario.lgfd.app.base.BaseRealActivity;
import com.velrario.lgfd.di.component.DaggerClassDetailsComponent;
import com.velrario.lgfd.mvp.contract.ClassDetailsContract;
import com.velrario.lgfd.mvp.listener.OnCallBackListener;
import com.velrario.lgfd.mvp.model.api.service.AppConstant;
import com.velrario.lgfd.mvp.model.entity.CourseDetailsBean;
import com.velrario.lgfd.mvp.presenter.ClassDetailsPresenter;
import com.velrario.lgfd.mvp.ui.dialog.DeleteMessagePop;
import com.velrario.lgfd.mvp.ui.dialog.DownloadTeachingMaterialPop;
import com.velrario.lgfd.mvp.ui.dialog.SelectVideoPop;
import com.velrario.lgfd.mvp.utils.ImageUtil;
import com.velrario.lgfd.mvp.utils.StringUtil;
import com.velrario.lgfd.mvp.utils.ToastUtil;

import java.io.File;
import java.util.HashMap;

import org.simple.eventbus.EventBus;

/**
 * View half of ClassDetailsContract; mPresenter is set by Dagger during setupActivityComponent and
 * is used for the details and cancel requests.
 */
public class ClassDetailsActivity extends BaseRealActivity<ClassDetailsPresenter> implements ClassDetailsContract.View {

    /**
     * The view fields below are bound by ButterKnife to ids in the layout that initView names.
     */
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.img_headPic)
    ImageView img_headPic;
    @BindView(R.id.tv_teacherName)
    TextView tv_teacherName;
    @BindView(R.id.tv_teacherPeoject)
    TextView tv_teacherPeoject;
    @BindView(R.id.tv_classState)
    TextView tv_classState;
    @BindView(R.id.tv_classProject)
    TextView tv_classProject;
    @BindView(R.id.tv_className)
    TextView tv_className;
    @BindView(R.id.tv_classTime)
    TextView tv_classTime;
    @BindView(R.id.img_classProject)
    ImageView img_classProject;
    @BindView(R.id.rl_headPic)
    RelativeLayout rl_headPic;

    /**
     * Three tag rows, each a container plus its text, filled from the tags string in
     * courseDetailsSuccess.
     */
    @BindView(R.id.ll_tags_01)
    LinearLayout ll_tags_01;
    @BindView(R.id.tv_tags_01)
    TextView tv_tags_01;
    @BindView(R.id.ll_tags_02)
    LinearLayout ll_tags_02;
    @BindView(R.id.tv_tags_02)
    TextView tv_tags_02;
    @BindView(R.id.ll_tags_03)
    LinearLayout ll_tags_03;
    @BindView(R.id.tv_tags_03)
    TextView tv_tags_03;

    @BindView(R.id.ll_havaCoursePlayback)
    LinearLayout ll_havaCoursePlayback;

    /**
     * Made visible for status 1 and 8 and hidden for the other listed statuses in
     * courseDetailsSuccess.
     */
    @BindView(R.id.ll_cancelCourse)
    LinearLayout ll_cancelCourse;


    /**
     * Overwritten in initTitle with the "courseId" intent extra, then sent as appoint_id in the
     * details and cancel requests and passed on to the evaluation and comments screens.
     */
    private String courseId = "";
    /**
     * Stays null until courseDetailsSuccess runs, so onClick and everything it calls can rely on
     * it once past the null check.
     */
    CourseDetailsBean courseDetailsBean;

    /**
     * Rebuilt in initDialog after each successful details load; downloadOrOpen shows it when the
     * material is not yet on disk.
     */
    DownloadTeachingMaterialPop downloadTeachingMaterialPop;

    /**
     * Builds the Dagger component from the app component and this view, then injects, which stores
     * a presenter in mPresenter through ClassDetailsActivity_MembersInjector.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerClassDetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_class_details;
    }

    /**
     * initTitle must run first, because requestData reads the courseId that initTitle sets.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTitle();
        requestData();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The popup's callback can start an outside viewer, so closing it here means the screen
        // comes back without the popup when that viewer is left.
        if (downloadTeachingMaterialPop != null) {
            downloadTeachingMaterialPop.dismiss();
        }
    }

    /**
     * The popup receives the whole course; its callback must pass a String file name, and that
     * name is resolved under AppConstant.pdfPath and opened with the same rules as an existing
     * file.
     */
    private void initDialog(CourseDetailsBean body) {
        downloadTeachingMaterialPop = new DownloadTeachingMaterialPop(ClassDetailsActivity.this, body, new OnCallBackListener() {
            @Override
            public void callBack(Object object) {
                String fileName = (String) object;
                File materialFile = new File(AppConstant.pdfPath, fileName);
                openFile(fileName, materialFile); //打开文件
            }
        });
    }

    private void initTitle() {
        tv_title.setText("课程详情");
        courseId = getIntent().getStringExtra("courseId");
    }

    /**
     * The result comes back through courseDetailsSuccess or courseDetailsError.
     */
    private void requestData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("appoint_id", courseId);
        mPresenter.courseDetails(params);
    }

    @Override
    public void courseDetailsSuccess(CourseDetailsBean body) {
        // Stored before any view work so that taps handled by onClick see the loaded course.
        courseDetailsBean = body;
        ImageUtil.setImageHaveDefaultCircle(ClassDetailsActivity.this, img_headPic, courseDetailsBean.getPic());
        tv_teacherName.setText(courseDetailsBean.getNick_name());
        tv_teacherPeoject.setText(courseDetailsBean.getSubjectname() + "老师");
        tv_classProject.setText(courseDetailsBean.getSubjectname());

        // With no knowledge name the title is grade and subject joined with no space, e.g.
        // gradename "G7" and subjectname "Math" give "G7Math".
        if (StringUtil.isEmpty(courseDetailsBean.getKnowledge_name())) {
            tv_className.setText(courseDetailsBean.getGradename() + courseDetailsBean.getSubjectname());
        } else {
            tv_className.setText(courseDetailsBean.getKnowledge_name());
        }
        // Date and time label are joined by one space, e.g. "2020-01-01" and "10:00" give
        // "2020-01-01 10:00".
        tv_classTime.setText(courseDetailsBean.getExp_date() + " " + courseDetailsBean.getValue_label());

        // Statuses 1 and 8 show the cancel row in the main color; 0, 2, 3, 4, 5 and 9 hide it and
        // use gray. Any other value leaves state text, color and row visibility unchanged. Status
        // 1 picks its text from material_status, "1" giving the waiting text and anything else the
        // preparing text.
        if ("0".equals(courseDetailsBean.getAppoint_status())) {
            //已取消
            tv_classState.setText("已取消");
            ll_cancelCourse.setVisibility(View.GONE);
            tv_classState.setTextColor(ArmsUtils.getColor(ClassDetailsActivity.this, R.color.gray));
        } else if ("1".equals(courseDetailsBean.getAppoint_status())) {
            //待上课
            if ("1".equals(courseDetailsBean.getMaterial_status())) {
                tv_classState.setText("等待上课");
            } else {
                tv_classState.setText("备课中");
            }
            ll_cancelCourse.setVisibility(View.VISIBLE);
            tv_classState.setTextColor(ArmsUtils.getColor(ClassDetailsActivity.this, R.color.main));
        } else if ("2".equals(courseDetailsBean.getAppoint_status())) {
            //教师已取消
            tv_classState.setText("教师已取消");
            ll_cancelCourse.setVisibility(View.GONE);
            tv_classState.setTextColor(ArmsUtils.getColor(ClassDetailsActivity.this, R.color.gray));
        } else if ("3".equals(courseDetailsBean.getAppoint_status())) {
            //系统已取消
            tv_classState.setText("系统已取消");
            ll_cancelCourse.setVisibility(View.GONE);
            tv_classState.setTextColor(ArmsUtils.getColor(ClassDetailsActivity.this, R.color.gray));
        } else if ("4".equals(courseDetailsBean.getAppoint_status())) {
            //已过期
            tv_classState.setText("已过期");
            ll_cancelCourse.setVisibility(View.GONE);
            tv_classState.setTextColor(ArmsUtils.getColor(ClassDetailsActivity.this, R.color.gray));
        } else if ("5".equals(courseDetailsBean.getAppoint_status())) {
            //教师缺席
            tv_classState.setText("教师缺席");
            ll_cancelCourse.setVisibility(View.GONE);
            tv_classState.setTextColor(ArmsUtils.getColor(ClassDetailsActivity.this, R.color.gray));
        } else if ("8".equals(courseDetailsBean.getAppoint_status())) {
            //上课中
            tv_classState.setText("上课中");
            ll_cancelCourse.setVisibility(View.VISIBLE);
            tv_classState.setTextColor(ArmsUtils.getColor(ClassDetailsActivity.this, R.color.main));
        } else if ("9".equals(courseDetailsBean.getAppoint_status())) {
            //已完成
            tv_classState.setText("已完成");
            ll_cancelCourse.setVisibility(View.GONE);
            tv_classState.setTextColor(ArmsUtils.getColor(ClassDetailsActivity.this, R.color.gray));
        }

        // Subjects are matched by substring in the order chinese, mathematics, english, physics,
        // chemistry, biology; the first match wins, and a name with none of them keeps the
        // layout's icon and ring background.
        if (courseDetailsBean.getSubjectname().contains("语文")) {
            img_classProject.setImageResource(R.mipmap.ic_lable_chinese);
            rl_headPic.setBackgroundResource(R.drawable.bg_annular_chinese_47);
        } else if (courseDetailsBean.getSubjectname().contains("数学")) {
            img_classProject.setImageResource(R.mipmap.ic_lable_mathematics);
            rl_headPic.setBackgroundResource(R.drawable.bg_annular_mathematics_47);
        } else if (courseDetailsBean.getSubjectname().contains("英语")) {
            img_classProject.setImageResource(R.mipmap.ic_lable_english);
            rl_headPic.setBackgroundResource(R.drawable.bg_annular_english_47);
        } else if (courseDetailsBean.getSubjectname().contains("物理")) {
            img_classProject.setImageResource(R.mipmap.ic_lable_physics);
            rl_headPic.setBackgroundResource(R.drawable.bg_annular_physics_47);
        } else if (courseDetailsBean.getSubjectname().contains("化学")) {
            img_classProject.setImageResource(R.mipmap.ic_lable_chemistry);
            rl_headPic.setBackgroundResource(R.drawable.bg_annular_chemistry_47);
        } else if (courseDetailsBean.getSubjectname().contains("生物")) {
            img_classProject.setImageResource(R.mipmap.ic_lable_biology);
            rl_headPic.setBackgroundResource(R.drawable.bg_annular_biology_47);
        }

        // String.split drops trailing empty strings, so a value of only line breaks, such as
        // "\r\n", gives length 0; it and an empty value hide all three rows. Tags after the third
        // are not shown.
        String[] split = body.getTags().split("\r\n");
        if (split.length == 0 || body.getTags().isEmpty()) {
            ll_tags_01.setVisibility(View.GONE);
            ll_tags_02.setVisibility(View.GONE);
            ll_tags_03.setVisibility(View.GONE);

            tv_tags_01.setText("");
            tv_tags_02.setText("");
            tv_tags_03.setText("");
        } else if (split.length == 1) {
            ll_tags_01.setVisibility(View.VISIBLE);
            ll_tags_02.setVisibility(View.GONE);
            ll_tags_03.setVisibility(View.GONE);
            tv_tags_01.setText(split[0]);
            tv_tags_02.setText("");
            tv_tags_03.setText("");
        } else if (split.length == 2) {
            ll_tags_01.setVisibility(View.VISIBLE);
            ll_tags_02.setVisibility(View.VISIBLE);
            ll_tags_03.setVisibility(View.GONE);
            tv_tags_01.setText(split[0]);
            tv_tags_02.setText(split[1]);
            tv_tags_03.setText("");
        } else {
            ll_tags_01.setVisibility(View.VISIBLE);
            ll_tags_02.setVisibility(View.VISIBLE);
            ll_tags_03.setVisibility(View.VISIBLE);
            tv_tags_01.setText(split[0]);
            tv_tags_02.setText(split[1]);
            tv_tags_03.setText(split[2]);
        }


        // Text color and label background follow the same subject order as the icon above; no
        // match keeps the layout's styling.
        tv_teacherPeoject.setText(body.getSubjectname() + "老师");

        if (body.getSubjectname().contains("语文")) {
            tv_teacherPeoject.setTextColor(ArmsUtils.getColor(ClassDetailsActivity.this, R.color.chinese));
            tv_teacherPeoject.setBackgroundResource(R.drawable.bg_label_chinese);
        } else if (body.getSubjectname().contains("数学")) {
            tv_teacherPeoject.setTextColor(ArmsUtils.getColor(ClassDetailsActivity.this, R.color.mathematics));
            tv_teacherPeoject.setBackgroundResource(R.drawable.bg_label_mathematics);
        } else if (body.getSubjectname().contains("英语")) {
            tv_teacherPeoject.setTextColor(ArmsUtils.getColor(ClassDetailsActivity.this, R.color.english));
            tv_teacherPeoject.setBackgroundResource(R.drawable.bg_label_english);
        } else if (body.getSubjectname().contains("物理")) {
            tv_teacherPeoject.setTextColor(ArmsUtils.getColor(ClassDetailsActivity.this, R.color.physics));
            tv_teacherPeoject.setBackgroundResource(R.drawable.bg_label_physics);
        } else if (body.getSubjectname().contains("化学")) {
            tv_teacherPeoject.setTextColor(ArmsUtils.getColor(ClassDetailsActivity.this, R.color.chemistry));
            tv_teacherPeoject.setBackgroundResource(R.drawable.bg_label_chemistry);
        } else if (body.getSubjectname().contains("生物")) {
            tv_teacherPeoject.setTextColor(ArmsUtils.getColor(ClassDetailsActivity.this, R.color.biology));
            tv_teacherPeoject.setBackgroundResource(R.drawable.bg_label_biology);
        }
        // Built last so the popup holds this load's course.
        initDialog(courseDetailsBean);

    }

    @Override
    public void courseDetailsError() {

    }

    /**
     * Posts an empty string under the tag "refresh_wait_class" on the default EventBus so
     * subscribers to that tag can react, then closes this screen.
     */
    @Override
    public void cancelCourseSuccess() {
        ToastUtil.toast(ClassDetailsActivity.this, "取消课程成功");
        EventBus.getDefault().post("", "refresh_wait_class");
        killMyself();
    }

    @Override
    public void cancelCourseError() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Reached only from the textbook row after material_url was found non-empty.
     */
    private void downloadOrOpen() {
        String fileName = "";
        // The local name is appoint_id plus the material's extension. For example, id 123 with a
        // .pptx URL gives "123.pptx", so each course's material is saved once and later taps open
        // it from disk. Any other extension leaves the name empty, and the download popup then
        // says the format is not supported.
        if (courseDetailsBean.getMaterial_url().endsWith(".pdf")) {
            fileName = courseDetailsBean.getAppoint_id() + ".pdf";
        } else if (courseDetailsBean.getMaterial_url().endsWith(".ppt")) {
            fileName = courseDetailsBean.getAppoint_id() + ".ppt";
        } else if (courseDetailsBean.getMaterial_url().endsWith(".pptx")) {
            fileName = courseDetailsBean.getAppoint_id() + ".pptx";
        } else {
            fileName = "";
        }
        File materialFile = new File(AppConstant.pdfPath, fileName);
        // Only an existing regular file under AppConstant.pdfPath is opened directly; anything
        // else goes to the download popup.
        if (materialFile.isFile()) {
            //已存在
            openFile(fileName, materialFile); //打开文件
        } else {
            //下载文件
            boolean hasShadowBg = true;
            Boolean moveUpToKeyboard = false;
            // Shows the popup built in initDialog with a shadow and without moving up for the
            // keyboard; after a download its callback calls openFile.
            new XPopup.Builder(ClassDetailsActivity.this).hasShadowBg(hasShadowBg)
                    .moveUpToKeyboard(moveUpToKeyboard).asCustom(downloadTeachingMaterialPop).show();
        }


    }

    /**
     * Picks the MIME type from the file's extension, .pdf, .ppt or .pptx, and starts an outside
     * viewer; any other name does nothing. The content URI comes from FileProvider under the
     * authority "com.velrario.lgfd.fileProvider", which has to match a provider declared for the
     * app, and getUriForFile throws if the file lies outside that provider's configured paths.
     */
    private void openFile(String fileName, File materialFile) {
        if (fileName.endsWith(".pdf")) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // setFlags replaces all flags, so it must come before addFlags; the read grant lets
            // the viewer open the content URI.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            Uri uri = FileProvider.getUriForFile(ClassDetailsActivity.this
                    , "com.velrario.lgfd.fileProvider", //该处填包名+".fileProvider"
                    materialFile);
            intent.setDataAndType(uri, "application/pdf");
            startActivity(intent);
        } else if (fileName.endsWith(".ppt")) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            Uri uri = FileProvider.getUriForFile(ClassDetailsActivity.this
                    , "com.velrario.lgfd.fileProvider", //该处填包名+".fileProvider"
                    materialFile);
            // MIME type for the older binary PowerPoint format.
            intent.setDataAndType(uri, "application/vnd.ms-powerpoint");
            startActivity(intent);
        } else if (fileName.endsWith(".pptx")) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            Uri uri = FileProvider.getUriForFile(ClassDetailsActivity.this
                    , "com.velrario.lgfd.fileProvider", //该处填包名+".fileProvider"
                    materialFile);
            // MIME type for the Office Open XML presentation format.
            intent.setDataAndType(uri, "application/vnd.openxmlformats-officedocument.presentationml.presentation");
            startActivity(intent);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave the course state untouched.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // 200 is the request code used when the evaluation screen is started; clearing
        // is_user_evaluat means a later tap no longer matches "0" and shows the already-evaluated
        // toast.
        if (requestCode == 200) {
            courseDetailsBean.setIs_user_evaluat("");
        }

    }

    /**
     * The branches read courseDetailsBean, which is assigned only in courseDetailsSuccess; until
     * the details have loaded a tap does nothing.
     */
    @OnClick({R.id.ll_checkTextbook, R.id.ll_afterClassEvaluation, R.id.ll_teacherComments, R.id.ll_coursePlayback
            , R.id.tv_cancelCourse})
    void onClick(View view) {
        if (courseDetailsBean == null) {
            return;
        }
        boolean hasShadowBg = true;
        Boolean moveUpToKeyboard = false;
        // The two locals above are popup options shared by the playback and cancel cases.
        switch (view.getId()) {
            case R.id.ll_checkTextbook:
                //查看教材
                if (StringUtil.isEmpty(courseDetailsBean.getMaterial_url())) {
                    ToastUtil.toast(ClassDetailsActivity.this, "请等待老师上传教材");
                } else {
                    downloadOrOpen();
                }
                break;
            case R.id.ll_afterClassEvaluation:
                //课后评价
                if ("4".equals(courseDetailsBean.getAppoint_status())) {
                    ToastUtil.toast(ClassDetailsActivity.this, "暂无课后评价");
                    return;
                }
                // Evaluation opens only when status is 9 and is_user_evaluat is "0"; the screen
                // gets courseId and teacherId and its result is read in onActivityResult.
                if ("9".equals(courseDetailsBean.getAppoint_status())) {
                    if ("0".equals(courseDetailsBean.getIs_user_evaluat())) {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putString("courseId", courseId);
                        bundle.putString("teacherId", courseDetailsBean.getTeacher_id());
                        intent.putExtras(bundle);
                        intent.setClass(ClassDetailsActivity.this, StudentEvaluationActivity.class);
                        startActivityForResult(intent, 200);
                    } else {
                        ToastUtil.toast(ClassDetailsActivity.this, "已经评价过了");
                    }
                } else {
                    ToastUtil.toast(ClassDetailsActivity.this, "该课程尚未结束，暂不能评价");
                }

                break;
            case R.id.ll_teacherComments:
                //老师评语
                if ("4".equals(courseDetailsBean.getAppoint_status())) {
                    ToastUtil.toast(ClassDetailsActivity.this, "暂无教师评语");
                    return;
                }
                // Comments open only when status is 9 and is_teacher_evaluat is "1".
                if ("9".equals(courseDetailsBean.getAppoint_status())) {
                    if ("1".equals(courseDetailsBean.getIs_teacher_evaluat())) {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putString("courseId", courseId);
                        intent.putExtras(bundle);
                        intent.setClass(ClassDetailsActivity.this, TeacherCommentsActivity.class);
                        ArmsUtils.startActivity(intent);
                    } else {
                        ToastUtil.toast(ClassDetailsActivity.this, "再等等，老师还未给出评语");
                    }
                } else {
                    ToastUtil.toast(ClassDetailsActivity.this, "该课程尚未结束，暂无教师评语");
                }
                break;
            case R.id.ll_coursePlayback:
                //课程回放
                if ("9".equals(courseDetailsBean.getAppoint_status())) {
                    if (courseDetailsBean.getLive_url().size() == 0) {
                        ToastUtil.toast(ClassDetailsActivity.this, "课程回放正在生产中");
                    } else if (courseDetailsBean.getLive_url().size() == 1) {
                        JzvdStd.startFullscreenDirectly(ClassDetailsActivity.this,
                                JzvdStd.class,
                                courseDetailsBean.getLive_url().get(0).getUrl(),
                                tv_className.getText().toString().trim());
                    } else {
                        new XPopup.Builder(ClassDetailsActivity.this).hasShadowBg(hasShadowBg).moveUpToKeyboard(moveUpToKeyboard)
                                .asCustom(new SelectVideoPop(ClassDetailsActivity.this, courseDetailsBean.getLive_url(), new OnCallBackListener() {
                                    @Override
                                    public void callBack(Object object) {
                                        // The chooser must pass an Integer position; the cast
                                        // fails otherwise.
                                        int position = (int) object;
                                        // 超出范围时退回第一个视频
                                        int index = position >= 0 && position < courseDetailsBean.getLive_url().size() ? position : 0;
                                        JzvdStd.startFullscreenDirectly(ClassDetailsActivity.this,
                                                JzvdStd.class,
                                                courseDetailsBean.getLive_url().get(index).getUrl(),
                                                tv_className.getText().toString().trim());
                                    }
                                })).show();
                    }
                } else {
                    ToastUtil.toast(ClassDetailsActivity.this, "暂无课程回放");
                }
                break;
            case R.id.tv_cancelCourse:
                //取消课程
                new XPopup.Builder(ClassDetailsActivity.this).hasShadowBg(hasShadowBg).moveUpToKeyboard(moveUpToKeyboard)
                        .asCustom(new DeleteMessagePop(ClassDetailsActivity.this, "是否确认取消课程吗？", new OnCallBackListener() {
                            @Override
                            public void callBack(Object object) {
                                HashMap<String, Object> params = new HashMap<>();
                                params.put("appoint_id", courseId);
                                mPresenter.cancelCourse(params);
                            }
                        })).show();


                break;
            default:
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws NullPointerException on a null message before any toast.
        Preconditions.checkNotNull(message);
        ToastUtil.toast(ClassDetailsActivity.this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws NullPointerException on a null intent before starting anything.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player handled the press, such as leaving full
        // screen, and the activity then stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops and releases any Jzvd player when the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }
}
