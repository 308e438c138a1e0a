/*
 * Binds ChooseingCourseActivity's title text, list and next button to its fields and to
 * onViewClicked, and undoes that binding. The one-argument constructor searches the window's decor
 * view. The two-argument constructor finds each required view and keeps the next button so unbind
 * can detach its listener. unbind may run only once.
 */
package com.velrario.lgfd.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrario.lgfd.R;

public class ChooseingCourseActivity_ViewBinding implements Unbinder {
  private ChooseingCourseActivity target;

  private View view7f0902ec;

  public ChooseingCourseActivity_ViewBinding(ChooseingCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseingCourseActivity_ViewBinding(final ChooseingCourseActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    view7f0902ec = view;
    // The debouncing listener drops a click that arrives right after another, so a double tap does
    // not run nextStep twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseingCourseActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rv = null;

    view7f0902ec.setOnClickListener(null);
    view7f0902ec = null;
  }
}
