/*
 * ButterKnife binder for PackageUsageDetailsActivity: the constructor finds the title, month
 * label, refresh layout, its header and the list in the given root, and stores them in the
 * activity's fields. It also routes taps on the month selector to onViewClicked. unbind clears
 * those fields and removes the listener, and a second call throws.
 */
package com.velrario.lgfd.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrario.lgfd.R;

public class PackageUsageDetailsActivity_ViewBinding implements Unbinder {
  private PackageUsageDetailsActivity target;

  /**
   * Keeps the month selector view so that unbind can remove its click listener.
   */
  private View view7f090174;

  public PackageUsageDetailsActivity_ViewBinding(PackageUsageDetailsActivity target) {
    // Binds against the window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public PackageUsageDetailsActivity_ViewBinding(final PackageUsageDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the layout lacks the id or the view has another type, naming
    // the field in the error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.mh = Utils.findRequiredViewAsType(source, R.id.mh, "field 'mh'", MaterialHeader.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_selectMonth, "method 'onViewClicked'");
    view7f090174 = view;
    // Repeated taps in quick succession are filtered, so the picker is not opened twice by a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PackageUsageDetailsActivity target = this.target;
    // Clearing target marks the binding as spent; calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_month = null;
    target.srl = null;
    target.mh = null;
    target.rv = null;

    view7f090174.setOnClickListener(null);
    view7f090174 = null;
  }
}
