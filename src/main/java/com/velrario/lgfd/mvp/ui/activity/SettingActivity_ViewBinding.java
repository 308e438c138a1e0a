/*
 * Binds SettingActivity's title view and gives each of the three settings rows its own debouncing
 * click listener, all forwarding to the activity's onClick. The row views are kept so unbind can
 * remove their listeners. unbind also nulls the title field and works once; a second call throws
 * IllegalStateException.
 */
package com.velrario.lgfd.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrario.lgfd.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * These three references exist only for unbind, which removes their listeners and drops them.
   */
  private View llCheckUpdatesView;
  private View llAboutUsView;
  private View llChangePasswordView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Ids are searched in the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // A missing id throws here with a message naming onClick. Each row gets a separate listener
    // instance, but all of them call the same method, which switches on the id.
    view = Utils.findRequiredView(source, R.id.ll_checkUpdates, "method 'onClick'");
    llCheckUpdatesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_aboutUs, "method 'onClick'");
    llAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_changePassword, "method 'onClick'");
    llChangePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // target is cleared first, so a second call fails instead of working on fields that are
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;

    llCheckUpdatesView.setOnClickListener(null);
    llCheckUpdatesView = null;
    llAboutUsView.setOnClickListener(null);
    llAboutUsView = null;
    llChangePasswordView.setOnClickListener(null);
    llChangePasswordView = null;
  }
}
