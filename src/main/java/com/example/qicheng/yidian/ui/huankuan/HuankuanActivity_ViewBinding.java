/*
 * Binds the views of a HuankuanActivity's layout into the activity. The constructor looks up ten
 * TextView fields by resource id. It also attaches debounced click listeners to five more views,
 * all calling the activity's single onViewClicked(View), which tells them apart by the view it
 * receives. Those five views are kept here so unbind() can detach their listeners. Bind once after
 * the layout is set, and call unbind() once; a second call throws IllegalStateException.
 */
package com.example.qicheng.yidian.ui.huankuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.qicheng.yidian.R;

public class HuankuanActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses null as its marker that the bindings
   * were already cleared.
   */
  private HuankuanActivity target;

  /**
   * This field and the four like it exist only so unbind() can reach the click-wired views; the
   * activity itself holds no field for them.
   */
  private View ivLoginBackView;

  private View btnBankView;

  private View btnZhifubaoView;

  private View btnWeixinView;

  private View huigouSubmitView;

  @UiThread
  public HuankuanActivity_ViewBinding(HuankuanActivity target) {
    // Ids are searched from the window's decor view, which covers the whole content view, so this
    // must run after the activity has set its layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuankuanActivity_ViewBinding(final HuankuanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, so a
    // layout change that drops or retypes any of these ids fails at bind time. The huankuanImg*
    // fields are bound as TextView too.
    target.huankuanMoney = Utils.findRequiredViewAsType(source, R.id.huankuan_money, "field 'huankuanMoney'", TextView.class);
    target.jiekuanDay = Utils.findRequiredViewAsType(source, R.id.jiekuan_day, "field 'jiekuanDay'", TextView.class);
    target.huankuanLimit = Utils.findRequiredViewAsType(source, R.id.huankuan_limit, "field 'huankuanLimit'", TextView.class);
    target.huankuanDay = Utils.findRequiredViewAsType(source, R.id.huankuan_day, "field 'huankuanDay'", TextView.class);
    target.huankuanTxtBank = Utils.findRequiredViewAsType(source, R.id.huankuan_txtBank, "field 'huankuanTxtBank'", TextView.class);
    target.huankuanImgBank = Utils.findRequiredViewAsType(source, R.id.huankuan_imgBank, "field 'huankuanImgBank'", TextView.class);
    target.huankuanTxtZhifubao = Utils.findRequiredViewAsType(source, R.id.huankuan_txtZhifubao, "field 'huankuanTxtZhifubao'", TextView.class);
    target.huankuanImgZhifubao = Utils.findRequiredViewAsType(source, R.id.huankuan_imgZhifubao, "field 'huankuanImgZhifubao'", TextView.class);
    target.huankuanTxtWeixin = Utils.findRequiredViewAsType(source, R.id.huankuan_txtWeixin, "field 'huankuanTxtWeixin'", TextView.class);
    target.huankuanImgWixin = Utils.findRequiredViewAsType(source, R.id.huankuan_imgWixin, "field 'huankuanImgWixin'", TextView.class);
    // DebouncingOnClickListener drops further clicks until the current one has been handled on the
    // main thread, so a fast double tap reaches onViewClicked once.
    view = Utils.findRequiredView(source, R.id.iv_login_back, "method 'onViewClicked'");
    ivLoginBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bank, "method 'onViewClicked'");
    btnBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zhifubao, "method 'onViewClicked'");
    btnZhifubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_weixin, "method 'onViewClicked'");
    btnWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.huigou_submit, "method 'onViewClicked'");
    huigouSubmitView = view;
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
    // Copying to a local lets this.target be cleared first, so any later call hits the null check
    // and throws.
    HuankuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the views once the bindings are
    // released.
    target.huankuanMoney = null;
    target.jiekuanDay = null;
    target.huankuanLimit = null;
    target.huankuanDay = null;
    target.huankuanTxtBank = null;
    target.huankuanImgBank = null;
    target.huankuanTxtZhifubao = null;
    target.huankuanImgZhifubao = null;
    target.huankuanTxtWeixin = null;
    target.huankuanImgWixin = null;

    // Each anonymous listener captures target, so removing the listeners also cuts the path from
    // these views back to the activity.
    ivLoginBackView.setOnClickListener(null);
    ivLoginBackView = null;
    btnBankView.setOnClickListener(null);
    btnBankView = null;
    btnZhifubaoView.setOnClickListener(null);
    btnZhifubaoView = null;
    btnWeixinView.setOnClickListener(null);
    btnWeixinView = null;
    huigouSubmitView.setOnClickListener(null);
    huigouSubmitView = null;
  }
}
