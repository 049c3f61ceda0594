/*
 * Connects a bank-card form activity to its layout. The constructor looks up each required view by
 * id and stores the text and input views in the activity's fields. It also attaches click
 * listeners to five views, and every listener forwards to the activity's single onViewClicked
 * handler. References to those five clickable views are kept here so that unbind can detach their
 * listeners later. unbind clears the activity's fields and the listeners, and it throws if it is
 * called a second time.
 */
package com.example.qicheng.yidian.ui.renzheng;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.qicheng.yidian.R;

public class BankCardActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private BankCardActivity target;

  /**
   * Kept so that unbind can remove the listener. Of the five clickable views, only this one is
   * also exposed to the activity, as bankGetCode.
   */
  private View bankGetCodeView;

  private View ivLoginBackView;

  private View btnBankView;

  private View btnBankCityView;

  private View btBindClickView;

  @UiThread
  public BankCardActivity_ViewBinding(BankCardActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout. The
    // activity's content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardActivity_ViewBinding(final BankCardActivity target, View source) {
    this.target = target;

    View view;
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bankName'", TextView.class);
    target.btnBankTxt = Utils.findRequiredViewAsType(source, R.id.btn_bank_txt, "field 'btnBankTxt'", TextView.class);
    target.bankNumber = Utils.findRequiredViewAsType(source, R.id.bank_number, "field 'bankNumber'", EditText.class);
    target.btnBankCityTxt = Utils.findRequiredViewAsType(source, R.id.btn_bankCity_txt, "field 'btnBankCityTxt'", TextView.class);
    target.bankPhone = Utils.findRequiredViewAsType(source, R.id.bank_phone, "field 'bankPhone'", EditText.class);
    target.bankCode = Utils.findRequiredViewAsType(source, R.id.bank_code, "field 'bankCode'", EditText.class);
    // One lookup serves both the field and the listener. If the id is absent, the description
    // string goes into the exception message. castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.bank_getCode, "field 'bankGetCode' and method 'onViewClicked'");
    target.bankGetCode = Utils.castView(view, R.id.bank_getCode, "field 'bankGetCode'", TextView.class);
    bankGetCodeView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a rapid double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.btn_bankCity, "method 'onViewClicked'");
    btnBankCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_Click_bind, "method 'onViewClicked'");
    btBindClickView = view;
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
    BankCardActivity target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set on the activity, so the activity no longer refers to
    // the layout's views.
    target.bankName = null;
    target.btnBankTxt = null;
    target.bankNumber = null;
    target.btnBankCityTxt = null;
    target.bankPhone = null;
    target.bankCode = null;
    target.bankGetCode = null;

    // Each listener is detached before its reference is dropped. Otherwise the view would keep
    // holding the anonymous listener, and through it the activity.
    bankGetCodeView.setOnClickListener(null);
    bankGetCodeView = null;
    ivLoginBackView.setOnClickListener(null);
    ivLoginBackView = null;
    btnBankView.setOnClickListener(null);
    btnBankView = null;
    btnBankCityView.setOnClickListener(null);
    btnBankCityView = null;
    btBindClickView.setOnClickListener(null);
    btBindClickView = null;
  }
}
