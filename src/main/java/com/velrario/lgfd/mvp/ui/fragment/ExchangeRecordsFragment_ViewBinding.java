/*
 * Binds ExchangeRecordsFragment's RecyclerView field from the given root view and clears it on
 * unbind, which works only once.
 */
package com.velrario.lgfd.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrario.lgfd.R;

public class ExchangeRecordsFragment_ViewBinding implements Unbinder {
  private ExchangeRecordsFragment target;

  @UiThread
  public ExchangeRecordsFragment_ViewBinding(ExchangeRecordsFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExchangeRecordsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
