/*
 * Connects MyFragment to its inflated layout through ButterKnife. The constructor looks up the two
 * text views, stores them on the fragment, then attaches a debouncing click listener to nine rows,
 * and each listener forwards to onViewClicked. Every clicked view is also kept in its own field so
 * that unbind can detach its listener and drop the reference. unbind may run once; after that
 * target is null and a second call throws IllegalStateException.
 */
package com.example.qicheng.yidian.fragment.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.qicheng.yidian.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as cleared.
   */
  private MyFragment target;

  /**
   * Row views are held only so unbind can remove their listeners.
   */
  private View view2131296312;

  private View view2131296684;

  private View view2131296921;

  private View view2131296926;

  private View view2131296895;

  private View view2131296313;

  private View view2131296601;

  private View view2131296928;

  private View view2131296405;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // findRequired lookups throw if the id is missing or the view has another type, and the quoted
    // string names the field or method in that error.
    target.myUser = Utils.findRequiredViewAsType(source, R.id.my_user, "field 'myUser'", TextView.class);
    target.myKefuPhoneValue = Utils.findRequiredViewAsType(source, R.id.my_kefu_phone_value, "field 'myKefuPhoneValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_auditstatus, "method 'onViewClicked'");
    view2131296312 = view;
    // DebouncingOnClickListener ignores further clicks until the main looper re-enables it after
    // the current one, and that flag is shared by every such listener, so rapid taps on two rows
    // run only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_record, "method 'onViewClicked'");
    view2131296684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_fenxiang, "method 'onViewClicked'");
    view2131296921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_zaixiankefu, "method 'onViewClicked'");
    view2131296926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_kefuphone, "method 'onViewClicked'");
    view2131296895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_about, "method 'onViewClicked'");
    view2131296313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_help, "method 'onViewClicked'");
    view2131296601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_updatepwd, "method 'onViewClicked'");
    view2131296928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_exit, "method 'onViewClicked'");
    view2131296405 = view;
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
    MyFragment target = this.target;
    // The null check makes a second unbind fail loudly instead of touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myUser = null;
    target.myKefuPhoneValue = null;

    // Listeners are removed before the references are dropped because each anonymous listener
    // captures the fragment.
    view2131296312.setOnClickListener(null);
    view2131296312 = null;
    view2131296684.setOnClickListener(null);
    view2131296684 = null;
    view2131296921.setOnClickListener(null);
    view2131296921 = null;
    view2131296926.setOnClickListener(null);
    view2131296926 = null;
    view2131296895.setOnClickListener(null);
    view2131296895 = null;
    view2131296313.setOnClickListener(null);
    view2131296313 = null;
    view2131296601.setOnClickListener(null);
    view2131296601 = null;
    view2131296928.setOnClickListener(null);
    view2131296928 = null;
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
  }
}
