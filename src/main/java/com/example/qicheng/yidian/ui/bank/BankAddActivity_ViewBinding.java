/*
 * Connects BankAddActivity's four EditText fields and its back and add buttons to views found
 * under a root view, and undoes this in unbind. Both clicks pass through a
 * DebouncingOnClickListener into onViewClicked, where the activity picks the action by view id.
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

public class BankAddActivity_ViewBinding implements Unbinder {
  private BankAddActivity target;

  private View view2131230766;

  private View view2131230949;

  @UiThread
  public BankAddActivity_ViewBinding(BankAddActivity target) {
    // The decor view is the search root here, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankAddActivity_ViewBinding(final BankAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or of another type, and the message names
    // the field.
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bankName'", EditText.class);
    target.bankIdcard = Utils.findRequiredViewAsType(source, R.id.bank_idcard, "field 'bankIdcard'", EditText.class);
    target.bankNumber = Utils.findRequiredViewAsType(source, R.id.bank_number, "field 'bankNumber'", EditText.class);
    target.bankPhone = Utils.findRequiredViewAsType(source, R.id.bank_phone, "field 'bankPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_login_back, "method 'onViewClicked'");
    // The view is kept so unbind can remove its listener later.
    view2131230949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_add, "method 'onViewClicked'");
    view2131230766 = view;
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
    BankAddActivity target = this.target;
    // unbind may run only once; a second call throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bankName = null;
    target.bankIdcard = null;
    target.bankNumber = null;
    target.bankPhone = null;

    // Removing the listeners drops their hold on the activity through the captured target.
    view2131230949.setOnClickListener(null);
    view2131230949 = null;
    view2131230766.setOnClickListener(null);
    view2131230766 = null;
  }
}
