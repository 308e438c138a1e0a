/*
 * Binds the views and click handlers of TeacherDetailsActivity from its layout into the activity's
 * fields. The constructor looks up each view by id and stores it in the matching field on the
 * target. Three clickable views all forward to the target's single onClick, which has to tell them
 * apart by view id. unbind reverses this: it nulls every field, detaches the three listeners, and
 * may run only once per binding.
 */
package com.velrario.lgfd.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrario.lgfd.R;

import ezy.ui.layout.LoadingLayout;

/**
 * The binding keeps the activity until unbind so that unbind can clear the activity's fields
 * later.
 */
public class TeacherDetailsActivity_ViewBinding implements Unbinder {
  private TeacherDetailsActivity target;

  /**
   * Holds the fl_courseAppointment view so that unbind can remove the listener attached to it.
   */
  private View view7f0900d4;

  /**
   * Holds the fl_teacherIntroduce view for the same listener cleanup in unbind.
   */
  private View view7f0900db;

  /**
   * Holds the tv_reservation view for the same listener cleanup in unbind.
   */
  private View view7f090302;

  @UiThread
  public TeacherDetailsActivity_ViewBinding(TeacherDetailsActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherDetailsActivity_ViewBinding(final TeacherDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field description if the id is absent or the view
    // has a different type, so a layout change shows up at bind time rather than as a later null.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", LinearLayout.class);
    target.rl_headPic = Utils.findRequiredViewAsType(source, R.id.rl_headPic, "field 'rl_headPic'", RelativeLayout.class);
    target.img_headPic = Utils.findRequiredViewAsType(source, R.id.img_headPic, "field 'img_headPic'", ImageView.class);
    target.tv_teacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacherName, "field 'tv_teacherName'", TextView.class);
    target.tv_teacherPeoject = Utils.findRequiredViewAsType(source, R.id.tv_teacherPeoject, "field 'tv_teacherPeoject'", TextView.class);
    target.ll_tags_01 = Utils.findRequiredViewAsType(source, R.id.ll_tags_01, "field 'll_tags_01'", LinearLayout.class);
    target.ll_tags_02 = Utils.findRequiredViewAsType(source, R.id.ll_tags_02, "field 'll_tags_02'", LinearLayout.class);
    target.ll_tags_03 = Utils.findRequiredViewAsType(source, R.id.ll_tags_03, "field 'll_tags_03'", LinearLayout.class);
    target.tv_tags_01 = Utils.findRequiredViewAsType(source, R.id.tv_tags_01, "field 'tv_tags_01'", TextView.class);
    target.tv_tags_02 = Utils.findRequiredViewAsType(source, R.id.tv_tags_02, "field 'tv_tags_02'", TextView.class);
    target.tv_tags_03 = Utils.findRequiredViewAsType(source, R.id.tv_tags_03, "field 'tv_tags_03'", TextView.class);
    target.tv_courseAppointment = Utils.findRequiredViewAsType(source, R.id.tv_courseAppointment, "field 'tv_courseAppointment'", TextView.class);
    target.img_courseAppointment = Utils.findRequiredViewAsType(source, R.id.img_courseAppointment, "field 'img_courseAppointment'", ImageView.class);
    target.tv_teacherIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_teacherIntroduce, "field 'tv_teacherIntroduce'", TextView.class);
    target.img_teacherIntroduce = Utils.findRequiredViewAsType(source, R.id.img_teacherIntroduce, "field 'img_teacherIntroduce'", ImageView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.tv_selectNum = Utils.findRequiredViewAsType(source, R.id.tv_selectNum, "field 'tv_selectNum'", TextView.class);
    // The debouncing listener filters rapid repeat taps, so a double tap does not run onClick
    // twice.
    view = Utils.findRequiredView(source, R.id.fl_courseAppointment, "method 'onClick'");
    view7f0900d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_teacherIntroduce, "method 'onClick'");
    view7f0900db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reservation, "method 'onClick'");
    view7f090302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherDetailsActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of touching fields that
    // were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so they can be collected
    // once the screen goes away.
    target.loading = null;
    target.tv_title = null;
    target.ll_tab = null;
    target.rl_headPic = null;
    target.img_headPic = null;
    target.tv_teacherName = null;
    target.tv_teacherPeoject = null;
    target.ll_tags_01 = null;
    target.ll_tags_02 = null;
    target.ll_tags_03 = null;
    target.tv_tags_01 = null;
    target.tv_tags_02 = null;
    target.tv_tags_03 = null;
    target.tv_courseAppointment = null;
    target.img_courseAppointment = null;
    target.tv_teacherIntroduce = null;
    target.img_teacherIntroduce = null;
    target.vp = null;
    target.ll_bottom = null;
    target.tv_selectNum = null;

    // Removing each listener drops the anonymous listener, which captures the activity.
    view7f0900d4.setOnClickListener(null);
    view7f0900d4 = null;
    view7f0900db.setOnClickListener(null);
    view7f0900db = null;
    view7f090302.setOnClickListener(null);
    view7f090302 = null;
  }
}
