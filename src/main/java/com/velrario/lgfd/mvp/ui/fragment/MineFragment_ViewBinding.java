/*
 * Binds MineFragment's layout views to its fields, routes its two clickable views to
 * MineFragment.onClick, and undoes all of this on unbind. The constructor finds each view by id in
 * the inflated source and fails, naming the quoted field, when a view is missing or has the wrong
 * type. It keeps the two clickable views so that unbind can detach their listeners.
 */
package com.velrario.lgfd.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrario.lgfd.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  private View rlFreeChargeView;

  private View llPersonalDataView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    target.img_headPic = Utils.findRequiredViewAsType(source, R.id.img_headPic, "field 'img_headPic'", ImageView.class);
    target.tv_userName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tv_userName'", TextView.class);
    target.tv_userPhone = Utils.findRequiredViewAsType(source, R.id.tv_userPhone, "field 'tv_userPhone'", TextView.class);
    target.tv_remainingClassHours = Utils.findRequiredViewAsType(source, R.id.tv_remainingClassHours, "field 'tv_remainingClassHours'", TextView.class);
    target.tv_consumedClassHours = Utils.findRequiredViewAsType(source, R.id.tv_consumedClassHours, "field 'tv_consumedClassHours'", TextView.class);
    target.tv_purchasedClassHours = Utils.findRequiredViewAsType(source, R.id.tv_purchasedClassHours, "field 'tv_purchasedClassHours'", TextView.class);
    View view;
    // rl_freeCharge is both a field and a click target, so it is looked up once, cast for the
    // field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_freeCharge, "field 'rl_freeCharge' and method 'onClick'");
    target.rl_freeCharge = Utils.castView(view, R.id.rl_freeCharge, "field 'rl_freeCharge'", RelativeLayout.class);
    rlFreeChargeView = view;
    // The debouncing listener ignores a repeat tap that arrives while an earlier one is still
    // pending, then forwards the click to the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // ll_personalData has no field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.ll_personalData, "method 'onClick'");
    llPersonalDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // Unbinding a second time throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding the destroyed view hierarchy.
    target.img_headPic = null;
    target.tv_userName = null;
    target.tv_userPhone = null;
    target.tv_remainingClassHours = null;
    target.tv_consumedClassHours = null;
    target.tv_purchasedClassHours = null;
    target.rl_freeCharge = null;
    target.rv = null;

    rlFreeChargeView.setOnClickListener(null);
    rlFreeChargeView = null;
    llPersonalDataView.setOnClickListener(null);
    llPersonalDataView = null;
  }
}
