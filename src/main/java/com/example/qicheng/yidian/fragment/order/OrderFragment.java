/*
 * Shows the state of six checks as labels and lets the user start each check in a fixed order
 * before applying for a loan. getRenzhengData fetches the state on every resume and on every
 * pull-to-refresh, stores it in renzhengData, and setData paints the labels from it. onViewClicked
 * reads the same stored data to decide whether a tap opens a local form screen, starts a web-based
 * check, shows a prompt or submits the application. Each request method posts message 0 to the
 * main handler before sending and posts another message from its callbacks. The swipe spinner is
 * stopped only by the status fetch.
 */
package com.example.qicheng.yidian.fragment.order;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.qicheng.yidian.R;
import com.example.qicheng.yidian.bean.Message;
import com.example.qicheng.yidian.bean.RenzhengBean;
import com.example.qicheng.yidian.common.Constants;
import com.example.qicheng.yidian.common.fragment.BaseFragment2;
import com.example.qicheng.yidian.ui.WebviewActivity;
import com.example.qicheng.yidian.ui.my.JiekuanStatusActivity;
import com.example.qicheng.yidian.ui.renzheng.BankCardActivity;
import com.example.qicheng.yidian.ui.renzheng.Emergency_contactActivity;
import com.example.qicheng.yidian.ui.renzheng.IdcardActivity;
import com.example.qicheng.yidian.utils.PromptDialog;
import com.example.qicheng.yidian.utils.ToastUtils;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;

import java.io.IOException;

/**
 * The annotated view fields are assigned by OrderFragment_ViewBinding when the layout is bound,
 * and set back to null by its unbind.
 */
public class OrderFragment extends BaseFragment2 {
    @BindView(R.id.renzheng_idcard_txt)
    TextView renzhengIdcardTxt;
    @BindView(R.id.renzheng_lianxiren_txt)
    TextView renzhengLianxirenTxt;
    @BindView(R.id.renzheng_bank_txt)
    TextView renzhengBankTxt;
    @BindView(R.id.renzheng_yunyingshang_txt)
    TextView renzhengYunyingshangTxt;
    @BindView(R.id.renzheng_zm_txt)
    TextView renzhengZmTxt;
    @BindView(R.id.renzheng_taobao_txt)
    TextView renzhengTaobaoTxt;
    /**
     * Pull-to-refresh container; its spinner is cleared only inside the callbacks of
     * getRenzhengData, not when the pull starts.
     */
    @BindView(R.id.order_list_refresh)
    SwipeRefreshLayout orderListRefresh;
    /**
     * Data from the last status response whose status was "y". It is null until the first such
     * response, and a failed or non-"y" response leaves it unchanged. Each getAuth_* value counts
     * as done only when it is greater than 0.
     */
    private RenzhengBean.DataBean renzhengData;

    public OrderFragment() {
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_renzheng;
    }


    @Override
    protected void initData() {

        orderListRefresh.setColorSchemeResources(R.color.app_zhuce,
                android.R.color.holo_red_light, android.R.color.holo_orange_light);
        // A pull re-runs the same fetch that onResume runs, so both paths end in setData with the
        // same data source.
        orderListRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getRenzhengData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume means that returning from IdcardActivity,
        // Emergency_contactActivity, BankCardActivity or the web view shows the new state without
        // a manual pull.
        getRenzhengData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Requests the check state for Constants.getUid() from checkUserRengzheng with request type 1.
     * It is the only request that writes renzhengData or calls setData.
     */
    private void getRenzhengData() {
        getMainHandler().sendEmptyMessage(0);
        OkHttpUtil.getDefault(this).doAsync(
                HttpInfo.Builder()
                        .setUrl("https://loan-api.example/api/checkUserRengzheng")
                        .setRequestType(1)
                        .addParam("uid", Constants.getUid())
                        .build(), new Callback() {
                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        String str = info.getRetDetail();
                        // Both callbacks stop the spinner only if it is showing, because onResume
                        // calls this method without any pull having started it.
                        if (orderListRefresh.isRefreshing()) {
                            orderListRefresh.setRefreshing(false);
                        }
                        getMainHandler().sendEmptyMessage(2);
                        ToastUtils.showShortToast(str);
                    }

                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        if (orderListRefresh.isRefreshing()) {
                            orderListRefresh.setRefreshing(false);
                        }
                        getMainHandler().sendEmptyMessage(5);
                        RenzhengBean bean = info.getRetDetail(RenzhengBean.class);
                        // Any status other than "y" keeps the previous renzhengData and labels on
                        // screen.
                        if (bean.getStatus().equals("y")) {
                            renzhengData = bean.getData();
                            setData();
                        }
                    }
                });

    }

    /**
     * Paints each of the six labels from its own getAuth_* value: greater than 0 gives "已认证" in
     * app_zhuce, while 0 or a negative value gives "未认证" in mBlack_40. For example, auth_name 1
     * with auth_contact 0 marks the ID label done and the contact label not done. It reads
     * renzhengData without a check, so it is only called right after a "y" response has stored it.
     */
    public void setData() {
        if (renzhengData.getAuth_name() > 0) {
            renzhengIdcardTxt.setText("已认证");
            renzhengIdcardTxt.setTextColor(getResources().getColor(R.color.app_zhuce));
        } else {
            renzhengIdcardTxt.setText("未认证");
            renzhengIdcardTxt.setTextColor(getResources().getColor(R.color.mBlack_40));
        }
        if (renzhengData.getAuth_contact() > 0) {
            renzhengLianxirenTxt.setText("已认证");
            renzhengLianxirenTxt.setTextColor(getResources().getColor(R.color.app_zhuce));
        } else {
            renzhengLianxirenTxt.setText("未认证");
            renzhengLianxirenTxt.setTextColor(getResources().getColor(R.color.mBlack_40));
        }
        if (renzhengData.getAuth_bank() > 0) {
            renzhengBankTxt.setText("已认证");
            renzhengBankTxt.setTextColor(getResources().getColor(R.color.app_zhuce));
        } else {
            renzhengBankTxt.setText("未认证");
            renzhengBankTxt.setTextColor(getResources().getColor(R.color.mBlack_40));
        }
        if (renzhengData.getAuth_mobile() > 0) {
            renzhengYunyingshangTxt.setText("已认证");
            renzhengYunyingshangTxt.setTextColor(getResources().getColor(R.color.app_zhuce));
        } else {
            renzhengYunyingshangTxt.setText("未认证");
            renzhengYunyingshangTxt.setTextColor(getResources().getColor(R.color.mBlack_40));
        }
        if (renzhengData.getAuth_zm() > 0) {
            renzhengZmTxt.setText("已认证");
            renzhengZmTxt.setTextColor(getResources().getColor(R.color.app_zhuce));
        } else {
            renzhengZmTxt.setText("未认证");
            renzhengZmTxt.setTextColor(getResources().getColor(R.color.mBlack_40));
        }
        if (renzhengData.getAuth_taobao() > 0) {
            renzhengTaobaoTxt.setText("已认证");
            renzhengTaobaoTxt.setTextColor(getResources().getColor(R.color.app_zhuce));
        } else {
            renzhengTaobaoTxt.setText("未认证");
            renzhengTaobaoTxt.setTextColor(getResources().getColor(R.color.mBlack_40));
        }
    }

    /**
     * Handles the six step rows and the submit button from the stored state. The steps form a
     * chain: name, contact, bank, mobile, zm, taobao. Each row after the first shows a prompt when
     * the previous step's value is 0. Otherwise, a step already greater than 0 shows a done
     * prompt, and an undone step starts its own check. For example, with auth_name 1, auth_contact
     * 0 and auth_bank 0, tapping bank prompts for the contact step, while tapping contact opens
     * Emergency_contactActivity.
     */
    @OnClick({R.id.renzheng_idcard, R.id.renzheng_lianxiren, R.id.renzheng_bank,
            R.id.renzheng_yunyingshang, R.id.renzheng_zm, R.id.renzheng_taobao,
            R.id.renzheng_submit})
    public void onViewClicked(View view) {
        // With no state loaded yet, the tap only starts a fetch and is not replayed, so the user
        // has to tap again once the data has arrived.
        if (renzhengData == null) {
            getRenzhengData();
            return;
        }
        switch (view.getId()) {
            //实名
            case R.id.renzheng_idcard:
                // The first step has no prerequisite, so it only checks whether it is itself done.
                if (renzhengData.getAuth_name() > 0) {
                    new PromptDialog(mContext).setDialog("实名已认证");
                } else {
                    Intent intent = new Intent(mContext, IdcardActivity.class);
                    startActivity(intent);
                }
                break;
            //联系人
            case R.id.renzheng_lianxiren:
                // Only exactly 0 blocks here, while the done test below uses greater than 0.
                if (renzhengData.getAuth_name() == 0) {
                    new PromptDialog(mContext).setDialog("请先实名认证");
                } else {
                    if (renzhengData.getAuth_contact() > 0) {
                        new PromptDialog(mContext).setDialog("联系人已认证");
                    } else {
                        Intent intent = new Intent(mContext, Emergency_contactActivity.class);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.renzheng_bank:
                if (renzhengData.getAuth_contact() == 0) {
                    new PromptDialog(mContext).setDialog("请先认证联系人");
                } else {
                    if (renzhengData.getAuth_bank() > 0) {
                        new PromptDialog(mContext).setDialog("银行卡已认证");
                    } else {
                        Intent intent = new Intent(mContext, BankCardActivity.class);
                        startActivity(intent);
                    }
                }
                break;
            // From this step on, a check is started through a server request that returns a page
            // address, instead of opening a local form screen.
            case R.id.renzheng_yunyingshang:
                if (renzhengData.getAuth_bank() == 0) {
                    new PromptDialog(mContext).setDialog("请先认证银行卡");
                } else {
                    if (renzhengData.getAuth_mobile() > 0) {
                        new PromptDialog(mContext).setDialog("运营商已认证");
                    } else {
                        getAuthenticationokHttp();
                    }
                }
                break;
            case R.id.renzheng_zm:
                if (renzhengData.getAuth_mobile() == 0) {
                    new PromptDialog(mContext).setDialog("请先认证运营商");
                } else {
                    if (renzhengData.getAuth_zm() > 0) {
                        new PromptDialog(mContext).setDialog("芝麻授信已认证");
                    } else {
                        getZMokHttp();
                    }
                }
                break;
            case R.id.renzheng_taobao:
                if (renzhengData.getAuth_zm() == 0) {
                    new PromptDialog(mContext).setDialog("请先认证芝麻授信");
                } else {
                    if (renzhengData.getAuth_taobao() > 0) {
                        new PromptDialog(mContext).setDialog("淘宝已认证");
                    } else {
                        getTaobaookHttp();
                    }
                }
                break;

            case R.id.renzheng_submit:
                // Submission depends only on auth_all from the same status response, not on the
                // six step values read above.
                if (renzhengData.getAuth_all() > 0) {
                    applyMoneyokHttp();
                } else {
                    new PromptDialog(mContext).setDialog("请先进行信用认证");
                }

                break;
        }
    }

    /**
     * Posts the loan application for the current user, with repay_money from
     * Constants.jiekuan_money turned into a string, loan_use from Constants.jiekuan_yongtu and a
     * fixed repay_limit of "7". On status "y" it toasts and opens JiekuanStatusActivity. Any other
     * status shows the server's info text in a dialog, and a transport failure toasts the failure
     * detail.
     */
    private void applyMoneyokHttp() {
        getMainHandler().sendEmptyMessage(0);
        OkHttpUtil.getDefault(this).doAsync(
                HttpInfo.Builder()
                        .setUrl("https://loan-api.example/User/ex_setOne")
                        .setRequestType(1)
                        .addParam("uid", Constants.getUid())
                        .addParam("repay_money", String.valueOf(Constants.jiekuan_money))
                        .addParam("repay_limit", "7")
                        .addParam("loan_use", Constants.jiekuan_yongtu)
                        .build(), new Callback() {
                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        String str = info.getRetDetail();
                        getMainHandler().sendEmptyMessage(5);
                        ToastUtils.showShortToast(str);
                    }

                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        getMainHandler().sendEmptyMessage(5);
                        Message mes = info.getRetDetail(Message.class);
                        if (mes.getStatus().equals("y")) {
                            ToastUtils.showShortToast("申请成功，请耐心等待审核结果！");
                            startActivity(new Intent(mContext, JiekuanStatusActivity.class));
                        } else {
                            new PromptDialog(getContext()).setDialog(mes.getInfo());
                        }
                    }
                });

    }

    /**
     * Sends only the uid to ex_sendSMS_shen. Both callbacks just post message 5 and ignore the
     * response body.
     */
    private void setSMS() {
        getMainHandler().sendEmptyMessage(0);
        OkHttpUtil.getDefault(this).doAsync(
                HttpInfo.Builder()
                        .setUrl("https://loan-api.example/User/ex_sendSMS_shen")
                        .setRequestType(1)
                        .addParam("uid", Constants.getUid())
                        .build(), new Callback() {
                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        getMainHandler().sendEmptyMessage(5);
                    }

                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        getMainHandler().sendEmptyMessage(5);
                    }
                });
    }


    /**
     * 运营商认证
     */
    public void getAuthenticationokHttp() {
        // Asks the baiqishi endpoint for a check page with type "mno"; getZMokHttp and
        // getTaobaookHttp differ only in type and title. On status "y" the returned data is opened
        // as the url of WebviewActivity; any other status toasts the server's info text.
        getMainHandler().sendEmptyMessage(0);
        OkHttpUtil.getDefault(this).doAsync(
                HttpInfo.Builder()
                        .setUrl("https://loan-api.example/api/baiqishi")
                        .setRequestType(1)
                        .addParam("uid", Constants.getUid())
                        .addParam("type", "mno")
                        .build(), new Callback() {
                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        String str = info.getRetDetail();
                        getMainHandler().sendEmptyMessage(5);
                        ToastUtils.showShortToast(str);
                    }

                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        getMainHandler().sendEmptyMessage(5);
                        Message mes = info.getRetDetail(Message.class);
                        if (mes.getStatus().equals("y")) {
                            Intent intent = new Intent(mContext, WebviewActivity.class);
                            intent.putExtra("title", "运营商认证");
                            // The page address is whatever getData returns in this response. The
                            // result of the check is only reflected here through the next status
                            // fetch.
                            intent.putExtra("url", mes.getData());
                            startActivity(intent);
                        } else {
                            ToastUtils.showShortToast(mes.getInfo());
                        }
                    }
                });
    }

    /***
     只需要传type芝麻授信 zm, 淘宝  tb
     */
    public void getZMokHttp() {
        // Same flow as getAuthenticationokHttp with type "zm" and the 芝麻授信 title. It is reached
        // only when auth_mobile is non-zero and auth_zm is not greater than 0.
        getMainHandler().sendEmptyMessage(0);
        OkHttpUtil.getDefault(this).doAsync(
                HttpInfo.Builder()
                        .setUrl("https://loan-api.example/api/baiqishi")
                        .setRequestType(1)
                        .addParam("uid", Constants.getUid())
                        .addParam("type", "zm")
                        .build(), new Callback() {
                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        String str = info.getRetDetail();
                        getMainHandler().sendEmptyMessage(5);
                        ToastUtils.showShortToast(str);
                    }

                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        getMainHandler().sendEmptyMessage(5);
                        Message mes = info.getRetDetail(Message.class);
                        if (mes.getStatus().equals("y")) {
                            Intent intent = new Intent(mContext, WebviewActivity.class);
                            intent.putExtra("title", "芝麻授信");
                            intent.putExtra("url", mes.getData());
                            startActivity(intent);
                        } else {
                            ToastUtils.showShortToast(mes.getInfo());
                        }
                    }
                });
    }

    /***
     只需要传type芝麻授信 zm, 淘宝  tb
     */
    public void getTaobaookHttp() {
        // Same flow with type "tb", the last step of the chain, reached only when auth_zm is
        // non-zero and auth_taobao is not greater than 0.
        getMainHandler().sendEmptyMessage(0);
        OkHttpUtil.getDefault(this).doAsync(
                HttpInfo.Builder()
                        .setUrl("https://loan-api.example/api/baiqishi")
                        .setRequestType(1)
                        .addParam("uid", Constants.getUid())
                        .addParam("type", "tb")
                        .build(), new Callback() {
                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        String str = info.getRetDetail();
                        getMainHandler().sendEmptyMessage(5);
                        ToastUtils.showShortToast(str);
                    }

                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        getMainHandler().sendEmptyMessage(5);
                        Message mes = info.getRetDetail(Message.class);
                        if (mes.getStatus().equals("y")) {
                            Intent intent = new Intent(mContext, WebviewActivity.class);
                            intent.putExtra("title", "淘宝认证");
                            intent.putExtra("url", mes.getData());
                            startActivity(intent);
                        } else {
                            ToastUtils.showShortToast(mes.getInfo());
                        }
                    }
                });
    }
}
