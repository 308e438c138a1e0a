/*
 * Binds the fragment's two RecyclerView fields to views found by id in the given layout, and sets
 * them back to null on unbind.
 */
package com.velrario.lgfd.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrario.lgfd.R;

public class CourseAppointmentFragment_ViewBinding implements Unbinder {
  private CourseAppointmentFragment target;

  public CourseAppointmentFragment_ViewBinding(CourseAppointmentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another type.
    target.rv_day=Utils.findRequiredViewAsType(source, R.id.rv_day, "field 'rv_day'", RecyclerView.class);
    target.rv_time=Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rv_time'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CourseAppointmentFragment target = this.target;
    // Because target is nulled on the first unbind, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_day =null;
    target.rv_time=null;
  }
}
