/*
 * Lists the user's bound bank cards and pays with the one tapped. initData reads the "payType"
 * extra and sets up BankCardAdapter over a shared list. onResume reloads the cards from the server
 * every time the screen is shown, so a card bound in BankAddActivity and CheckSmsActivity appears
 * on return. Tapping a row stores its id in bankId, and goZhifu posts uid, a pay type string and
 * that id, then shows the server's info text. The add button opens BankAddActivity and the back
 * button finishes.
 */
package com.example.qicheng.yidian.ui.bank;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.qicheng.yidian.Interface.ItemOnclick;
import com.example.qicheng.yidian.R;
import com.example.qicheng.yidian.bean.BankCardBean;
import com.example.qicheng.yidian.bean.Message;
import com.example.qicheng.yidian.common.BaseActivity;
import com.example.qicheng.yidian.common.Constants;
import com.example.qicheng.yidian.utils.PromptDialog;
import com.example.qicheng.yidian.utils.ToastUtils;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class BankListActivity extends BaseActivity implements ItemOnclick {


    @BindView(R.id.rlv_Notice)
    RecyclerView rlvNotice;
    /**
     * This one list is shared with the adapter; reloads refill it in place so the adapter's
     * reference stays valid.
     */
    private List<BankCardBean.DataBean> dataBeanList = new ArrayList<>();
    private BankCardAdapter bankCardAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Set by the row tap and read right after by goZhifu.
     */
    private int bankId;
    /**
     * It stays 0 when the extra is missing, and goZhifu rejects 0.
     */
    private int payType = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bank_list;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        payType = getIntent().getIntExtra("payType", 0);
        mLayoutManager = new LinearLayoutManager(mContext);
        rlvNotice.setLayoutManager(mLayoutManager);
        // This tells RecyclerView that changes to the items do not change its own size.
        rlvNotice.setHasFixedSize(true);
        bankCardAdapter = new BankCardAdapter(dataBeanList);
        bankCardAdapter.setOnItemClickListener(this);
        rlvNotice.setAdapter(bankCardAdapter);
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void ItemOnclick(int position, boolean isLongClick) {
        // The position indexes the same list the adapter draws from.
        bankId = dataBeanList.get(position).getId();
        goZhifu();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on first display and again after returning from other screens, each time
        // showing the wait dialog.
        getBankCardsokHttp();
    }

    /**
     * 获取全部银行卡
     */
    private void getBankCardsokHttp() {
        waitDialog.show();
        OkHttpUtil.getDefault(this).doAsync(
                HttpInfo.Builder()
                        .setUrl("https://pay-server.example//api/bankList")
                        .setRequestType(1)
                        .addParam("uid", Constants.getUid())
                        .build(),
                new com.okhttplib.callback.Callback() {

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        String error = info.getRetDetail();
                        waitDialog.cancel();
                        ToastUtils.showShortToast(error);
                    }

                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        waitDialog.cancel();
                        BankCardBean bankCardBean = info.getRetDetail(BankCardBean.class);
                        // Only status "y" replaces the list; on any other status the old rows stay
                        // and the info text is toasted.
                        if (bankCardBean.getStatus().equals("y")) {
                            // Clearing and then adding keeps the same list object that the adapter
                            // holds.
                            dataBeanList.clear();
                            dataBeanList.addAll(bankCardBean.getData());
                            bankCardAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showShortToast(bankCardBean.getInfo());
                        }
                    }
                });
    }

    @OnClick({R.id.bank_add, R.id.iv_login_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bank_add:
                Intent intent = new Intent(this, BankAddActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_login_back:
                finish();
                break;
        }
    }

    /*
     * 去支付
     * */
    private void goZhifu() {
        // payType maps 1 to "member", 2 to "huankuan" and 3 to "xuqi"; for example payType 2 sends
        // pay_type "huankuan". Any other value returns before a request is made.
        String pay_type = null;
        if (payType == 1) {
            pay_type = "member";
        } else if (payType == 2) {
            pay_type = "huankuan";
        } else if (payType == 3) {
            pay_type = "xuqi";
        } else {
            ToastUtils.showShortToast("未知来源支付错误");
            return;
        }
        // The wait dialog is shown only after the pay type check, so the early return leaves
        // nothing open.
        waitDialog.show();
        OkHttpUtil.getDefault(this).doAsync(
                HttpInfo.Builder()
                        .setUrl("https://pay-server.example//pay/pay")
                        .setRequestType(1)
                        .addParam("uid", Constants.getUid())
                        .addParam("pay_type", pay_type)
                        .addParam("bank_id", String.valueOf(bankId))
                        .build(),
                new com.okhttplib.callback.Callback() {

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        String error = info.getRetDetail();
                        waitDialog.cancel();
                        ToastUtils.showShortToast(error);
                    }

                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        waitDialog.cancel();
                        Message message = info.getRetDetail(Message.class);
                        // The server's info text is shown whatever the status, and the list screen
                        // stays open.
                        new PromptDialog(mContext).setDialog(message.getInfo());
                    }
                });
    }
}
