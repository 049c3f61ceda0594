/*
 * Connects the emergency-contact activity to its layout. The constructor looks up the four
 * TextViews that show relationships and contact names and assigns them to the activity's fields.
 * It then attaches listeners to six clickable views, and each listener forwards to the activity's
 * onViewClicked, which switches on the view id. The clickable views are kept here so that unbind
 * can detach their listeners. unbind clears the activity's fields and the listeners, and it throws
 * if it is called again.
 */
package com.example.qicheng.yidian.ui.renzheng;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.qicheng.yidian.R;

public class Emergency_contactActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind call is detected.
   */
  private Emergency_contactActivity target;

  /**
   * The six clickable views are held only so that their listeners can be removed in unbind. None
   * of them is exposed to the activity as a field.
   */
  private View ivLoginBackView;

  private View zhixiGuanxiView;

  private View zhixiLianxiView;

  private View qitaGuanxiView;

  private View qitaLianxiView;

  private View lianxirenSubmitView;

  @UiThread
  public Emergency_contactActivity_ViewBinding(Emergency_contactActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Emergency_contactActivity_ViewBinding(final Emergency_contactActivity target, View source) {
    this.target = target;

    View view;
    // The activity writes into these views: relationship labels come from the picker and contact
    // names from the contact chooser. Each lookup throws, naming the field, if its id is missing
    // from the layout.
    target.zhixiGuanxiTxt = Utils.findRequiredViewAsType(source, R.id.zhixi_guanxi_txt, "field 'zhixiGuanxiTxt'", TextView.class);
    target.zhixiLianxiTxt = Utils.findRequiredViewAsType(source, R.id.zhixi_lianxi_txt, "field 'zhixiLianxiTxt'", TextView.class);
    target.qitaGuanxiTxt = Utils.findRequiredViewAsType(source, R.id.qita_guanxi_txt, "field 'qitaGuanxiTxt'", TextView.class);
    target.qitaLianxiTxt = Utils.findRequiredViewAsType(source, R.id.qita_lianxi_txt, "field 'qitaLianxiTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_login_back, "method 'onViewClicked'");
    ivLoginBackView = view;
    // The debouncing listener ignores clicks that arrive before the current one has been handled,
    // so a double tap does not open two pickers or send two submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhixi_guanxi, "method 'onViewClicked'");
    zhixiGuanxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhixi_lianxi, "method 'onViewClicked'");
    zhixiLianxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qita_guanxi, "method 'onViewClicked'");
    qitaGuanxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qita_lianxi, "method 'onViewClicked'");
    qitaLianxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit view is wired like the others, and onViewClicked routes it to saveContacts.
    view = Utils.findRequiredView(source, R.id.lianxiren_submit, "method 'onViewClicked'");
    lianxirenSubmitView = view;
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
    Emergency_contactActivity target = this.target;
    // A repeated call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhixiGuanxiTxt = null;
    target.zhixiLianxiTxt = null;
    target.qitaGuanxiTxt = null;
    target.qitaLianxiTxt = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold the
    // activity through the anonymous listeners.
    ivLoginBackView.setOnClickListener(null);
    ivLoginBackView = null;
    zhixiGuanxiView.setOnClickListener(null);
    zhixiGuanxiView = null;
    zhixiLianxiView.setOnClickListener(null);
    zhixiLianxiView = null;
    qitaGuanxiView.setOnClickListener(null);
    qitaGuanxiView = null;
    qitaLianxiView.setOnClickListener(null);
    qitaLianxiView = null;
    lianxirenSubmitView.setOnClickListener(null);
    lianxirenSubmitView = null;
  }
}
