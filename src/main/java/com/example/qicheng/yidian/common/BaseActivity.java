/*
 * Gives screens a fixed start-up sequence. onCreate sets the layout returned by setLayoutId, binds
 * views with ButterKnife, stores the context and saved state, and builds a LoadingDialog. It then
 * calls initView, initData and setListener, in that order. Separately, it lazily builds a second
 * Dialog with a ring animation and text through showDiaLog and closeDialog. onDestroy dismisses
 * both dialogs.
 */
package com.example.qicheng.yidian.common;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.qicheng.yidian.R;
import com.example.qicheng.yidian.utils.LVCircularRing;
import com.example.qicheng.yidian.widget.LoadingDialog;

public abstract class BaseActivity extends AppCompatActivity {

    protected LoadingDialog waitDialog;

    protected Context mContext;
    protected Bundle mSavedInstanceState;

    public final static int BASE_STATIC = 0x0000;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ButterKnife.bind must follow setContentView, because it looks up views in the layout
        // that was just set; binding earlier would find none.
        setContentView(setLayoutId());
        ButterKnife.bind(this);

        mContext = this;
        mSavedInstanceState = savedInstanceState;
        // The wait dialog is built before the init hooks, so subclasses can call
        // showProgressDialog from initView, initData or setListener.
        waitDialog = new LoadingDialog.Builder(this).create();
        // Subclasses can rely on bound views in initView, and on initView having finished before
        // initData and setListener run.
        initView();
        initData();
        setListener();
    }

    protected abstract int setLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void setListener();

    /**
     * 显示等待对话框
     */
    public void showProgressDialog() {
        // The isShowing checks make showing and hiding idempotent, so repeated calls from
        // overlapping requests do nothing extra.
        if (waitDialog != null && !waitDialog.isShowing()) {
            waitDialog.show();
        }
    }

    /**
     * 隐藏等待对话框
     */
    public void hideProgressDialog() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // These checks only act if onCreate's assignments are missing; normally both fields are
        // already set, and nothing is rebuilt.
        if(mContext == null) {
            mContext = this;
        }

        if(waitDialog == null) {
            waitDialog = new LoadingDialog.Builder(this).create();
        }

    }
    @Override
    protected void onDestroy() {
        // Both dialogs are dismissed before super.onDestroy so that neither stays attached to the
        // finishing activity's window.
        hideProgressDialog();
        closeDialog();
        super.onDestroy();
    }
    /**
     * 显示dialog
     *
     * @param mContext
     */
    private Dialog mLoadingDialog =null;
    /**
     * This field and mLoadingDialog are both null when no custom dialog exists; showDiaLog sets
     * them together and closeDialog clears them together.
     */
    private LVCircularRing mLoadingView = null;
    /**
     * The first call inflates loading_dialog_view, builds a styled Dialog, shows it and starts the
     * ring. Later calls reuse that dialog, only replacing the text before showing it and
     * restarting the ring. The mContext parameter shadows the field and is used only when the
     * dialog is first built.
     */
    public void showDiaLog(Context mContext, String text) {
        if (mLoadingDialog == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            View view = inflater.inflate(R.layout.loading_dialog_view, null);// 得到加载view
            LinearLayout layout = view.findViewById(R.id.dialog_view);// 加载布局
            mLoadingView = view.findViewById(R.id.lv_circularring);
            TextView loadingText = view.findViewById(R.id.loading_text);
            loadingText.setText(text);
            // 创建自定义样式dialog
            mLoadingDialog = new Dialog(mContext, R.style.loading_dialog);
            mLoadingDialog.setCancelable(false);// 不可以用“返回键”取消
            mLoadingDialog
                    .setContentView(layout, new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.FILL_PARENT,
                            LinearLayout.LayoutParams.FILL_PARENT));// 设置布局
            mLoadingDialog.show();
            mLoadingView.startAnim();
        } else {
            ((TextView) mLoadingDialog.findViewById(R.id.loading_text)).setText(text);
            mLoadingDialog.show();
            mLoadingView.startAnim();
        }
    }
    /**
     * 关闭dialog
     *
     */
    public void closeDialog() {
        if (mLoadingDialog != null) {
            if (mLoadingView != null) {
                mLoadingView.stopAnim();
            }
            mLoadingDialog.dismiss();
        }
        // Both fields are cleared even when no dialog existed, so the next showDiaLog inflates a
        // fresh view with the context it is given.
        mLoadingDialog = null;
        mLoadingView = null;
    }
}
