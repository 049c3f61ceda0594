/*
 * Base fragment that inflates the layout a subclass names, binds its views with ButterKnife, and
 * then calls the subclass's initData, so bound fields are ready there. A lazily created
 * main-thread Handler turns message codes into show or hide calls on the hosting BaseActivity's
 * progress dialog, so work on other threads can post those requests. The binding is released in
 * onDestroyView.
 */
package com.example.qicheng.yidian.common.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.qicheng.yidian.common.BaseActivity;

public abstract class BaseFragment2 extends Fragment {

    /**
     * Set in onAttach, so it is available from onCreateView onward.
     */
    protected Context mContext;
    private Unbinder unbinder;
    private Handler mainHandler;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(setLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // Runs after bind, so bound fields are set. It runs on every view creation, including when
        // a destroyed view is rebuilt.
        initData();
        return view;
    }

    protected abstract int setLayoutId();

    protected abstract void initData();

    /**
     * 主线程Handler: 0 显示等待对话框, 2 和 5 隐藏等待对话框
     */
    protected Handler getMainHandler() {
        // Created on first use and then reused. Because it uses the main Looper, handleMessage
        // runs on the UI thread even when the message is sent from another thread.
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    Activity activity = getActivity();
                    // When the fragment is detached, getActivity is null, so the message is
                    // dropped silently. The same happens when the host is another activity type.
                    if (!(activity instanceof BaseActivity)) {
                        return;
                    }
                    // Any other what value is ignored.
                    switch (msg.what) {
                        case 0:
                            ((BaseActivity) activity).showProgressDialog();
                            break;
                        case 2:
                        case 5:
                            ((BaseActivity) activity).hideProgressDialog();
                            break;
                    }
                }
            };
        }
        return mainHandler;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers onDestroyView running without a bound view. Clearing the field
        // prevents a second unbind.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
