/*
 * Wires a LoginActivity's views to its fields and handlers, and later unwires them. The
 * constructor looks up each view under the source root and stores seven of them into target
 * fields. It attaches text watchers to the phone and password inputs that forward the current
 * text, and points ten views' clicks at target.onClick. Every wired view and both watchers are
 * also kept in private fields, because unbind needs those exact references to take the listeners
 * off. unbind may run once per binding; a second call throws.
 */
package com.velrario.lgfd.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrario.lgfd.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how unbind detects a repeated call.
     */
    private LoginActivity target;

    /**
     * Kept only so unbind can reach this view again; the paired watcher field holds the very
     * instance that was added, which removeTextChangedListener needs in order to find it.
     */
    private View view7f0900bf;
    private TextWatcher view7f0900bfTextWatcher;
    private View view7f0900c0;
    private TextWatcher view7f0900c0TextWatcher;
    private View view7f090102;
    private View view7f090103;
    private View view7f090106;
    private View view7f09010e;
    private View view7f09016a;
    private View view7f0902ff;
    private View view7f0902cb;
    private View view7f0902e0;
    private View view7f090326;
    private View view7f0902f6;

    public LoginActivity_ViewBinding(LoginActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set or the lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent under source; the description string only
        // feeds that error message. The cast to EditText that follows also throws on a type
        // mismatch.
        view = Utils.findRequiredView(source, R.id.et_phone, "field 'et_phone' and method 'onTextChangedPhone'");
        target.et_phone = Utils.castView(view, R.id.et_phone, "field 'et_phone'", EditText.class);
        view7f0900bf = view;
        // Only onTextChanged forwards, passing the whole current text; the start, before and count
        // arguments are dropped, and the other two callbacks do nothing.
        view7f0900bfTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onTextChangedPhone(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        ((TextView) view).addTextChangedListener(view7f0900bfTextWatcher);
        view = Utils.findRequiredView(source, R.id.et_pwd, "field 'et_pwd' and method 'onTextChangedPwd'");
        target.et_pwd = Utils.castView(view, R.id.et_pwd, "field 'et_pwd'", EditText.class);
        view7f0900c0 = view;
        view7f0900c0TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onTextChangedPwd(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        ((TextView) view).addTextChangedListener(view7f0900c0TextWatcher);
        // Each click listener below is ButterKnife's debouncing type: after one click is handled,
        // further clicks on any such listener are ignored until a reset posted to the main thread
        // runs, so a quick double tap calls target.onClick once.
        view = Utils.findRequiredView(source, R.id.img_deletePhone, "field 'img_deletePhone' and method 'onClick'");
        target.img_deletePhone = Utils.castView(view, R.id.img_deletePhone, "field 'img_deletePhone'", ImageView.class);
        view7f090102 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All ten click views share this one handler, which has to tell them apart by the
                // view passed in.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_deletePwd, "field 'img_deletePwd' and method 'onClick'");
        target.img_deletePwd = Utils.castView(view, R.id.img_deletePwd, "field 'img_deletePwd'", ImageView.class);
        view7f090103 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_displayPwd, "field 'img_displayPwd' and method 'onClick'");
        target.img_displayPwd = Utils.castView(view, R.id.img_displayPwd, "field 'img_displayPwd'", ImageView.class);
        view7f090106 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_isAagre, "field 'img_isAagre' and method 'onClick'");
        target.img_isAagre = Utils.castView(view, R.id.img_isAagre, "field 'img_isAagre'", ImageView.class);
        view7f09010e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_oneClickLogin, "field 'll_oneClickLogin' and method 'onClick'");
        target.ll_oneClickLogin = Utils.castView(view, R.id.ll_oneClickLogin, "field 'll_oneClickLogin'", LinearLayout.class);
        view7f09016a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These four views get a click handler but no target field; the view is kept here only so
        // unbind can clear its listener.
        view = Utils.findRequiredView(source, R.id.tv_register, "method 'onClick'");
        view7f0902ff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forgetPwd, "method 'onClick'");
        view7f0902cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClick'");
        view7f0902e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_userAgreement, "method 'onClick'");
        view7f090326 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_privacyPolicy, "method 'onClick'");
        view7f0902f6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so this.target can be cleared before the fields are, marking the
        // binding as spent.
        LoginActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to its views, so reading these fields on the activity
        // after unbind gives null.
        target.et_phone = null;
        target.et_pwd = null;
        target.img_deletePhone = null;
        target.img_deletePwd = null;
        target.img_displayPwd = null;
        target.img_isAagre = null;
        target.ll_oneClickLogin = null;

        ((TextView) view7f0900bf).removeTextChangedListener(view7f0900bfTextWatcher);
        // Each watcher is removed before its reference is nulled; removal needs the same instance
        // that the constructor added.
        view7f0900bfTextWatcher = null;
        view7f0900bf = null;
        ((TextView) view7f0900c0).removeTextChangedListener(view7f0900c0TextWatcher);
        view7f0900c0TextWatcher = null;
        view7f0900c0 = null;
        // Clearing the click listener detaches the anonymous listener, which holds the old target,
        // from the view.
        view7f090102.setOnClickListener(null);
        view7f090102 = null;
        view7f090103.setOnClickListener(null);
        view7f090103 = null;
        view7f090106.setOnClickListener(null);
        view7f090106 = null;
        view7f09010e.setOnClickListener(null);
        view7f09010e = null;
        view7f09016a.setOnClickListener(null);
        view7f09016a = null;
        view7f0902ff.setOnClickListener(null);
        view7f0902ff = null;
        view7f0902cb.setOnClickListener(null);
        view7f0902cb = null;
        view7f0902e0.setOnClickListener(null);
        view7f0902e0 = null;
        view7f090326.setOnClickListener(null);
        view7f090326 = null;
        view7f0902f6.setOnClickListener(null);
        view7f0902f6 = null;
    }
}
