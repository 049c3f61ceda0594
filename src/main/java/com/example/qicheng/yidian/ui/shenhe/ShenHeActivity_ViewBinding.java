/*
 * Binds a ShenHeActivity with no view fields, only a click handler. A tap on iv_login_back calls
 * the activity's no-argument onViewClicked. unbind removes that listener and forbids a second
 * call.
 */
package com.example.qicheng.yidian.ui.shenhe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.qicheng.yidian.R;

public class ShenHeActivity_ViewBinding implements Unbinder {
    private ShenHeActivity target;

    private View view2131230949;

    @UiThread
    public ShenHeActivity_ViewBinding(ShenHeActivity target) {
        // The decor view covers the whole window, so the lookup does not depend on which content
        // root the activity set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShenHeActivity_ViewBinding(final ShenHeActivity target, View source) {
        this.target = target;

        View view;
        // This is a required lookup, so a layout lacking iv_login_back throws here during binding
        // instead of failing later on a tap.
        view = Utils.findRequiredView(source, R.id.iv_login_back, "method 'onViewClicked'");
        view2131230949 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShenHeActivity target = this.target;
        // There are no fields to null out, so the only work after this guard is detaching the
        // listener.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        view2131230949.setOnClickListener(null);
        view2131230949 = null;
    }
}
