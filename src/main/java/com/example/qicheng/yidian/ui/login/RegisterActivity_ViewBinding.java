/*
 * Wires RegisterActivity to its layout by looking up the phone, password and code EditText fields
 * and the get-code TextView under a source view, then attaching click listeners to five views.
 * Every listener forwards the clicked view to target.onViewClicked, which tells them apart by id.
 * The numbered View fields keep each clicked view so that unbind can detach its listener later.
 * Construction must happen once on the UI thread, and unbind is the single matching teardown.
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

public class RegisterActivity_ViewBinding implements Unbinder {
    private RegisterActivity target;

    private View view2131231063;
    private View view2131230949;
    private View view2131231066;
    private View view2131231067;
    private View view2131231068;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        // Butter Knife's required lookups throw IllegalStateException when the id is absent or has
        // the wrong type. The quoted description is used in that error message.
        target.registerNumber = Utils.findRequiredViewAsType(source, R.id.register_number, "field 'registerNumber'", EditText.class);
        target.registerPwd = Utils.findRequiredViewAsType(source, R.id.register_pwd, "field 'registerPwd'", EditText.class);
        target.registerCode = Utils.findRequiredViewAsType(source, R.id.register_code, "field 'registerCode'", EditText.class);
        // This one view is both stored on the target and used as a click source, so it is looked
        // up once and then cast.
        view = Utils.findRequiredView(source, R.id.register_getCode, "field 'registerGetCode' and method 'onViewClicked'");
        target.registerGetCode = Utils.castView(view, R.id.register_getCode, "field 'registerGetCode'", TextView.class);
        // Kept so unbind can remove this listener. The field name is only a label.
        view2131231063 = view;
        // The debouncing listener drops repeat taps that land before clicks are re-enabled on the
        // main thread, so a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back button gets only a click binding. No field on the target holds it.
        view = Utils.findRequiredView(source, R.id.iv_login_back, "method 'onViewClicked'");
        view2131230949 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_submit, "method 'onViewClicked'");
        view2131231066 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_xieyi01, "method 'onViewClicked'");
        view2131231067 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_xieyi02, "method 'onViewClicked'");
        view2131231068 = view;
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
        RegisterActivity target = this.target;
        // A second unbind has no target to clear, so it fails loudly instead of working on cleared
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.registerNumber = null;
        target.registerPwd = null;
        target.registerCode = null;
        target.registerGetCode = null;

        // Each listener is removed before its reference is dropped. A view still attached to the
        // window would otherwise keep the anonymous listener, and through it the activity.
        view2131231063.setOnClickListener(null);
        view2131231063 = null;
        view2131230949.setOnClickListener(null);
        view2131230949 = null;
        view2131231066.setOnClickListener(null);
        view2131231066 = null;
        view2131231067.setOnClickListener(null);
        view2131231067 = null;
        view2131231068.setOnClickListener(null);
        view2131231068 = null;
    }
}
