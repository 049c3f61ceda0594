/*
 * Connects OrderFragment to its inflated layout. The constructor looks up the refresh container
 * and six labels, writes them into the fragment's fields, and then gives each of seven tap targets
 * a click listener that forwards to OrderFragment.onViewClicked. The tap-target views are kept in
 * fields so that unbind can detach their listeners. unbind also nulls the fragment's view fields
 * and may run only once per binding.
 */
package com.example.qicheng.yidian.fragment.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.qicheng.yidian.R;

public class OrderFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private OrderFragment target;

  /**
   * Each of these fields keeps one tap-target view from the constructor so that unbind can remove
   * its listener.
   */
  private View view2131231071;

  private View view2131231073;

  private View view2131231069;

  private View view2131231078;

  private View view2131231080;

  private View view2131231076;

  private View view2131231075;

  @UiThread
  public OrderFragment_ViewBinding(final OrderFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw with the quoted field name when the id is absent or has another type,
    // so a layout mismatch fails at bind time instead of leaving a null field.
    target.orderListRefresh = Utils.findRequiredViewAsType(source, R.id.order_list_refresh, "field 'orderListRefresh'", SwipeRefreshLayout.class);
    target.renzhengIdcardTxt = Utils.findRequiredViewAsType(source, R.id.renzheng_idcard_txt, "field 'renzhengIdcardTxt'", TextView.class);
    target.renzhengLianxirenTxt = Utils.findRequiredViewAsType(source, R.id.renzheng_lianxiren_txt, "field 'renzhengLianxirenTxt'", TextView.class);
    target.renzhengBankTxt = Utils.findRequiredViewAsType(source, R.id.renzheng_bank_txt, "field 'renzhengBankTxt'", TextView.class);
    target.renzhengYunyingshangTxt = Utils.findRequiredViewAsType(source, R.id.renzheng_yunyingshang_txt, "field 'renzhengYunyingshangTxt'", TextView.class);
    target.renzhengZmTxt = Utils.findRequiredViewAsType(source, R.id.renzheng_zm_txt, "field 'renzhengZmTxt'", TextView.class);
    target.renzhengTaobaoTxt = Utils.findRequiredViewAsType(source, R.id.renzheng_taobao_txt, "field 'renzhengTaobaoTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.renzheng_idcard, "method 'onViewClicked'");
    view2131231071 = view;
    // The debouncing listener ignores further taps until it re-enables itself on the next frame,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.renzheng_lianxiren, "method 'onViewClicked'");
    view2131231073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.renzheng_bank, "method 'onViewClicked'");
    view2131231069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.renzheng_yunyingshang, "method 'onViewClicked'");
    view2131231078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.renzheng_zm, "method 'onViewClicked'");
    view2131231080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.renzheng_taobao, "method 'onViewClicked'");
    view2131231076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The submit button gets the same forwarding listener; onViewClicked tells all seven targets
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.renzheng_submit, "method 'onViewClicked'");
    view2131231075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment target = this.target;
    // A repeated unbind throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderListRefresh = null;
    target.renzhengIdcardTxt = null;
    target.renzhengLianxirenTxt = null;
    target.renzhengBankTxt = null;
    target.renzhengYunyingshangTxt = null;
    target.renzhengZmTxt = null;
    target.renzhengTaobaoTxt = null;

    // Each listener captures target, so it is removed before the view reference is dropped;
    // otherwise the views would keep the fragment reachable.
    view2131231071.setOnClickListener(null);
    view2131231071 = null;
    view2131231073.setOnClickListener(null);
    view2131231073 = null;
    view2131231069.setOnClickListener(null);
    view2131231069 = null;
    view2131231078.setOnClickListener(null);
    view2131231078 = null;
    view2131231080.setOnClickListener(null);
    view2131231080 = null;
    view2131231076.setOnClickListener(null);
    view2131231076 = null;
    view2131231075.setOnClickListener(null);
    view2131231075 = null;
  }
}
