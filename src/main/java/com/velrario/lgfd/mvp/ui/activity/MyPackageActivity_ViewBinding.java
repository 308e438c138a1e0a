/*
 * ButterKnife binder for MyPackageActivity: the constructor looks up each bound view in the given
 * root and stores it in the activity's fields, then wires both tab containers to the activity's
 * onClick. unbind undoes all of this by clearing the view fields and removing the two click
 * listeners. It can run only once per binding, because it clears the stored target.
 */
package com.velrario.lgfd.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrario.lgfd.R;

public class MyPackageActivity_ViewBinding implements Unbinder {
  private MyPackageActivity target;

  /**
   * Keeps the fl_ongoing container so that unbind can remove its click listener.
   */
  private View view7f0900da;

  /**
   * Keeps the fl_expired container so that unbind can remove its click listener.
   */
  private View view7f0900d7;

  public MyPackageActivity_ViewBinding(MyPackageActivity target) {
    // Binds against the window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyPackageActivity_ViewBinding(final MyPackageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_ongoing = Utils.findRequiredViewAsType(source, R.id.tv_ongoing, "field 'tv_ongoing'", TextView.class);
    target.img_ongoing = Utils.findRequiredViewAsType(source, R.id.img_ongoing, "field 'img_ongoing'", ImageView.class);
    target.tv_expired = Utils.findRequiredViewAsType(source, R.id.tv_expired, "field 'tv_expired'", TextView.class);
    target.img_expired = Utils.findRequiredViewAsType(source, R.id.img_expired, "field 'img_expired'", ImageView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.fl_ongoing, "method 'onClick'");
    view7f0900da = view;
    // The debouncing listener filters rapid repeat clicks, so a double tap does not run onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_expired, "method 'onClick'");
    view7f0900d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyPackageActivity target = this.target;
    // A second unbind finds the target already cleared and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_ongoing = null;
    target.img_ongoing = null;
    target.tv_expired = null;
    target.img_expired = null;
    target.vp = null;

    // Removing the listeners drops their reference to the activity.
    view7f0900da.setOnClickListener(null);
    view7f0900da = null;
    view7f0900d7.setOnClickListener(null);
    view7f0900d7 = null;
  }
}
