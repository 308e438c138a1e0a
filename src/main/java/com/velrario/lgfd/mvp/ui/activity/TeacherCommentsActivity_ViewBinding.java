/*
 * Binds the four views that TeacherCommentsActivity uses, looking each one up by id, and later
 * clears them. The one-argument constructor searches the activity's decor view, while the other
 * searches any root it is given. A lookup fails when a required id is missing or the view has the
 * wrong type. unbind nulls the fields so the activity no longer holds the views.
 */
package com.velrario.lgfd.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrario.lgfd.R;

public class TeacherCommentsActivity_ViewBinding implements Unbinder {
  private TeacherCommentsActivity target;

  public TeacherCommentsActivity_ViewBinding(TeacherCommentsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeacherCommentsActivity_ViewBinding(TeacherCommentsActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.mh = Utils.findRequiredViewAsType(source, R.id.mh, "field 'mh'", MaterialHeader.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TeacherCommentsActivity target = this.target;
    // Only one unbind is allowed, because the first one clears target and a second call finds it
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.srl = null;
    target.mh = null;
    target.rv = null;
  }
}
