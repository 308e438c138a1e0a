/*
 * Connects AppointmentFragment's annotated fields and click handler to views in the inflated
 * layout, and undoes this on unbind. The constructor looks up each id in source, assigns the six
 * view fields, and attaches debouncing click listeners to three views that all forward to the
 * fragment's onClick. It keeps those three views in fields so that unbind can remove their
 * listeners.
 */
package com.velrario.lgfd.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrario.lgfd.R;

public class AppointmentFragment_ViewBinding implements Unbinder {
  private AppointmentFragment target;

  /**
   * Held only so unbind can detach the listeners; the fragment has no field for fl_waitClass or
   * fl_historyClass.
   */
  private View appointmentView;
  private View waitClassView;
  private View historyClassView;

  @UiThread
  public AppointmentFragment_ViewBinding(final AppointmentFragment target, View source) {
    this.target = target;

    View view;
    target.tv_waitClass = Utils.findRequiredViewAsType(source, R.id.tv_waitClass, "field 'tv_waitClass'", TextView.class);
    target.tv_historyClass = Utils.findRequiredViewAsType(source, R.id.tv_historyClass, "field 'tv_historyClass'", TextView.class);
    // Required lookups throw when the id is missing from the layout, so a layout that drops one of
    // these ids fails here at bind time rather than later in use.
    view = Utils.findRequiredView(source, R.id.tv_appointment, "field 'tv_appointment' and method 'onClick'");
    target.tv_appointment = Utils.castView(view, R.id.tv_appointment, "field 'tv_appointment'", TextView.class);
    appointmentView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the first,
    // so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img_waitClass = Utils.findRequiredViewAsType(source, R.id.img_waitClass, "field 'img_waitClass'", ImageView.class);
    target.img_historyClass = Utils.findRequiredViewAsType(source, R.id.img_historyClass, "field 'img_historyClass'", ImageView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.fl_waitClass, "method 'onClick'");
    waitClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_historyClass, "method 'onClick'");
    historyClassView = view;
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
    AppointmentFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_waitClass = null;
    target.tv_historyClass = null;
    target.tv_appointment = null;
    target.img_waitClass = null;
    target.img_historyClass = null;
    target.vp = null;

    // Removing the listeners breaks the path from these views back to the fragment.
    appointmentView.setOnClickListener(null);
    appointmentView = null;
    waitClassView.setOnClickListener(null);
    waitClassView = null;
    historyClassView.setOnClickListener(null);
    historyClassView = null;
  }
}
