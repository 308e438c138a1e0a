/*
 * Assigns BeanAccessRecordsFragment's refresh layout, header and list from the inflated view by
 * id, and clears them again on unbind; no click listeners are set. Each lookup throws if its id is
 * missing from the layout.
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

public class BeanAccessRecordsFragment_ViewBinding implements Unbinder {
  private BeanAccessRecordsFragment target;

  @UiThread
  public BeanAccessRecordsFragment_ViewBinding(BeanAccessRecordsFragment target, View source) {
    this.target = target;

    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.mh = Utils.findRequiredViewAsType(source, R.id.mh, "field 'mh'", MaterialHeader.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeanAccessRecordsFragment target = this.target;
    // target is nulled on the first call, so unbind may run only once; a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.mh = null;
    target.rv = null;
  }
}
