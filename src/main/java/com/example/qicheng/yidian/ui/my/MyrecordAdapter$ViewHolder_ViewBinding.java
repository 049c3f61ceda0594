/*
 * Fills the three TextView fields of a MyrecordAdapter.ViewHolder from the row view passed in and
 * clears them again in unbind. Each lookup is required, so a row layout without one of these ids
 * fails at bind time. unbind may run only once.
 */
package com.example.qicheng.yidian.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.qicheng.yidian.R;

public class MyrecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyrecordAdapter.ViewHolder target;

  @UiThread
  public MyrecordAdapter$ViewHolder_ViewBinding(MyrecordAdapter.ViewHolder target, View source) {
    this.target = target;

    target.recordMoney = Utils.findRequiredViewAsType(source, R.id.record_money, "field 'recordMoney'", TextView.class);
    target.recordJiekuanday = Utils.findRequiredViewAsType(source, R.id.record_jiekuanday, "field 'recordJiekuanday'", TextView.class);
    target.recordHuankuanday = Utils.findRequiredViewAsType(source, R.id.record_huankuanday, "field 'recordHuankuanday'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyrecordAdapter.ViewHolder target = this.target;
    // A second unbind finds target already nulled and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recordMoney = null;
    target.recordJiekuanday = null;
    target.recordHuankuanday = null;
  }
}
