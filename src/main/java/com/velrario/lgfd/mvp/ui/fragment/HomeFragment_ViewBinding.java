/*
 * Wires the home screen's views into a HomeFragment and later releases them, using ButterKnife's
 * lookup helpers and debounced click listeners. The constructor finds each view by resource id
 * inside the inflated layout, stores it in a field of the fragment, and sends clicks on twelve
 * views to the fragment's single onClick(View). The binding keeps its own references to those
 * twelve clickable views so that unbind() can remove their listeners again. unbind() must be
 * called at most once; a second call throws.
 */
package com.velrario.lgfd.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrario.lgfd.R;
import com.velrario.lgfd.mvp.widget.SuspensionButton;
import com.youth.banner.Banner;

import ezy.ui.layout.LoadingLayout;

/**
 * Holds the fragment while bound and the clicked views whose listeners must be detached; a null
 * target marks the binding as already released.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind(), so it doubles as the "still bound" flag
   * checked there.
   */
  private HomeFragment target;

  /**
   * Kept only so unbind() can remove the listener; the matching fragment field is nulled
   * separately.
   */
  private View freeChargeView;

  private View mbtnView;

  private View titleBarView;

  private View messageView;

  private View moreCoursePlaybackView;

  private View primarySchoolView;

  private View juniorHighSchoolView;

  private View experienceClass01View;

  private View experienceClass02View;

  private View experienceClass03View;

  private View experienceClass04View;

  private View moreTeacherView;

  /**
   * Runs every lookup eagerly, so a layout missing any listed id, or holding a view of the wrong
   * class under it, fails here with an IllegalStateException rather than later with a null field.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description only feeds the exception message that Utils raises when the id is
    // absent or the view cannot be cast, naming which field broke.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.img_headPic = Utils.findRequiredViewAsType(source, R.id.img_headPic, "field 'img_headPic'", ImageView.class);
    target.tv_userName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tv_userName'", TextView.class);
    // Uses the untyped lookup because this field is declared as a plain View and needs no cast.
    target.v_haveUnReadMessage = Utils.findRequiredView(source, R.id.v_haveUnReadMessage, "field 'v_haveUnReadMessage'");
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.mh = Utils.findRequiredViewAsType(source, R.id.mh, "field 'mh'", MaterialHeader.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // The view is looked up once and then cast, so the same object serves both as the fragment
    // field and as the click source registered below.
    view = Utils.findRequiredView(source, R.id.rl_freeCharge, "field 'rl_freeCharge' and method 'onClick'");
    target.rl_freeCharge = Utils.castView(view, R.id.rl_freeCharge, "field 'rl_freeCharge'", RelativeLayout.class);
    freeChargeView = view;
    // DebouncingOnClickListener drops further clicks from any such listener until the main thread
    // runs the re-enable post that follows each accepted click, so a quick double tap reaches
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every click listener here forwards to the same method, passing the clicked view, so the
        // fragment must tell them apart by v.getId().
        target.onClick(v);
      }
    });
    // The text and image views for the two school levels are bound as fields only; their taps are
    // handled through the enclosing ll_primarySchool and ll_juniorHighSchool views registered
    // further down.
    target.tv_primarySchool = Utils.findRequiredViewAsType(source, R.id.tv_primarySchool, "field 'tv_primarySchool'", TextView.class);
    target.img_primarySchool = Utils.findRequiredViewAsType(source, R.id.img_primarySchool, "field 'img_primarySchool'", ImageView.class);
    target.tv_juniorHighSchool = Utils.findRequiredViewAsType(source, R.id.tv_juniorHighSchool, "field 'tv_juniorHighSchool'", TextView.class);
    target.img_juniorHighSchool = Utils.findRequiredViewAsType(source, R.id.img_juniorHighSchool, "field 'img_juniorHighSchool'", ImageView.class);
    target.ll_coursePlayback = Utils.findRequiredViewAsType(source, R.id.ll_coursePlayback, "field 'll_coursePlayback'", LinearLayout.class);
    target.rv_coursePlayback = Utils.findRequiredViewAsType(source, R.id.rv_coursePlayback, "field 'rv_coursePlayback'", RecyclerView.class);
    target.rv_curriculumSystem = Utils.findRequiredViewAsType(source, R.id.rv_curriculumSystem, "field 'rv_curriculumSystem'", RecyclerView.class);
    target.rv_curriculumSystemFraction = Utils.findRequiredViewAsType(source, R.id.rv_curriculumSystemFraction, "field 'rv_curriculumSystemFraction'", RecyclerView.class);
    target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
    target.rv_teacherStandards = Utils.findRequiredViewAsType(source, R.id.rv_teacherStandards, "field 'rv_teacherStandards'", RecyclerView.class);
    target.tv_teacherStandardsNowPos = Utils.findRequiredViewAsType(source, R.id.tv_teacherStandardsNowPos, "field 'tv_teacherStandardsNowPos'", TextView.class);
    target.tv_teacherStandardsAllPos = Utils.findRequiredViewAsType(source, R.id.tv_teacherStandardsAllPos, "field 'tv_teacherStandardsAllPos'", TextView.class);
    target.ll_experienceClass = Utils.findRequiredViewAsType(source, R.id.ll_experienceClass, "field 'll_experienceClass'", LinearLayout.class);
    target.img_experienceClass = Utils.findRequiredViewAsType(source, R.id.img_experienceClass, "field 'img_experienceClass'", ImageView.class);
    target.tv_experienceClass = Utils.findRequiredViewAsType(source, R.id.tv_experienceClass, "field 'tv_experienceClass'", TextView.class);
    // Experience classes 06 to 08 are bound as fields with no click listener, unlike 01 to 04,
    // which get listeners but no fragment fields.
    target.rl_experience_class_06 = Utils.findRequiredViewAsType(source, R.id.rl_experience_class_06, "field 'rl_experience_class_06'", RelativeLayout.class);
    target.rl_experience_class_07 = Utils.findRequiredViewAsType(source, R.id.rl_experience_class_07, "field 'rl_experience_class_07'", RelativeLayout.class);
    target.rl_experience_class_08 = Utils.findRequiredViewAsType(source, R.id.rl_experience_class_08, "field 'rl_experience_class_08'", RelativeLayout.class);
    target.rv_teacherTeam = Utils.findRequiredViewAsType(source, R.id.rv_teacherTeam, "field 'rv_teacherTeam'", RecyclerView.class);
    target.rv_companyProfile = Utils.findRequiredViewAsType(source, R.id.rv_companyProfile, "field 'rv_companyProfile'", RecyclerView.class);
    target.ll_teacherStandards = Utils.findRequiredViewAsType(source, R.id.ll_teacherStandards, "field 'll_teacherStandards'", LinearLayout.class);
    target.ll_teacherTeam = Utils.findRequiredViewAsType(source, R.id.ll_teacherTeam, "field 'll_teacherTeam'", LinearLayout.class);
    target.ll_companyProfile = Utils.findRequiredViewAsType(source, R.id.ll_companyProfile, "field 'll_companyProfile'", LinearLayout.class);
    target.tv_realTimeInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_realTimeInfoTitle, "field 'tv_realTimeInfoTitle'", TextView.class);
    // Same find-then-cast pattern as rl_freeCharge, checking that the view really is a
    // SuspensionButton.
    view = Utils.findRequiredView(source, R.id.mbtn, "field 'mbtn' and method 'onClick'");
    target.mbtn = Utils.castView(view, R.id.mbtn, "field 'mbtn'", SuspensionButton.class);
    mbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here on, views are registered for clicks only; the fragment has no field for them, so
    // the binding's own reference is the only handle unbind() has.
    view = Utils.findRequiredView(source, R.id.ll_titleBar, "method 'onClick'");
    titleBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_message, "method 'onClick'");
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_moreCoursePlayback, "method 'onClick'");
    moreCoursePlaybackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_primarySchool, "method 'onClick'");
    primarySchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_juniorHighSchool, "method 'onClick'");
    juniorHighSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The four experience-class tiles each get their own listener, all reporting to onClick with
    // their distinct ids.
    view = Utils.findRequiredView(source, R.id.rl_experience_class_01, "method 'onClick'");
    experienceClass01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_experience_class_02, "method 'onClick'");
    experienceClass02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_experience_class_03, "method 'onClick'");
    experienceClass03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_experience_class_04, "method 'onClick'");
    experienceClass04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last listener registered; the full set of twelve clickable views must match the twelve
    // removals in unbind().
    view = Utils.findRequiredView(source, R.id.tv_moreTeacher, "method 'onClick'");
    moreTeacherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Releases the fragment and the views in two passes: first the fragment's fields, then the
   * listeners, which capture the fragment through the final constructor parameter.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind(), or one after the binding was cleared, ends up here because the first call
    // left this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that the binding stops referring to the fragment even if
    // a later line throws.
    this.target = null;

    // Nulling the fields lets the view hierarchy be collected while the fragment object itself may
    // still be alive; code in the fragment that touches these fields after unbind() sees null.
    target.loading = null;
    target.img_headPic = null;
    target.tv_userName = null;
    target.v_haveUnReadMessage = null;
    target.srl = null;
    target.mh = null;
    target.banner = null;
    target.rl_freeCharge = null;
    target.tv_primarySchool = null;
    target.img_primarySchool = null;
    target.tv_juniorHighSchool = null;
    target.img_juniorHighSchool = null;
    target.ll_coursePlayback = null;
    target.rv_coursePlayback = null;
    target.rv_curriculumSystem = null;
    target.rv_curriculumSystemFraction = null;
    target.tv_intro = null;
    target.rv_teacherStandards = null;
    target.tv_teacherStandardsNowPos = null;
    target.tv_teacherStandardsAllPos = null;
    target.ll_experienceClass = null;
    target.img_experienceClass = null;
    target.tv_experienceClass = null;
    target.rl_experience_class_06 = null;
    target.rl_experience_class_07 = null;
    target.rl_experience_class_08 = null;
    target.rv_teacherTeam = null;
    target.rv_companyProfile = null;
    target.ll_teacherStandards = null;
    target.ll_teacherTeam = null;
    target.ll_companyProfile = null;
    target.tv_realTimeInfoTitle = null;
    target.mbtn = null;

    // Removing each listener breaks the link from the view back to the fragment held by the
    // anonymous listener, then the binding drops its own reference to the view.
    freeChargeView.setOnClickListener(null);
    freeChargeView = null;
    mbtnView.setOnClickListener(null);
    mbtnView = null;
    titleBarView.setOnClickListener(null);
    titleBarView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    moreCoursePlaybackView.setOnClickListener(null);
    moreCoursePlaybackView = null;
    primarySchoolView.setOnClickListener(null);
    primarySchoolView = null;
    juniorHighSchoolView.setOnClickListener(null);
    juniorHighSchoolView = null;
    experienceClass01View.setOnClickListener(null);
    experienceClass01View = null;
    experienceClass02View.setOnClickListener(null);
    experienceClass02View = null;
    experienceClass03View.setOnClickListener(null);
    experienceClass03View = null;
    experienceClass04View.setOnClickListener(null);
    experienceClass04View = null;
    moreTeacherView.setOnClickListener(null);
    moreTeacherView = null;
  }
}
