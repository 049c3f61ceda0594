/*
 * Binds a city row holder to its TextView by id, and fails if the row layout lacks that id. Unbind
 * nulls the field and the target, and it throws if called a second time.
 */
package com.example.qicheng.yidian.ui.renzheng;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.qicheng.yidian.R;

public class BackCityDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BackCityDialogAdapter.ViewHolder target;

  @UiThread
  public BackCityDialogAdapter$ViewHolder_ViewBinding(BackCityDialogAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.city = Utils.findRequiredViewAsType(source, R.id.city_city, "field 'city'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BackCityDialogAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.city = null;
  }
}
