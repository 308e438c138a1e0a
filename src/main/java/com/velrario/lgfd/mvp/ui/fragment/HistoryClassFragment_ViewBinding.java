/*
 * Looks up the refresh layout, its header and the list of a HistoryClassFragment by id and stores
 * them in the fragment's fields. unbind clears those fields and the target, so the binding no
 * longer holds the views.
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

public class HistoryClassFragment_ViewBinding implements Unbinder {
  private HistoryClassFragment target;

  @UiThread
  public HistoryClassFragment_ViewBinding(HistoryClassFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or has the wrong type, and the message includes the quoted
    // field name.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.mh = Utils.findRequiredViewAsType(source, R.id.mh, "field 'mh'", MaterialHeader.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryClassFragment target = this.target;
    // Guards against unbinding twice; target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.mh = null;
    target.rv = null;
  }
}
