/*
 * Sizes the status_bar view to the system status bar height from MyApplication and makes the
 * status bar translucent over title_bar. Layouts must contain status_bar, and subclasses that
 * override initView must call super.
 */
package com.example.qicheng.yidian.common;

import android.view.View;
import android.view.ViewGroup;

import com.example.qicheng.yidian.R;
import com.jaeger.library.StatusBarUtil;

public abstract class BaseCommonActivity extends BaseActivity {
    @Override
    protected void initView() {
        View view = findViewById(R.id.status_bar);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height =  MyApplication.getStatusBarHeight();
        view.setLayoutParams(params);
        //设置状态栏透明
        StatusBarUtil.setTranslucentForImageView(this,80, findViewById(R.id.title_bar));
    }
}
