/*
 * Finds MoreTeacherActivity's title and list views by id and nulls them in unbind; there are no
 * listeners to detach. Unbinding twice throws, because target is cleared on the first call.
 */
package com.velrario.lgfd.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrario.lgfd.R;

public class MoreTeacherActivity_ViewBinding implements Unbinder {
  private MoreTeacherActivity target;

  public MoreTeacherActivity_ViewBinding(MoreTeacherActivity target) {
    // The decor view is the search root, so the activity's layout must already be in place when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MoreTeacherActivity_ViewBinding(MoreTeacherActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MoreTeacherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rv = null;
  }
}
