/*
 * Binds the activity's title TextView and RecyclerView by id from a view tree and clears both
 * fields on unbind; the activity's later code relies on these fields being set first.
 */
package com.velrario.lgfd.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrario.lgfd.R;

public class ChoosingTeachingMaterialsNextActivity_ViewBinding implements Unbinder {
  private ChoosingTeachingMaterialsNextActivity target;

  @UiThread
  public ChoosingTeachingMaterialsNextActivity_ViewBinding(ChoosingTeachingMaterialsNextActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoosingTeachingMaterialsNextActivity_ViewBinding(ChoosingTeachingMaterialsNextActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChoosingTeachingMaterialsNextActivity target = this.target;
    // target is cleared below, so a second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rv = null;
  }
}
