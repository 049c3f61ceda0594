/*
 * Wires an XuqiActivity to its layout. It fills the ten TextView fields that setData and setPay
 * write to. It sends taps on the back, three channel and submit views to the single
 * onViewClicked(View), passing the tapped view so the activity can switch on its id. Each
 * clickable view is kept in its own field so unbind can detach its listener. unbind also nulls
 * every bound field and then refuses a second call.
 */
package com.example.qicheng.yidian.ui.xuqi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.qicheng.yidian.R;

public class XuqiActivity_ViewBinding implements Unbinder {
  private XuqiActivity target;

  /**
   * Each of these five fields holds one clickable view, in the order the views are bound below, so
   * unbind can reach it later.
   */
  private View view2131230949;

  private View view2131230796;

  private View view2131230803;

  private View view2131230802;

  private View view2131231295;

  @UiThread
  public XuqiActivity_ViewBinding(XuqiActivity target) {
    // Searching from the decor view lets ids anywhere in the activity's window resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XuqiActivity_ViewBinding(final XuqiActivity target, View source) {
    this.target = target;

    View view;
    // The icon fields are bound as TextView too, which is enough for setPay because it only calls
    // setTextColor and setBackgroundResource on them.
    target.xuqiJiekuanMoney = Utils.findRequiredViewAsType(source, R.id.xuqi_jiekuanMoney, "field 'xuqiJiekuanMoney'", TextView.class);
    target.jiekuanDay = Utils.findRequiredViewAsType(source, R.id.jiekuan_day, "field 'jiekuanDay'", TextView.class);
    target.huankuanDay = Utils.findRequiredViewAsType(source, R.id.huankuan_day, "field 'huankuanDay'", TextView.class);
    target.xuqiFee = Utils.findRequiredViewAsType(source, R.id.xuqi_fee, "field 'xuqiFee'", TextView.class);
    target.huankuanTxtBank = Utils.findRequiredViewAsType(source, R.id.huankuan_txtBank, "field 'huankuanTxtBank'", TextView.class);
    target.huankuanImgBank = Utils.findRequiredViewAsType(source, R.id.huankuan_imgBank, "field 'huankuanImgBank'", TextView.class);
    target.huankuanTxtZhifubao = Utils.findRequiredViewAsType(source, R.id.huankuan_txtZhifubao, "field 'huankuanTxtZhifubao'", TextView.class);
    target.huankuanImgZhifubao = Utils.findRequiredViewAsType(source, R.id.huankuan_imgZhifubao, "field 'huankuanImgZhifubao'", TextView.class);
    target.huankuanTxtWeixin = Utils.findRequiredViewAsType(source, R.id.huankuan_txtWeixin, "field 'huankuanTxtWeixin'", TextView.class);
    target.huankuanImgWixin = Utils.findRequiredViewAsType(source, R.id.huankuan_imgWixin, "field 'huankuanImgWixin'", TextView.class);
    // The same local variable is reused for each clickable view. Its value is copied into a field
    // right away, because the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.iv_login_back, "method 'onViewClicked'");
    view2131230949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the view p0 through is what lets the activity's switch tell the five buttons
        // apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bank, "method 'onViewClicked'");
    view2131230796 = view;
    // Each listener debounces independently, but a tap on any of them leads to the same handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zhifubao, "method 'onViewClicked'");
    view2131230803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_weixin, "method 'onViewClicked'");
    view2131230802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xuqi_submit, "method 'onViewClicked'");
    view2131231295 = view;
    // The submit button's taps start the payment request or the bank list hand-off in the
    // activity, so debouncing keeps a burst of taps to a single call.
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
    XuqiActivity target = this.target;
    // The guard makes unbind single-use: target is cleared before anything else, so a repeat call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xuqiJiekuanMoney = null;
    target.jiekuanDay = null;
    target.huankuanDay = null;
    target.xuqiFee = null;
    target.huankuanTxtBank = null;
    target.huankuanImgBank = null;
    target.huankuanTxtZhifubao = null;
    target.huankuanImgZhifubao = null;
    target.huankuanTxtWeixin = null;
    target.huankuanImgWixin = null;

    // Listeners are removed only after the fields are nulled. These view fields are still set at
    // this point, so the calls cannot hit null on the first unbind.
    view2131230949.setOnClickListener(null);
    view2131230949 = null;
    view2131230796.setOnClickListener(null);
    view2131230796 = null;
    view2131230803.setOnClickListener(null);
    view2131230803 = null;
    view2131230802.setOnClickListener(null);
    view2131230802 = null;
    view2131231295.setOnClickListener(null);
    view2131231295 = null;
  }
}
