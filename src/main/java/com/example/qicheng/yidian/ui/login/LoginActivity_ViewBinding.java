/*
 * Binds LoginActivity's two input fields and two text links. It routes debounced clicks on the
 * register, find-password and login views to onViewClicked, which switches on the view id.
 * unbind() reverses all of this and may run only once.
 */
package com.example.qicheng.yidian.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.qicheng.yidian.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View loginRegisterView;

  private View loginFindpwdView;

  private View loginLoginView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.loginNumber = Utils.findRequiredViewAsType(source, R.id.login_number, "field 'loginNumber'", EditText.class);
    target.loginPwd = Utils.findRequiredViewAsType(source, R.id.login_pwd, "field 'loginPwd'", EditText.class);
    // The register view is both a field and a click target, so one lookup serves both. castView
    // checks that the found view is a TextView, and the description string names both uses in any
    // error message.
    view = Utils.findRequiredView(source, R.id.login_register, "field 'loginRegister' and method 'onViewClicked'");
    target.loginRegister = Utils.castView(view, R.id.login_register, "field 'loginRegister'", TextView.class);
    loginRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same dual-use lookup as the register view, for the find-password link.
    view = Utils.findRequiredView(source, R.id.login_findpwd, "field 'loginFindpwd' and method 'onViewClicked'");
    target.loginFindpwd = Utils.castView(view, R.id.login_findpwd, "field 'loginFindpwd'", TextView.class);
    loginFindpwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The login button has no field in LoginActivity; it is kept only in loginLoginView so unbind
    // can clear its listener.
    view = Utils.findRequiredView(source, R.id.login_login, "method 'onViewClicked'");
    loginLoginView = view;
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
    LoginActivity target = this.target;
    // Guards against a second unbind(); target was set non-null by the constructor.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginNumber = null;
    target.loginPwd = null;
    target.loginRegister = null;
    target.loginFindpwd = null;

    // Detaching the listeners removes the captured reference to the activity that each anonymous
    // listener holds.
    loginRegisterView.setOnClickListener(null);
    loginRegisterView = null;
    loginFindpwdView.setOnClickListener(null);
    loginFindpwdView = null;
    loginLoginView.setOnClickListener(null);
    loginLoginView = null;
  }
}
