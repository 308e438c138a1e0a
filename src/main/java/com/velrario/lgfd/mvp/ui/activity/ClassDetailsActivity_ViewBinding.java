/*
 * Binds ClassDetailsActivity's header, teacher, class, tag and section views to its fields, and
 * routes five tappable views to the activity's single onClick. The tappable views are held in this
 * binding's own fields, not the activity's, so unbind can remove their listeners. Every lookup is
 * a required one, so a missing id or a view of the wrong type fails at bind time. unbind first
 * nulls the activity fields, then detaches the five listeners, and may run only once.
 */
package com.velrario.lgfd.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrario.lgfd.R;

public class ClassDetailsActivity_ViewBinding implements Unbinder {
  private ClassDetailsActivity target;

  /**
   * These five fields exist only so unbind can reach the clickable views; none of them is assigned
   * to the activity.
   */
  private View llCheckTextbookView;
  private View llAfterClassEvaluationView;
  private View llTeacherCommentsView;
  private View llCoursePlaybackView;
  private View tvCancelCourseView;

  public ClassDetailsActivity_ViewBinding(ClassDetailsActivity target) {
    // Uses the window's decor view, so the activity's layout must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ClassDetailsActivity_ViewBinding(final ClassDetailsActivity target, View source) {
    this.target = target;

    // This local is reused for each clickable view. Its value is stored in the matching field
    // before the next lookup overwrites it.
    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.img_headPic = Utils.findRequiredViewAsType(source, R.id.img_headPic, "field 'img_headPic'", ImageView.class);
    target.tv_teacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacherName, "field 'tv_teacherName'", TextView.class);
    target.tv_teacherPeoject = Utils.findRequiredViewAsType(source, R.id.tv_teacherPeoject, "field 'tv_teacherPeoject'", TextView.class);
    target.tv_classState = Utils.findRequiredViewAsType(source, R.id.tv_classState, "field 'tv_classState'", TextView.class);
    target.tv_classProject = Utils.findRequiredViewAsType(source, R.id.tv_classProject, "field 'tv_classProject'", TextView.class);
    target.tv_className = Utils.findRequiredViewAsType(source, R.id.tv_className, "field 'tv_className'", TextView.class);
    target.tv_classTime = Utils.findRequiredViewAsType(source, R.id.tv_classTime, "field 'tv_classTime'", TextView.class);
    target.img_classProject = Utils.findRequiredViewAsType(source, R.id.img_classProject, "field 'img_classProject'", ImageView.class);
    target.rl_headPic = Utils.findRequiredViewAsType(source, R.id.rl_headPic, "field 'rl_headPic'", RelativeLayout.class);
    // Each of the three tag slots is bound as two fields: the container and its text view.
    target.ll_tags_01 = Utils.findRequiredViewAsType(source, R.id.ll_tags_01, "field 'll_tags_01'", LinearLayout.class);
    target.tv_tags_01 = Utils.findRequiredViewAsType(source, R.id.tv_tags_01, "field 'tv_tags_01'", TextView.class);
    target.ll_tags_02 = Utils.findRequiredViewAsType(source, R.id.ll_tags_02, "field 'll_tags_02'", LinearLayout.class);
    target.tv_tags_02 = Utils.findRequiredViewAsType(source, R.id.tv_tags_02, "field 'tv_tags_02'", TextView.class);
    target.ll_tags_03 = Utils.findRequiredViewAsType(source, R.id.ll_tags_03, "field 'll_tags_03'", LinearLayout.class);
    target.tv_tags_03 = Utils.findRequiredViewAsType(source, R.id.tv_tags_03, "field 'tv_tags_03'", TextView.class);
    // These two containers are bound only as fields, not as click targets. The tappable ids below,
    // ll_coursePlayback and tv_cancelCourse, are different views.
    target.ll_havaCoursePlayback = Utils.findRequiredViewAsType(source, R.id.ll_havaCoursePlayback, "field 'll_havaCoursePlayback'", LinearLayout.class);
    target.ll_cancelCourse = Utils.findRequiredViewAsType(source, R.id.ll_cancelCourse, "field 'll_cancelCourse'", LinearLayout.class);
    // The "method 'onClick'" text describes what needs the view and appears in the failure message
    // if the id is absent.
    view = Utils.findRequiredView(source, R.id.ll_checkTextbook, "method 'onClick'");
    llCheckTextbookView = view;
    // All five listeners call the same onClick, so that method has to tell the views apart by id.
    // Debouncing drops clicks that arrive before the previous one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_afterClassEvaluation, "method 'onClick'");
    llAfterClassEvaluationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_teacherComments, "method 'onClick'");
    llTeacherCommentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coursePlayback, "method 'onClick'");
    llCoursePlaybackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancelCourse, "method 'onClick'");
    tvCancelCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClassDetailsActivity target = this.target;
    // Throws if unbind has already run, because target is then null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.img_headPic = null;
    target.tv_teacherName = null;
    target.tv_teacherPeoject = null;
    target.tv_classState = null;
    target.tv_classProject = null;
    target.tv_className = null;
    target.tv_classTime = null;
    target.img_classProject = null;
    target.rl_headPic = null;
    target.ll_tags_01 = null;
    target.tv_tags_01 = null;
    target.ll_tags_02 = null;
    target.tv_tags_02 = null;
    target.ll_tags_03 = null;
    target.tv_tags_03 = null;
    target.ll_havaCoursePlayback = null;
    target.ll_cancelCourse = null;

    // Each listener is set to null before its field is dropped. After that, the views no longer
    // hold the activity through the anonymous listeners.
    llCheckTextbookView.setOnClickListener(null);
    llCheckTextbookView = null;
    llAfterClassEvaluationView.setOnClickListener(null);
    llAfterClassEvaluationView = null;
    llTeacherCommentsView.setOnClickListener(null);
    llTeacherCommentsView = null;
    llCoursePlaybackView.setOnClickListener(null);
    llCoursePlaybackView = null;
    tvCancelCourseView.setOnClickListener(null);
    tvCancelCourseView = null;
  }
}
