/*
 * Binds MainActivity's four tab icons and four tab labels to views found under a source view, and
 * sends clicks on the four tab containers to the activity's single onClick method. The constructor
 * must run before the activity reads those fields. unbind undoes the work: it nulls the fields,
 * detaches the listeners and drops the activity reference. unbind may be called only once. Each
 * lookup fails with an exception if the id is missing from the layout or the view has the wrong
 * type.
 */
package com.velrario.lgfd.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrario.lgfd.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null and uses that null to detect a second
   * call.
   */
  private MainActivity target;

  /**
   * Tab containers are kept only here, not on the activity, so unbind can remove the click
   * listeners it attached.
   */
  private View llTabHomeView;

  private View llTabAppointmentView;

  private View llTabEarnBeansView;

  private View llTabMineView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the whole window's decor view, so this needs the activity's content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.img_tabHome = Utils.findRequiredViewAsType(source, R.id.img_tabHome, "field 'img_tabHome'", ImageView.class);
    target.img_tabAppointment = Utils.findRequiredViewAsType(source, R.id.img_tabAppointment, "field 'img_tabAppointment'", ImageView.class);
    target.img_tabEarnBeans = Utils.findRequiredViewAsType(source, R.id.img_tabEarnBeans, "field 'img_tabEarnBeans'", ImageView.class);
    target.img_tabMine = Utils.findRequiredViewAsType(source, R.id.img_tabMine, "field 'img_tabMine'", ImageView.class);
    target.tv_tabHome = Utils.findRequiredViewAsType(source, R.id.tv_tabHome, "field 'tv_tabHome'", TextView.class);
    target.tv_tabAppointment = Utils.findRequiredViewAsType(source, R.id.tv_tabAppointment, "field 'tv_tabAppointment'", TextView.class);
    target.tv_tabEarnBeans = Utils.findRequiredViewAsType(source, R.id.tv_tabEarnBeans, "field 'tv_tabEarnBeans'", TextView.class);
    target.tv_tabMine = Utils.findRequiredViewAsType(source, R.id.tv_tabMine, "field 'tv_tabMine'", TextView.class);
    // The description string is used only in the error message thrown when the view is absent.
    view = Utils.findRequiredView(source, R.id.ll_tabHome, "method 'onClick'");
    llTabHomeView = view;
    // The debouncing listener ignores a click that arrives before an earlier click has been
    // dispatched, so a quick double tap does not switch tabs twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four tabs share one handler, which must tell them apart by the clicked view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tabAppointment, "method 'onClick'");
    llTabAppointmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tabEarnBeans, "method 'onClick'");
    llTabEarnBeansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tabMine, "method 'onClick'");
    llTabMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Reading and nulling the target first makes a repeated unbind throw instead of clearing views
    // a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_tabHome = null;
    target.img_tabAppointment = null;
    target.img_tabEarnBeans = null;
    target.img_tabMine = null;
    target.tv_tabHome = null;
    target.tv_tabAppointment = null;
    target.tv_tabEarnBeans = null;
    target.tv_tabMine = null;

    // Each anonymous listener captures the activity, so removing it stops the views from keeping
    // the activity alive.
    llTabHomeView.setOnClickListener(null);
    llTabHomeView = null;
    llTabAppointmentView.setOnClickListener(null);
    llTabAppointmentView = null;
    llTabEarnBeansView.setOnClickListener(null);
    llTabEarnBeansView = null;
    llTabMineView.setOnClickListener(null);
    llTabMineView = null;
  }
}
