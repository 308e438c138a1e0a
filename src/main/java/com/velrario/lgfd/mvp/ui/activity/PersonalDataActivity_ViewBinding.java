/*
 * Binds PersonalDataActivity's views and click handling to its layout, and later releases them.
 * The constructor looks up each required view by id under a root view, casts the ones that back a
 * typed field, and stores them into the activity's fields. For eight clickable views it installs a
 * debouncing listener that forwards every click to the activity's onClick, and keeps each of those
 * views in its own field here so unbind can detach the listener. unbind works once, after
 * construction; a second call throws.
 */
package com.velrario.lgfd.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrario.lgfd.R;

public class PersonalDataActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that null as the sign that the bindings
   * were already cleared.
   */
  private PersonalDataActivity target;

  /**
   * Held only so unbind can remove their click listeners; the ll_ row views have no activity
   * field, so these are the only references kept to them.
   */
  private View headPicView;
  private View evaluationView;
  private View llUserNameView;
  private View llGenderView;
  private View llBirthdayView;
  private View llGradeView;
  private View llProjectView;
  private View llRegionView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be in
   * place; otherwise the required lookups below throw.
   */
  public PersonalDataActivity_ViewBinding(PersonalDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent or the view is not the requested type; the
   * quoted text names the field or method in that error.
   */
  public PersonalDataActivity_ViewBinding(final PersonalDataActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_userPhone = Utils.findRequiredViewAsType(source, R.id.tv_userPhone, "field 'tv_userPhone'", TextView.class);
    // img_headPic is both a field and a click source, so it is looked up once as a View, cast for
    // the field, and the same View kept for listener removal.
    view = Utils.findRequiredView(source, R.id.img_headPic, "field 'img_headPic' and method 'onClick'");
    target.img_headPic = Utils.castView(view, R.id.img_headPic, "field 'img_headPic'", ImageView.class);
    headPicView = view;
    // The debouncing listener suppresses repeat clicks fired in quick succession; p0 is the
    // clicked view, which lets one onClick tell all eight sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_haveHeadPic = Utils.findRequiredViewAsType(source, R.id.tv_haveHeadPic, "field 'tv_haveHeadPic'", TextView.class);
    target.tv_userName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tv_userName'", TextView.class);
    target.tv_gender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tv_gender'", TextView.class);
    target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
    target.tv_grade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tv_grade'", TextView.class);
    target.tv_project = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tv_project'", TextView.class);
    target.tv_region = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tv_region'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_evaluation, "field 'tv_evaluation' and method 'onClick'");
    target.tv_evaluation = Utils.castView(view, R.id.tv_evaluation, "field 'tv_evaluation'", TextView.class);
    evaluationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The row containers are bound for clicks only: no activity field receives them, so these
    // binding fields are their only reference.
    view = Utils.findRequiredView(source, R.id.ll_userName, "method 'onClick'");
    llUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gender, "method 'onClick'");
    llGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_birthday, "method 'onClick'");
    llBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_grade, "method 'onClick'");
    llGradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project, "method 'onClick'");
    llProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_region, "method 'onClick'");
    llRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local lets the method clear this.target first, so a repeated call sees null and
    // throws instead of running twice.
    PersonalDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_userPhone = null;
    target.img_headPic = null;
    target.tv_haveHeadPic = null;
    target.tv_userName = null;
    target.tv_gender = null;
    target.tv_birthday = null;
    target.tv_grade = null;
    target.tv_project = null;
    target.tv_region = null;
    target.tv_evaluation = null;

    // Each listener captures target, so it is removed from its view before the cached view
    // reference is dropped.
    headPicView.setOnClickListener(null);
    headPicView = null;
    evaluationView.setOnClickListener(null);
    evaluationView = null;
    llUserNameView.setOnClickListener(null);
    llUserNameView = null;
    llGenderView.setOnClickListener(null);
    llGenderView = null;
    llBirthdayView.setOnClickListener(null);
    llBirthdayView = null;
    llGradeView.setOnClickListener(null);
    llGradeView = null;
    llProjectView.setOnClickListener(null);
    llProjectView = null;
    llRegionView.setOnClickListener(null);
    llRegionView = null;
  }
}
