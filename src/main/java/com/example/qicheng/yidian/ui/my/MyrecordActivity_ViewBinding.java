/*
 * Binds MyrecordActivity's record list field and routes its back view to onViewClicked, with the
 * window's decor view as the default root. unbind nulls the list field and removes the back
 * listener, and it throws if it is called a second time.
 */
package com.example.qicheng.yidian.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.qicheng.yidian.R;

public class MyrecordActivity_ViewBinding implements Unbinder {
  private MyrecordActivity target;

  private View ivLoginBackView;

  @UiThread
  public MyrecordActivity_ViewBinding(MyrecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyrecordActivity_ViewBinding(final MyrecordActivity target, View source) {
    this.target = target;

    target.recyRecord = Utils.findRequiredViewAsType(source, R.id.recy_record, "field 'recyRecord'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.iv_login_back, "method 'onViewClicked'");
    ivLoginBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's onViewClicked takes no view and just finishes the activity, so no
        // argument is forwarded.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyrecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyRecord = null;

    // Detached through the binding's own reference, because the target has no field for the back
    // view.
    ivLoginBackView.setOnClickListener(null);
    ivLoginBackView = null;
  }
}
