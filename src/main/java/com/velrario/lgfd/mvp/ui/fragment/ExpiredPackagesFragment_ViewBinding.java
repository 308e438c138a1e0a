/*
 * Binds the three views an ExpiredPackagesFragment uses (refresh layout, header and list) by id
 * into the fragment's fields when constructed, and clears them on unbind. Binding has to happen
 * before initData touches these fields, and after unbind they are null again.
 */
package com.velrario.lgfd.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrario.lgfd.R;

public class ExpiredPackagesFragment_ViewBinding implements Unbinder {
  private ExpiredPackagesFragment target;

  @UiThread
  public ExpiredPackagesFragment_ViewBinding(ExpiredPackagesFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout or belongs to a view of another type.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.mh = Utils.findRequiredViewAsType(source, R.id.mh, "field 'mh'", MaterialHeader.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpiredPackagesFragment target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.mh = null;
    target.rv = null;
  }
}
