/*
 * Binds a bank-card row holder to its views: the constructor finds the SuperTextView by id in the
 * row and stores it in the holder, and unbind clears that field and the stored target.
 */
package com.example.qicheng.yidian.ui.renzheng;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.example.qicheng.yidian.R;

public class BackCardDialog2Adapter$ViewHolder_ViewBinding implements Unbinder {
  private BackCardDialog2Adapter.ViewHolder target;

  @UiThread
  public BackCardDialog2Adapter$ViewHolder_ViewBinding(BackCardDialog2Adapter.ViewHolder target,
      View source) {
    this.target = target;

    target.stvBankCard = Utils.findRequiredViewAsType(source, R.id.stv_BankCard, "field 'stvBankCard'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BackCardDialog2Adapter.ViewHolder target = this.target;
    // A second unbind call fails here because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stvBankCard = null;
  }
}
