/*
 * Finds MoreCoursePlaybackActivity's title, refresh layout, refresh header and list views by id,
 * assigns them to its fields, and nulls them again in unbind. No listeners are attached here, so
 * unbind only clears fields; a second call throws because target is cleared first.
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

public class MoreCoursePlaybackActivity_ViewBinding implements Unbinder {
  private MoreCoursePlaybackActivity target;

  public MoreCoursePlaybackActivity_ViewBinding(MoreCoursePlaybackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoreCoursePlaybackActivity_ViewBinding(MoreCoursePlaybackActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.mh = Utils.findRequiredViewAsType(source, R.id.mh, "field 'mh'", MaterialHeader.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MoreCoursePlaybackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.srl = null;
    target.mh = null;
    target.rv = null;
  }
}
