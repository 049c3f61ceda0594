/*
 * Screen that only shows its layout. Its three base-class hooks are left empty, and its one
 * behavior is the ButterKnife-bound back view that finishes it.
 */
package com.example.qicheng.yidian.ui.shenhe;

import butterknife.OnClick;

import com.example.qicheng.yidian.R;
import com.example.qicheng.yidian.common.BaseActivity;

public class ShenHeActivity extends BaseActivity {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_shen_he;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    @OnClick(R.id.iv_login_back)
    public void onViewClicked() {
        finish();
    }
}
