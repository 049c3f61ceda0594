/*
 * Binds an IdcardActivity in the same way as the IdcardActivity2 binding, with the same ids and
 * fields. It fills tvResult and imageView2 from the layout and makes the back view call
 * onViewClicked. unbind clears these fields and the listener, and it may be called only once per
 * binding.
 */
package com.example.qicheng.yidian.ui.renzheng;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.qicheng.yidian.R;

public class IdcardActivity_ViewBinding implements Unbinder {
    private IdcardActivity target;

    private View view2131230949;

    @UiThread
    public IdcardActivity_ViewBinding(IdcardActivity target) {
        // Delegates with the decor view as the search root, so views anywhere in the activity's
        // window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IdcardActivity_ViewBinding(final IdcardActivity target, View source) {
        this.target = target;

        View view;
        target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
        target.imageView2 = Utils.findRequiredViewAsType(source, R.id.images2, "field 'imageView2'", ImageView.class);
        // The description string only labels the error thrown when iv_back is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131230949 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IdcardActivity target = this.target;
        // Clearing target first means any later call fails here instead of touching stale views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvResult = null;
        target.imageView2 = null;

        // Removing the listener lets the activity be collected, since the listener captured the
        // final target.
        view2131230949.setOnClickListener(null);
        view2131230949 = null;
    }
}
