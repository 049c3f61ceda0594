/*
 * Connects BankListActivity's RecyclerView field and its back and add buttons to views under a
 * root view. Both clicks go through debounced listeners into onViewClicked, and unbind reverses
 * all of it.
 */
package com.example.qicheng.yidian.ui.bank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.qicheng.yidian.R;

public class BankListActivity_ViewBinding implements Unbinder {
  private BankListActivity target;

  private View view2131230766;

  private View view2131230949;

  @UiThread
  public BankListActivity_ViewBinding(BankListActivity target) {
    // The decor view is the search root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankListActivity_ViewBinding(final BankListActivity target, View source) {
    this.target = target;

    View view;
    // This throws if rlv_Notice is missing or is not a RecyclerView.
    target.rlvNotice = Utils.findRequiredViewAsType(source, R.id.rlv_Notice, "field 'rlvNotice'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_login_back, "method 'onViewClicked'");
    // The view is kept so unbind can clear its listener.
    view2131230949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_add, "method 'onViewClicked'");
    view2131230766 = view;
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
    BankListActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvNotice = null;

    // Removing the listeners drops their reference to the activity.
    view2131230949.setOnClickListener(null);
    view2131230949 = null;
    view2131230766.setOnClickListener(null);
    view2131230766 = null;
  }
}
