/*
 * Connects CheckSmsActivity's code EditText and its back and submit buttons to views under a root
 * view. Both clicks go through debounced listeners into onViewClicked, and unbind clears all of
 * this.
 */
package com.example.qicheng.yidian.ui.bank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.qicheng.yidian.R;

public class CheckSmsActivity_ViewBinding implements Unbinder {
  private CheckSmsActivity target;

  private View view2131230949;

  private View view2131230828;

  @UiThread
  public CheckSmsActivity_ViewBinding(CheckSmsActivity target) {
    // The decor view is the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckSmsActivity_ViewBinding(final CheckSmsActivity target, View source) {
    this.target = target;

    View view;
    // This throws if checksms_sms is absent or is not an EditText.
    target.checksmsSms = Utils.findRequiredViewAsType(source, R.id.checksms_sms, "field 'checksmsSms'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_login_back, "method 'onViewClicked'");
    view2131230949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checksms_subit, "method 'onViewClicked'");
    // The view is kept so unbind can remove its listener.
    view2131230828 = view;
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
    CheckSmsActivity target = this.target;
    // unbind may run only once; target is nulled next, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checksmsSms = null;

    // Removing the listeners drops their captured reference to the activity.
    view2131230949.setOnClickListener(null);
    view2131230949 = null;
    view2131230828.setOnClickListener(null);
    view2131230828 = null;
  }
}
