/*
 * Binds the views of a JiekuanStatusActivity to its fields, routes three clickable views to its
 * onViewClicked, and undoes both in unbind. The two-argument constructor looks up every required
 * view by id under the given root and stores it on the target. It also keeps its own references to
 * the clickable views. unbind clears the target's fields first and then detaches the listeners
 * through those kept references. A binding can be cleared only once, because a second unbind finds
 * target null and throws.
 */
package com.example.qicheng.yidian.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.qicheng.yidian.R;

public class JiekuanStatusActivity_ViewBinding implements Unbinder {
  /**
   * Points at the activity until unbind; null afterwards is the marker that the bindings were
   * already cleared.
   */
  private JiekuanStatusActivity target;

  /**
   * Kept here, and not read back from the target, because unbind nulls the target's fields before
   * it removes this view's listener.
   */
  private View statusTuikuanView;

  private View statusZhifuView;

  private View ivLoginBackView;

  @UiThread
  public JiekuanStatusActivity_ViewBinding(JiekuanStatusActivity target) {
    // The decor view is the window's root, so the lookup covers the whole content layout; this
    // only works after the activity's layout is set, otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiekuanStatusActivity_ViewBinding(final JiekuanStatusActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is only used to name the missing or wrongly typed field in the error
    // a required lookup raises.
    target.statusDiv = Utils.findRequiredViewAsType(source, R.id.status_div, "field 'statusDiv'", LinearLayout.class);
    target.statusTongImg = Utils.findRequiredViewAsType(source, R.id.status_tong_img, "field 'statusTongImg'", ImageView.class);
    target.statusXian = Utils.findRequiredView(source, R.id.status_xian, "field 'statusXian'");
    target.statusXian2 = Utils.findRequiredView(source, R.id.status_xian2, "field 'statusXian2'");
    target.statusJiao = Utils.findRequiredViewAsType(source, R.id.status_jiao, "field 'statusJiao'", TextView.class);
    target.statusShen = Utils.findRequiredViewAsType(source, R.id.status_shen, "field 'statusShen'", TextView.class);
    // This view serves both as a field and as a click source, so the description names both.
    view = Utils.findRequiredView(source, R.id.status_tuikuan, "field 'statusTuikuan' and method 'onViewClicked'");
    target.statusTuikuan = Utils.castView(view, R.id.status_tuikuan, "field 'statusTuikuan'", TextView.class);
    statusTuikuanView = view;
    // All three listeners forward the clicked view to the same onViewClicked, so that method has
    // to tell the tuikuan, zhifu and back views apart by the view it receives; the debouncing base
    // drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.statusVip01 = Utils.findRequiredViewAsType(source, R.id.status_vip01, "field 'statusVip01'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.status_zhifu, "field 'statusZhifu' and method 'onViewClicked'");
    target.statusZhifu = Utils.castView(view, R.id.status_zhifu, "field 'statusZhifu'", Button.class);
    statusZhifuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.statusVip02 = Utils.findRequiredViewAsType(source, R.id.status_vip02, "field 'statusVip02'", LinearLayout.class);
    target.statusFang = Utils.findRequiredViewAsType(source, R.id.status_fang, "field 'statusFang'", TextView.class);
    target.statusHuan = Utils.findRequiredViewAsType(source, R.id.status_huan, "field 'statusHuan'", TextView.class);
    target.statusHuankuanMoney = Utils.findRequiredViewAsType(source, R.id.status_huankuanMoney, "field 'statusHuankuanMoney'", TextView.class);
    target.statusJiekuanDay = Utils.findRequiredViewAsType(source, R.id.status_jiekuanDay, "field 'statusJiekuanDay'", TextView.class);
    target.statusHuankuanDay = Utils.findRequiredViewAsType(source, R.id.status_huankuanDay, "field 'statusHuankuanDay'", TextView.class);
    target.statusBank = Utils.findRequiredViewAsType(source, R.id.status_bank, "field 'statusBank'", TextView.class);
    target.statusNo = Utils.findRequiredViewAsType(source, R.id.status_no, "field 'statusNo'", TextView.class);
    target.statusFee = Utils.findRequiredViewAsType(source, R.id.status_fee, "field 'statusFee'", TextView.class);
    target.statusFang2 = Utils.findRequiredViewAsType(source, R.id.status_fang2, "field 'statusFang2'", TextView.class);
    // The back view is only a click source, so nothing is stored on the target for it.
    view = Utils.findRequiredView(source, R.id.iv_login_back, "method 'onViewClicked'");
    ivLoginBackView = view;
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
    JiekuanStatusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call hits the guard above.
    this.target = null;

    target.statusDiv = null;
    target.statusTongImg = null;
    target.statusXian = null;
    target.statusXian2 = null;
    target.statusJiao = null;
    target.statusShen = null;
    target.statusTuikuan = null;
    target.statusVip01 = null;
    target.statusZhifu = null;
    target.statusVip02 = null;
    target.statusFang = null;
    target.statusHuan = null;
    target.statusHuankuanMoney = null;
    target.statusJiekuanDay = null;
    target.statusHuankuanDay = null;
    target.statusBank = null;
    target.statusNo = null;
    target.statusFee = null;
    target.statusFang2 = null;

    // Listeners are detached through the binding's own references, since the target's view fields
    // were nulled just above.
    statusTuikuanView.setOnClickListener(null);
    statusTuikuanView = null;
    statusZhifuView.setOnClickListener(null);
    statusZhifuView = null;
    ivLoginBackView.setOnClickListener(null);
    ivLoginBackView = null;
  }
}
