/*
 * Binds the activity's annotated view fields and its submit click to views found under a root
 * view, and undoes both in unbind. The one-argument constructor uses the window's decor view as
 * the root, so it must run after the content view is set. Each lookup requires the view to exist
 * with the expected type and fails otherwise. The submit view is kept in a field so that unbind
 * can detach its listener.
 */
package com.velrario.lgfd.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xl.ratingbar.MyRatingBar;
import com.velrario.lgfd.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class StudentEvaluationActivity_ViewBinding implements Unbinder {
  private StudentEvaluationActivity target;

  /**
   * Held only so unbind can remove the click listener it set.
   */
  private View view7f09030f;

  @UiThread
  public StudentEvaluationActivity_ViewBinding(StudentEvaluationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentEvaluationActivity_ViewBinding(final StudentEvaluationActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.bar01 = Utils.findRequiredViewAsType(source, R.id.bar01, "field 'bar01'", MyRatingBar.class);
    target.bar02 = Utils.findRequiredViewAsType(source, R.id.bar02, "field 'bar02'", MyRatingBar.class);
    target.bar03 = Utils.findRequiredViewAsType(source, R.id.bar03, "field 'bar03'", MyRatingBar.class);
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view7f09030f = view;
    // The debouncing listener ignores clicks that follow the previous one too quickly, so a fast
    // double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentEvaluationActivity target = this.target;
    // A second unbind throws. target is cleared before the fields, so the binding no longer points
    // at the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.bar01 = null;
    target.bar02 = null;
    target.bar03 = null;
    target.et = null;
    target.flowlayout = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view7f09030f.setOnClickListener(null);
    view7f09030f = null;
  }
}
