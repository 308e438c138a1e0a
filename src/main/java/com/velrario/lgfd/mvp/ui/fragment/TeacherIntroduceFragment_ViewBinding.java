/*
 * Wires a TeacherIntroduceFragment to its inflated layout, and tears the wiring down again. The
 * constructor finds each required view by id in the source view, casts it to the field's type and
 * assigns it. It fails with an exception naming the field when a view is missing or has another
 * type. The introduction toggle row also gets a debouncing click listener that forwards to
 * onViewClicked. unbind clears every field and that listener, and throws if it is called a second
 * time.
 */
package com.velrario.lgfd.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrario.lgfd.R;
import com.velrario.lgfd.mvp.widget.XCFlowLayout;

public class TeacherIntroduceFragment_ViewBinding implements Unbinder {
  private TeacherIntroduceFragment target;

  /**
   * Kept only so that unbind can detach the click listener set on this view.
   */
  private View viewLlDisplayIntroduction;

  @UiThread
  public TeacherIntroduceFragment_ViewBinding(final TeacherIntroduceFragment target, View source) {
    this.target = target;

    View view;
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.mh = Utils.findRequiredViewAsType(source, R.id.mh, "field 'mh'", MaterialHeader.class);
    target.tv_introduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tv_introduction'", TextView.class);
    target.tv_comments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tv_comments'", TextView.class);
    target.ll_certificate = Utils.findRequiredViewAsType(source, R.id.ll_certificate, "field 'll_certificate'", LinearLayout.class);
    target.rv_certificate = Utils.findRequiredViewAsType(source, R.id.rv_certificate, "field 'rv_certificate'", RecyclerView.class);
    target.ll_coursePlayback = Utils.findRequiredViewAsType(source, R.id.ll_coursePlayback, "field 'll_coursePlayback'", LinearLayout.class);
    target.rv_coursePlayback = Utils.findRequiredViewAsType(source, R.id.rv_coursePlayback, "field 'rv_coursePlayback'", RecyclerView.class);
    target.rv_evaluate = Utils.findRequiredViewAsType(source, R.id.rv_evaluate, "field 'rv_evaluate'", RecyclerView.class);
    target.fl_evaluation = Utils.findRequiredViewAsType(source, R.id.fl_evaluation, "field 'fl_evaluation'", XCFlowLayout.class);
    // Found untyped first because the same view serves both as a field and as the click source.
    // The description names both, for the error message.
    view = Utils.findRequiredView(source, R.id.ll_displayIntroduction, "field 'll_displayIntroduction' and method 'onViewClicked'");
    target.ll_displayIntroduction = Utils.castView(view, R.id.ll_displayIntroduction, "field 'll_displayIntroduction'", LinearLayout.class);
    viewLlDisplayIntroduction = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // debounced, so rapid taps do not toggle twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_displayIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_displayIntroduction, "field 'tv_displayIntroduction'", TextView.class);
    target.img_displayIntroduction = Utils.findRequiredViewAsType(source, R.id.img_displayIntroduction, "field 'img_displayIntroduction'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherIntroduceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target here is what makes a second unbind fail above.
    this.target = null;

    target.srl = null;
    target.mh = null;
    target.tv_introduction = null;
    target.tv_comments = null;
    target.ll_certificate = null;
    target.rv_certificate = null;
    target.ll_coursePlayback = null;
    target.rv_coursePlayback = null;
    target.rv_evaluate = null;
    target.fl_evaluation = null;
    target.ll_displayIntroduction = null;
    target.tv_displayIntroduction = null;
    target.img_displayIntroduction = null;

    // Removing the listener drops the view's reference to the fragment, which the anonymous
    // listener held.
    viewLlDisplayIntroduction.setOnClickListener(null);
    viewLlDisplayIntroduction = null;
  }
}
