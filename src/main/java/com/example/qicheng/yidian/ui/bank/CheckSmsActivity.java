/*
 * Does the second step of binding a card. It takes the order number that BankAddActivity passes as
 * the "order_num" extra and the SMS code the user types, and posts both with uid to a commit
 * endpoint. A "y" status shows a success prompt and any other status shows the server's info text.
 * The screen stays open either way, and the back button finishes it.
 */
package com.example.qicheng.yidian.ui.bank;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.qicheng.yidian.R;
import com.example.qicheng.yidian.bean.Message;
import com.example.qicheng.yidian.common.BaseActivity;
import com.example.qicheng.yidian.common.Constants;
import com.example.qicheng.yidian.utils.PromptDialog;
import com.example.qicheng.yidian.utils.ToastUtils;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;

import java.io.IOException;

public class CheckSmsActivity extends BaseActivity {

    @BindView(R.id.checksms_sms)
    EditText checksmsSms;
    private String code;
    /**
     * This is null until initData reads the extra, and it is sent as "orderno".
     */
    private String order_num = null;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_check_sms;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        order_num = getIntent().getStringExtra("order_num");
    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.iv_login_back, R.id.checksms_subit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_login_back:
                finish();
                break;
            case R.id.checksms_subit:
                doSms();
                break;
        }
    }

    /*
     * 提交验证短信.绑定银行卡
     * */
    private void doSms() {
        code = checksmsSms.getText().toString();
        // Only emptiness is checked, so any non-empty text is sent as the code.
        if (TextUtils.isEmpty(code)) {
            new PromptDialog(mContext).setDialog("请输入验证码");
            return;
        }
        waitDialog.show();
        OkHttpUtil.getDefault(this).doAsync(
                HttpInfo.Builder()
                        .setUrl("https://pay-server.example//pay/bindCommit")
                        .setRequestType(1)
                        .addParam("uid", Constants.getUid())
                        .addParam("orderno", order_num)
                        .addParam("code", code)
                        .build(),
                new com.okhttplib.callback.Callback() {

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        // The failure detail from the HTTP layer is shown as it is, and then the
                        // wait dialog is closed.
                        ToastUtils.showShortToast(info.getRetDetail());
                        waitDialog.cancel();
                    }

                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        waitDialog.cancel();
                        Message message = info.getRetDetail(Message.class);
                        // Only "y" counts as success; any other status shows the server's message.
                        if (message.getStatus().equals("y")) {
                            new PromptDialog(mContext).setDialog("绑定成功,返回去支付");
                        } else {
                            new PromptDialog(mContext).setDialog(message.getInfo());
                        }
                    }
                });

    }
}
