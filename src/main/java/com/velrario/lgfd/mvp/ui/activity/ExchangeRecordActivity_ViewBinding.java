/*
 * Binds ExchangeRecordActivity's title, two tab labels and pager, and routes taps on both tab
 * labels to the activity's onClick. Each tab label serves twice, as an activity field and as a
 * click target. So it is found once, cast to TextView, and also kept in this binding so unbind can
 * detach its listener.
 */
package com.velrario.lgfd.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrario.lgfd.R;

public class ExchangeRecordActivity_ViewBinding implements Unbinder {
  private ExchangeRecordActivity target;

  private View tvTabAccessView;
  private View tvTabExchangeView;

  public ExchangeRecordActivity_ViewBinding(ExchangeRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExchangeRecordActivity_ViewBinding(final ExchangeRecordActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The description names both uses, so a missing id reports the field and the method together.
    view = Utils.findRequiredView(source, R.id.tv_tabAccess, "field 'tv_tabAccess' and method 'onClick'");
    // castView checks that the found view really is a TextView and fails at bind time if it is
    // not.
    target.tv_tabAccess = Utils.castView(view, R.id.tv_tabAccess, "field 'tv_tabAccess'", TextView.class);
    tvTabAccessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tabExchange, "field 'tv_tabExchange' and method 'onClick'");
    target.tv_tabExchange = Utils.castView(view, R.id.tv_tabExchange, "field 'tv_tabExchange'", TextView.class);
    tvTabExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pager is a plain field binding with no click listener.
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ExchangeRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_tabAccess = null;
    target.tv_tabExchange = null;
    target.vp = null;

    // The listeners are cleared after the activity fields are nulled. The views are reached
    // through this binding's own fields, so that order still works.
    tvTabAccessView.setOnClickListener(null);
    tvTabAccessView = null;
    tvTabExchangeView.setOnClickListener(null);
    tvTabExchangeView = null;
  }
}
