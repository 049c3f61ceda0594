/*
 * Finds the card name and number TextViews and the container LinearLayout inside one row view and
 * assigns them to a BankCardAdapter.ViewHolder. unbind clears them again. No click listener is set
 * here.
 */
package com.example.qicheng.yidian.ui.bank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.qicheng.yidian.R;

public class BankCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BankCardAdapter.ViewHolder target;

  @UiThread
  public BankCardAdapter$ViewHolder_ViewBinding(BankCardAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_bankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'tv_bankName'", TextView.class);
    target.tv_bankNo = Utils.findRequiredViewAsType(source, R.id.bank_no, "field 'tv_bankNo'", TextView.class);
    target.ly_bankDiv = Utils.findRequiredViewAsType(source, R.id.bank_div, "field 'ly_bankDiv'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardAdapter.ViewHolder target = this.target;
    // target is nulled just after this check, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bankName = null;
    target.tv_bankNo = null;
    target.ly_bankDiv = null;
  }
}
