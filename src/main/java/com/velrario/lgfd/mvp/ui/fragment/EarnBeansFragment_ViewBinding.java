/*
 * Binds EarnBeansFragment's annotated fields to views in a layout root, routes four clicks to its
 * onClick, and undoes all of it in unbind. The constructor looks up every id with the findRequired
 * helpers, which throw if a view is missing, so the layout must contain each listed id. The four
 * clickable views are kept in fields only so unbind can detach their listeners. unbind clears the
 * target first, so a second call throws.
 */
package com.velrario.lgfd.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrario.lgfd.R;

public class EarnBeansFragment_ViewBinding implements Unbinder {
    private EarnBeansFragment target;

    /**
     * One field per clicked view, in order: tv_signIn, tv_exchangeRecords, ll_exchange,
     * tv_exchangeRule.
     */
    private View view7f09030a;
    private View view7f0902c6;
    private View view7f090161;
    private View view7f0902c7;

    @UiThread
    public EarnBeansFragment_ViewBinding(final EarnBeansFragment target, View source) {
        this.target = target;

        View view;
        // The quoted text names the field or method and only appears in the error when the lookup
        // fails.
        target.tv_beanNums = Utils.findRequiredViewAsType(source, R.id.tv_beanNums, "field 'tv_beanNums'", TextView.class);
        // tv_signIn is both a field and a click source, so it is found as a plain View, cast for
        // the field, and reused for the listener.
        view = Utils.findRequiredView(source, R.id.tv_signIn, "field 'tv_signIn' and method 'onClick'");
        target.tv_signIn = Utils.castView(view, R.id.tv_signIn, "field 'tv_signIn'", TextView.class);
        view7f09030a = view;
        // The debouncing listener swallows quick repeat clicks, so a double tap reaches onClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.tv_signinDays = Utils.findRequiredViewAsType(source, R.id.tv_signinDays, "field 'tv_signinDays'", TextView.class);
        target.tv_tomorrowBeans = Utils.findRequiredViewAsType(source, R.id.tv_tomorrowBeans, "field 'tv_tomorrowBeans'", TextView.class);
        // No cast is needed because v_empty is declared as a plain View.
        target.v_empty = Utils.findRequiredView(source, R.id.v_empty, "field 'v_empty'");
        // The three exchange views have no fragment fields; they are kept here only so unbind can
        // reach them.
        view = Utils.findRequiredView(source, R.id.tv_exchangeRecords, "method 'onClick'");
        view7f0902c6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_exchange, "method 'onClick'");
        view7f090161 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_exchangeRule, "method 'onClick'");
        view7f0902c7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // listFilteringNull drops null entries, but each lookup already throws on a missing view.
        // Each list therefore keeps its full size (8 layouts, then 7 and 7 text views) in the id
        // order that setSignInDays indexes.
        target.mListSignLL = Utils.listFilteringNull(
                Utils.<LinearLayout>findRequiredViewAsType(source, R.id.ll_day01, "field 'mListSignLL'", LinearLayout.class),
                Utils.<LinearLayout>findRequiredViewAsType(source, R.id.ll_day02, "field 'mListSignLL'", LinearLayout.class),
                Utils.<LinearLayout>findRequiredViewAsType(source, R.id.ll_day03, "field 'mListSignLL'", LinearLayout.class),
                Utils.<LinearLayout>findRequiredViewAsType(source, R.id.ll_day04, "field 'mListSignLL'", LinearLayout.class),
                Utils.<LinearLayout>findRequiredViewAsType(source, R.id.ll_day05, "field 'mListSignLL'", LinearLayout.class),
                Utils.<LinearLayout>findRequiredViewAsType(source, R.id.ll_day06, "field 'mListSignLL'", LinearLayout.class),
                Utils.<LinearLayout>findRequiredViewAsType(source, R.id.ll_day07, "field 'mListSignLL'", LinearLayout.class),
                Utils.<LinearLayout>findRequiredViewAsType(source, R.id.ll_day08, "field 'mListSignLL'", LinearLayout.class));
        target.mListSignDays = Utils.listFilteringNull(
                Utils.<TextView>findRequiredViewAsType(source, R.id.tv_day01_days, "field 'mListSignDays'", TextView.class),
                Utils.<TextView>findRequiredViewAsType(source, R.id.tv_day02_days, "field 'mListSignDays'", TextView.class),
                Utils.<TextView>findRequiredViewAsType(source, R.id.tv_day03_days, "field 'mListSignDays'", TextView.class),
                Utils.<TextView>findRequiredViewAsType(source, R.id.tv_day04_days, "field 'mListSignDays'", TextView.class),
                Utils.<TextView>findRequiredViewAsType(source, R.id.tv_day05_days, "field 'mListSignDays'", TextView.class),
                Utils.<TextView>findRequiredViewAsType(source, R.id.tv_day06_days, "field 'mListSignDays'", TextView.class),
                Utils.<TextView>findRequiredViewAsType(source, R.id.tv_day07_days, "field 'mListSignDays'", TextView.class));
        target.mListSignBeans = Utils.listFilteringNull(
                Utils.<TextView>findRequiredViewAsType(source, R.id.tv_day01_beans, "field 'mListSignBeans'", TextView.class),
                Utils.<TextView>findRequiredViewAsType(source, R.id.tv_day02_beans, "field 'mListSignBeans'", TextView.class),
                Utils.<TextView>findRequiredViewAsType(source, R.id.tv_day03_beans, "field 'mListSignBeans'", TextView.class),
                Utils.<TextView>findRequiredViewAsType(source, R.id.tv_day04_beans, "field 'mListSignBeans'", TextView.class),
                Utils.<TextView>findRequiredViewAsType(source, R.id.tv_day05_beans, "field 'mListSignBeans'", TextView.class),
                Utils.<TextView>findRequiredViewAsType(source, R.id.tv_day06_beans, "field 'mListSignBeans'", TextView.class),
                Utils.<TextView>findRequiredViewAsType(source, R.id.tv_day07_beans, "field 'mListSignBeans'", TextView.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        EarnBeansFragment target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views once the fragment's view is gone; the fragment
        // must not touch them after unbind.
        target.tv_beanNums = null;
        target.tv_signIn = null;
        target.rv = null;
        target.tv_signinDays = null;
        target.tv_tomorrowBeans = null;
        target.v_empty = null;
        target.mListSignLL = null;
        target.mListSignDays = null;
        target.mListSignBeans = null;

        // Detaching the listeners drops each anonymous listener's reference to the fragment.
        view7f09030a.setOnClickListener(null);
        view7f09030a = null;
        view7f0902c6.setOnClickListener(null);
        view7f0902c6 = null;
        view7f090161.setOnClickListener(null);
        view7f090161 = null;
        view7f0902c7.setOnClickListener(null);
        view7f0902c7 = null;
    }
}
