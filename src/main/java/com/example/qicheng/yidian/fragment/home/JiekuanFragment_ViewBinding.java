/*
 * Connects JiekuanFragment to its layout: it looks up each view by id, stores it in the fragment's
 * fields and routes clicks from three views to onViewClicked. unbind undoes both steps, clearing
 * the fields and removing the listeners, and can run only once per binding.
 */
package com.example.qicheng.yidian.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.qicheng.yidian.R;

public class JiekuanFragment_ViewBinding implements Unbinder {
  private JiekuanFragment target;

  /**
   * The submit view, kept so unbind can detach its listener.
   */
  private View view2131230957;

  /**
   * The purpose view, which is both a bound field and a click source.
   */
  private View view2131230959;

  /**
   * The agreement view; it is kept only for its click listener and has no fragment field.
   */
  private View view2131230958;

  @UiThread
  public JiekuanFragment_ViewBinding(final JiekuanFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView and its variants throw if the id is absent from source, so a layout missing
    // any of these views fails here at bind time.
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.jiekuan_yongtu, "field 'jiekuanYongtu' and method 'onViewClicked'");
    target.jiekuanYongtu = Utils.castView(view, R.id.jiekuan_yongtu, "field 'jiekuanYongtu'", TextView.class);
    view2131230959 = view;
    // The debouncing listener drops rapid repeat clicks, which guards against double submission.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jiekuanMoney = Utils.findRequiredViewAsType(source, R.id.jiekuan_money, "field 'jiekuanMoney'", TextView.class);
    target.jiekuanHuanmoney = Utils.findRequiredViewAsType(source, R.id.jiekuan_huanmoney, "field 'jiekuanHuanmoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jiekuan_submit, "method 'onViewClicked'");
    view2131230957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiekuan_xieyi, "method 'onViewClicked'");
    view2131230958 = view;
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
    JiekuanFragment target = this.target;
    // A second unbind call throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seekBar = null;
    target.jiekuanYongtu = null;
    target.jiekuanMoney = null;
    target.jiekuanHuanmoney = null;

    // Listeners are removed so the views no longer hold references back to the fragment.
    view2131230959.setOnClickListener(null);
    view2131230959 = null;
    view2131230957.setOnClickListener(null);
    view2131230957 = null;
    view2131230958.setOnClickListener(null);
    view2131230958 = null;
  }
}
