/*
 * Binds CommWebviewActivity's title TextView and WebView fields from the view tree and clears both
 * on unbind. Binding fails at once if either id is missing or is of another type.
 */
package com.velrario.lgfd.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrario.lgfd.R;

public class CommWebviewActivity_ViewBinding implements Unbinder {
  private CommWebviewActivity target;

  public CommWebviewActivity_ViewBinding(CommWebviewActivity target) {
    // Binding against the decor view needs the activity's layout to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public CommWebviewActivity_ViewBinding(CommWebviewActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    CommWebviewActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.webView = null;
  }
}
