/*
 * Binds ChoosingTeachingMaterialsActivity's title text, list and reserve button to its fields and
 * to onViewClicked, and undoes that binding. The one-argument constructor searches the window's
 * decor view. The two-argument constructor finds each required view and keeps the reserve button
 * so unbind can detach its listener. unbind may be called only once.
 */
package com.velrario.lgfd.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrario.lgfd.R;

public class ChoosingTeachingMaterialsActivity_ViewBinding implements Unbinder {
  private ChoosingTeachingMaterialsActivity target;

  private View view7f090302;

  public ChoosingTeachingMaterialsActivity_ViewBinding(ChoosingTeachingMaterialsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChoosingTeachingMaterialsActivity_ViewBinding(final ChoosingTeachingMaterialsActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_reservation, "method 'onViewClicked'");
    view7f090302 = view;
    // The debouncing listener drops a click that comes right after another, so a double tap does
    // not submit the booking twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChoosingTeachingMaterialsActivity target = this.target;
    // A second unbind finds target null and throws rather than clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rv = null;

    view7f090302.setOnClickListener(null);
    view7f090302 = null;
  }
}
