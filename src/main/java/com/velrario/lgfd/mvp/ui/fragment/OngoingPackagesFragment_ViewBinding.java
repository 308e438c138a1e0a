/*
 * Binds three views of an OngoingPackagesFragment layout into the fragment's fields, and clears
 * them again later. The constructor looks up each id in the given root view and casts the result.
 * It fails with an exception naming the field when a view is missing or has another type. unbind
 * nulls the same fields and works once per binding.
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

public class OngoingPackagesFragment_ViewBinding implements Unbinder {
  private OngoingPackagesFragment target;

  @UiThread
  public OngoingPackagesFragment_ViewBinding(OngoingPackagesFragment target, View source) {
    this.target = target;

    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.mh = Utils.findRequiredViewAsType(source, R.id.mh, "field 'mh'", MaterialHeader.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OngoingPackagesFragment target = this.target;
    // Nulling the target below is what makes a second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.mh = null;
    target.rv = null;
  }
}
