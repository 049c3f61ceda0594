/*
 * Connects YuqiFragment to its layout: five TextViews become fragment fields, and two buttons get
 * click listeners that call onViewClicked and onXuqiClicked. unbind clears the fields and
 * listeners and can run only once.
 */
package com.example.qicheng.yidian.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.qicheng.yidian.R;

public class YuqiFragment_ViewBinding implements Unbinder {
  private YuqiFragment target;

  /**
   * The submit button, kept only so unbind can detach its listener.
   */
  private View view2131231300;

  /**
   * The renewal button, kept for the same reason.
   */
  private View yuqiXuqiView;

  @UiThread
  public YuqiFragment_ViewBinding(final YuqiFragment target, View source) {
    this.target = target;

    View view;
    // A missing id in the layout makes these lookups throw during construction.
    target.huankuanMoney = Utils.findRequiredViewAsType(source, R.id.huankuan_money, "field 'huankuanMoney'", TextView.class);
    target.yuqiDay = Utils.findRequiredViewAsType(source, R.id.yuqi_day, "field 'yuqiDay'", TextView.class);
    target.yuqiFee = Utils.findRequiredViewAsType(source, R.id.yuqi_fee, "field 'yuqiFee'", TextView.class);
    target.huankuanDay = Utils.findRequiredViewAsType(source, R.id.huankuan_day, "field 'huankuanDay'", TextView.class);
    target.yuqiBank = Utils.findRequiredViewAsType(source, R.id.yuqi_bank, "field 'yuqiBank'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yuqi_submit, "method 'onViewClicked'");
    view2131231300 = view;
    // Debouncing drops rapid repeat taps, so one quick double tap opens the repayment screen only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.yuqi_xuqi, "method 'onXuqiClicked'");
    yuqiXuqiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onXuqiClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YuqiFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.huankuanMoney = null;
    target.yuqiDay = null;
    target.yuqiFee = null;
    target.huankuanDay = null;
    target.yuqiBank = null;

    // Removing the listeners stops the buttons from holding references to the fragment after
    // unbinding.
    view2131231300.setOnClickListener(null);
    view2131231300 = null;
    yuqiXuqiView.setOnClickListener(null);
    yuqiXuqiView = null;
  }
}
