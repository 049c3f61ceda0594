/*
 * Connects Huankuan2Activity to its layout. The constructor looks up the ten TextViews into the
 * activity's fields, then attaches a debounced click listener to five views, each forwarding the
 * clicked view to onViewClicked. It keeps those five views so that unbind can detach their
 * listeners and null the activity's fields. The one-argument constructor uses the window's decor
 * view as the search root. unbind works once; a second call throws IllegalStateException.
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

public class Huankuan2Activity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private Huankuan2Activity target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the four fields
   * below.
   */
  private View view2131230796;

  private View view2131230802;

  private View view2131230803;

  private View view2131230911;

  private View view2131230949;

  @UiThread
  public Huankuan2Activity_ViewBinding(Huankuan2Activity target) {
    // Searching from the decor view covers the whole activity window, so every bound id must exist
    // in the content set by setLayoutId.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Huankuan2Activity_ViewBinding(final Huankuan2Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, and the
    // quoted text names the field in that error.
    target.huankuanMoney = Utils.findRequiredViewAsType(source, R.id.huankuan_money, "field 'huankuanMoney'", TextView.class);
    target.yuqiFee = Utils.findRequiredViewAsType(source, R.id.yuqi_fee, "field 'yuqiFee'", TextView.class);
    target.yuqiDay = Utils.findRequiredViewAsType(source, R.id.yuqi_day, "field 'yuqiDay'", TextView.class);
    target.huankuanDay = Utils.findRequiredViewAsType(source, R.id.huankuan_day, "field 'huankuanDay'", TextView.class);
    target.huankuanTxtBank = Utils.findRequiredViewAsType(source, R.id.huankuan_txtBank, "field 'huankuanTxtBank'", TextView.class);
    target.huankuanImgBank = Utils.findRequiredViewAsType(source, R.id.huankuan_imgBank, "field 'huankuanImgBank'", TextView.class);
    target.huankuanTxtZhifubao = Utils.findRequiredViewAsType(source, R.id.huankuan_txtZhifubao, "field 'huankuanTxtZhifubao'", TextView.class);
    target.huankuanImgZhifubao = Utils.findRequiredViewAsType(source, R.id.huankuan_imgZhifubao, "field 'huankuanImgZhifubao'", TextView.class);
    target.huankuanTxtWeixin = Utils.findRequiredViewAsType(source, R.id.huankuan_txtWeixin, "field 'huankuanTxtWeixin'", TextView.class);
    target.huankuanImgWixin = Utils.findRequiredViewAsType(source, R.id.huankuan_imgWixin, "field 'huankuanImgWixin'", TextView.class);
    // Each click target is reused through the local view: the lookup is stored in its field, then
    // given a listener that passes the clicked view to onViewClicked, which switches on its id.
    // DebouncingOnClickListener drops rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.iv_login_back, "method 'onViewClicked'");
    view2131230949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bank, "method 'onViewClicked'");
    view2131230796 = view;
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
    view = Utils.findRequiredView(source, R.id.huigou_submit, "method 'onViewClicked'");
    view2131230911 = view;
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
    Huankuan2Activity target = this.target;
    // The target is cleared before the fields so any later unbind call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.huankuanMoney = null;
    target.yuqiFee = null;
    target.yuqiDay = null;
    target.huankuanDay = null;
    target.huankuanTxtBank = null;
    target.huankuanImgBank = null;
    target.huankuanTxtZhifubao = null;
    target.huankuanImgZhifubao = null;
    target.huankuanTxtWeixin = null;
    target.huankuanImgWixin = null;

    // Removing each listener drops the anonymous listener's reference to the activity before the
    // view field is cleared.
    view2131230949.setOnClickListener(null);
    view2131230949 = null;
    view2131230796.setOnClickListener(null);
    view2131230796 = null;
    view2131230803.setOnClickListener(null);
    view2131230803 = null;
    view2131230802.setOnClickListener(null);
    view2131230802 = null;
    view2131230911.setOnClickListener(null);
    view2131230911 = null;
  }
}
