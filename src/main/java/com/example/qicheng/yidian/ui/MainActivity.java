/*
 * Main screen with four bottom tab TextViews, paired by index with a fragment and a tag in
 * parallel arrays. initView builds the arrays, and both onResume and tab clicks route into
 * showTab. showTab adds or shows the chosen fragment and hides the rest in one transaction. The
 * chosen index lives in the shared static Constants.tiaoIndex, so it can be set before this
 * activity resumes.
 */
package com.example.qicheng.yidian.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.example.qicheng.yidian.R;
import com.example.qicheng.yidian.common.BaseActivity;
import com.example.qicheng.yidian.common.Constants;
import com.example.qicheng.yidian.fragment.home.JiekuanFragment;
import com.example.qicheng.yidian.fragment.home.YuqiFragment;
import com.example.qicheng.yidian.fragment.my.MyFragment;
import com.example.qicheng.yidian.fragment.order.OrderFragment;

/**
 * 首页: 底部四个标签 借款 还款 认证 我的, Constants.tiaoIndex 为显示的标签
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Tags are indexed like tabs and fragments. They let a recreated activity find the fragments
     * the FragmentManager restored.
     */
    private static final String[] TAGS = {"jiekuan", "huankuan", "renzheng", "my"};

    private TextView[] tabs;
    private Fragment[] fragments;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        tabs = new TextView[]{
                findViewById(R.id.main_tab_jiekuan),
                findViewById(R.id.main_tab_huankuan),
                findViewById(R.id.main_tab_renzheng),
                findViewById(R.id.main_tab_my)};

        // 重建时用 FragmentManager 里已有的页面
        FragmentManager fm = getSupportFragmentManager();
        // Fresh instances are made first, then replaced by any restored fragment with the same
        // tag. After recreation this reuses that instance instead of adding a duplicate on top of
        // it.
        fragments = new Fragment[]{new JiekuanFragment(), new YuqiFragment(), new OrderFragment(), new MyFragment()};
        for (int i = 0; i < TAGS.length; i++) {
            Fragment added = fm.findFragmentByTag(TAGS[i]);
            if (added != null) {
                fragments[i] = added;
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, so a tiaoIndex changed while the activity was in the background
        // takes effect on return. An index outside 0 to 3 selects no tab and hides every added
        // fragment.
        showTab(Constants.tiaoIndex);
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == v) {
                // Writes the shared index before switching, so a later onResume restores this tab.
                Constants.tiaoIndex = i;
                showTab(i);
                break;
            }
        }
    }

    /**
     * 显示第index个标签的页面, 隐藏其它页面
     */
    private void showTab(int index) {
        // A single transaction covers all four fragments, so showing one and hiding the others
        // happen together.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            Fragment fragment = fragments[i];
            if (i == index) {
                if (fragment.isAdded()) {
                    ft.show(fragment);
                } else {
                    // A fragment is added under its tag only the first time its tab is shown.
                    // After that it is only shown or hidden, never removed.
                    ft.add(R.id.main_container, fragment, TAGS[i]);
                }
                tabs[i].setSelected(true);
                tabs[i].setTextColor(getResources().getColor(R.color.app_zhuce));
            } else {
                if (fragment.isAdded()) {
                    ft.hide(fragment);
                }
                tabs[i].setSelected(false);
                tabs[i].setTextColor(getResources().getColor(R.color.mBlack_70));
            }
        }
        // commitNow runs the transaction synchronously, so isAdded already reflects it on the next
        // showTab. For example, a quick second click on the same tab shows the fragment instead of
        // adding it twice.
        ft.commitNow();
    }
}
