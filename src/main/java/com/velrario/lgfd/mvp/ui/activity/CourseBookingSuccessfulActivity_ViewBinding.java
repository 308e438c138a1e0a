/*
 * Binds CourseBookingSuccessfulActivity's title and list fields, and sends clicks on the finish
 * view to the activity's onClick. Binding fails at once if a view is missing or of the wrong type.
 * The finish view is kept only in this binding so unbind can remove its listener.
 */
package com.velrario.lgfd.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrario.lgfd.R;

public class CourseBookingSuccessfulActivity_ViewBinding implements Unbinder {
  private CourseBookingSuccessfulActivity target;

  private View tvFinishView;

  public CourseBookingSuccessfulActivity_ViewBinding(CourseBookingSuccessfulActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseBookingSuccessfulActivity_ViewBinding(final CourseBookingSuccessfulActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onClick'");
    tvFinishView = view;
    // Taps that arrive before the first one is handled are dropped, so a burst of taps calls
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CourseBookingSuccessfulActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rv = null;

    // Detaching the listener drops the view's reference back to the activity.
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
  }
}
