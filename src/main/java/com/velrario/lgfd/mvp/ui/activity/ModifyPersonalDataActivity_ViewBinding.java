/*
 * Binds ModifyPersonalDataActivity's title, edit field and counter views by id, forwards each text
 * change in the edit field to the activity's onTextChanged, and routes taps on the save view to
 * its onClick. The watcher and the click view are kept in fields so unbind can detach exactly
 * those instances and null the activity's view fields. Unbind may run only once.
 */
package com.velrario.lgfd.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrario.lgfd.R;

public class ModifyPersonalDataActivity_ViewBinding implements Unbinder {
  private ModifyPersonalDataActivity target;

  private View etContentView;

  private TextWatcher etContentViewTextWatcher;

  private View tvSaveView;

  public ModifyPersonalDataActivity_ViewBinding(ModifyPersonalDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPersonalDataActivity_ViewBinding(final ModifyPersonalDataActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The edit field is fetched once as a plain View and then cast, because the same view both
    // fills a field and receives the text watcher.
    view = Utils.findRequiredView(source, R.id.et_content, "field 'et_content' and method 'onTextChanged'");
    target.et_content = Utils.castView(view, R.id.et_content, "field 'et_content' and method 'onTextChanged'", EditText.class);
    etContentView = view;
    // Only onTextChanged is forwarded, and only with the new text; the start, before and count
    // arguments and the other two callbacks are ignored.
    etContentViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etContentViewTextWatcher);
    // Like the other lookups, this throws if the id is missing or the view is not a TextView,
    // naming the field in the message.
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPersonalDataActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.et_content = null;
    target.tv_num = null;

    ((TextView) etContentView).removeTextChangedListener(etContentViewTextWatcher);
    etContentViewTextWatcher = null;
    etContentView = null;
    // Clearing the click listener drops the view's reference to the anonymous listener that holds
    // the activity.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
