/*
 * Binds ModifyPasswordActivity's three password EditTexts by id. It routes debounced clicks on the
 * back and submit views to the activity's onViewClicked, which switches on the view id. unbind()
 * clears the fields and listeners and throws if called twice.
 */
package com.example.qicheng.yidian.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.qicheng.yidian.R;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  private ModifyPasswordActivity target;

  /**
   * Neither clickable view has a field in the activity; they are kept here only for unbind.
   */
  private View ivLoginBackView;

  private View modifySubmitView;

  @UiThread
  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or is not an EditText, so a broken layout fails while
    // the screen is opening.
    target.etPrimaryPassword = Utils.findRequiredViewAsType(source, R.id.et_PrimaryPassword, "field 'etPrimaryPassword'", EditText.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_NewPassword, "field 'etNewPassword'", EditText.class);
    target.etManyTimesNewPassword = Utils.findRequiredViewAsType(source, R.id.et_ManyTimesNewPassword, "field 'etManyTimesNewPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_login_back, "method 'onViewClicked'");
    ivLoginBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_submit, "method 'onViewClicked'");
    modifySubmitView = view;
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
    ModifyPasswordActivity target = this.target;
    // The target is nulled before the fields, so a repeated call fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPrimaryPassword = null;
    target.etNewPassword = null;
    target.etManyTimesNewPassword = null;

    // Removing the listeners drops each anonymous listener's captured reference to the activity.
    ivLoginBackView.setOnClickListener(null);
    ivLoginBackView = null;
    modifySubmitView.setOnClickListener(null);
    modifySubmitView = null;
  }
}
