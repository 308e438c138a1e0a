/*
 * Binds ChooseTeacherActivity's title text, list and confirm button to its fields and click
 * handler, and undoes that binding. The one-argument constructor searches the window's decor view.
 * The two-argument constructor finds each required view and routes confirm-button clicks to
 * onClick. unbind may run only once and clears what the constructor set.
 */
package com.velrario.lgfd.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrario.lgfd.R;

public class ChooseTeacherActivity_ViewBinding implements Unbinder {
  private ChooseTeacherActivity target;

  private View view7f0902a9;

  public ChooseTeacherActivity_ViewBinding(ChooseTeacherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseTeacherActivity_ViewBinding(final ChooseTeacherActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    view7f0902a9 = view;
    // The debouncing listener drops a click that comes right after another, so a quick double tap
    // does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseTeacherActivity target = this.target;
    // A second unbind finds target already null and throws rather than touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rv = null;

    view7f0902a9.setOnClickListener(null);
    view7f0902a9 = null;
  }
}
