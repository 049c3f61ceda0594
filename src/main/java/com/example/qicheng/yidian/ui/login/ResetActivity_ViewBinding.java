/*
 * Wires ResetActivity to its layout by looking up the number, password and code EditText fields
 * and the get-code TextView, then attaching click listeners to three views. Each listener forwards
 * to target.onViewClicked, which branches on the view id. The numbered View fields keep the
 * clicked views so that unbind can detach them. unbind may run only once per instance.
 */
package com.example.qicheng.yidian.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.qicheng.yidian.R;

public class ResetActivity_ViewBinding implements Unbinder {
    private ResetActivity target;

    private View view2131231083;
    private View view2131230949;
    private View view2131231086;

    @UiThread
    public ResetActivity_ViewBinding(ResetActivity target) {
        // The decor view covers the whole window, so the lookups below need the activity's content
        // view to be set already.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResetActivity_ViewBinding(final ResetActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException, with this description in the message, when the id is
        // missing or is not an EditText.
        target.resetNumber = Utils.findRequiredViewAsType(source, R.id.reset_number, "field 'resetNumber'", EditText.class);
        target.resetPwd = Utils.findRequiredViewAsType(source, R.id.reset_pwd, "field 'resetPwd'", EditText.class);
        target.resetCode = Utils.findRequiredViewAsType(source, R.id.reset_code, "field 'resetCode'", EditText.class);
        // Looked up once and used both for the resetGetCode field and as a click source.
        view = Utils.findRequiredView(source, R.id.reset_getCode, "field 'resetGetCode' and method 'onViewClicked'");
        target.resetGetCode = Utils.castView(view, R.id.reset_getCode, "field 'resetGetCode'", TextView.class);
        view2131231083 = view;
        // The debouncing listener ignores repeat taps until clicks are re-enabled on the main
        // thread, so one burst of taps sends one code request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_login_back, "method 'onViewClicked'");
        view2131230949 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reset_submit, "method 'onViewClicked'");
        view2131231086 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ResetActivity target = this.target;
        // Guards against a second unbind after the target has been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.resetNumber = null;
        target.resetPwd = null;
        target.resetCode = null;
        target.resetGetCode = null;

        // Detaching the listener before dropping the view stops an attached view from keeping the
        // activity alive through its listener.
        view2131231083.setOnClickListener(null);
        view2131231083 = null;
        view2131230949.setOnClickListener(null);
        view2131230949 = null;
        view2131231086.setOnClickListener(null);
        view2131231086 = null;
    }
}
