/*
 * Dialog whose ring animation follows its visibility. The Builder inflates the layout and hands
 * the ring view to the dialog, onStart starts the animation, and onStop stops it.
 */
package com.example.qicheng.yidian.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.example.qicheng.yidian.R;
import com.example.qicheng.yidian.utils.LVCircularRing;

/**
 * 等待对话框: 转动的圆环和文字
 */
public class LoadingDialog extends Dialog {

    private LVCircularRing mLoadingView;

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The ring is null when the dialog was made with the public constructor instead of the
        // Builder, so the animation is skipped in that case.
        if (mLoadingView != null) {
            mLoadingView.startAnim();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mLoadingView != null) {
            mLoadingView.stopAnim();
        }
    }

    public static class Builder {
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public LoadingDialog create() {
            LoadingDialog dialog = new LoadingDialog(context, R.style.loading_dialog);
            View view = LayoutInflater.from(context).inflate(R.layout.loading_dialog_view, null);
            // The ring must be set before the dialog is shown, because onStart reads it. The
            // Builder assigns it before setContentView and before returning the dialog.
            dialog.mLoadingView = view.findViewById(R.id.lv_circularring);
            dialog.setContentView(view);
            return dialog;
        }
    }
}
