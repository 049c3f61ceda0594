/*
 * Finds the province row's container LinearLayout and its name TextView by id and stores both in
 * the holder; unbind clears both fields and the target. Each lookup fails with an error naming the
 * field if the id is absent from the row layout. A repeated unbind throws IllegalStateException.
 */
package com.example.qicheng.yidian.ui.renzheng;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.qicheng.yidian.R;

public class BackProvinceDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BackProvinceDialogAdapter.ViewHolder target;

  @UiThread
  public BackProvinceDialogAdapter$ViewHolder_ViewBinding(BackProvinceDialogAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.province, "field 'linearLayout'", LinearLayout.class);
    target.province = Utils.findRequiredViewAsType(source, R.id.province_province, "field 'province'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BackProvinceDialogAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout = null;
    target.province = null;
  }
}
