/*
 * Binds a new bank card in two steps, and this class does the first. It reads name, card number,
 * ID number and phone from four text fields and, only if all are filled, posts them with the
 * current uid. A "y" status in the JSON reply carries an order number inside a nested "data"
 * object. That number is passed to CheckSmsActivity as the "order_num" extra for the SMS step. Any
 * other status shows the server's "info" text. The wait dialog from BaseActivity is shown before
 * the request and cancelled in both callbacks.
 */
package com.example.qicheng.yidian.ui.bank;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.qicheng.yidian.R;
import com.example.qicheng.yidian.common.BaseActivity;
import com.example.qicheng.yidian.common.Constants;
import com.example.qicheng.yidian.utils.PromptDialog;
import com.example.qicheng.yidian.utils.ToastUtils;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class BankAddActivity extends BaseActivity {


    @BindView(R.id.bank_name)
    EditText bankName;
    @BindView(R.id.bank_idcard)
    EditText bankIdcard;
    @BindView(R.id.bank_number)
    EditText bankNumber;
    @BindView(R.id.bank_phone)
    EditText bankPhone;
    /**
     * These hold the values from the latest submit and are overwritten on each tap of the add
     * button.
     */
    private String name;
    private String number;
    private String idcard;
    private String phone;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bank_add;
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


    /**
     * Both buttons share one handler that switches on the view id; an id not listed does nothing.
     */
    @OnClick({R.id.bank_add, R.id.iv_login_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bank_add:
                doSubmit();
                break;
            case R.id.iv_login_back:
                finish();
                break;
        }
    }

    /*
     * 一键绑定银行卡提交
     * */
    private void doSubmit() {
        name = bankName.getText().toString();
        number = bankNumber.getText().toString();
        idcard = bankIdcard.getText().toString();
        phone = bankPhone.getText().toString();
        // TextUtils.isEmpty is true for null or zero length only, so input made of spaces such as
        // " " passes and is sent.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(number) || TextUtils.isEmpty(idcard) || TextUtils.isEmpty(phone)) {
            new PromptDialog(mContext).setDialog("信息填写并不完整");
            return;
        }
        // The dialog is shown only after validation passes, so the early return above never leaves
        // it open.
        waitDialog.show();
        // The server keys differ from the field names: the card number goes as bank_num, the ID
        // number as card and the phone as bank_mobile.
        OkHttpUtil.getDefault(this).doAsync(
                HttpInfo.Builder()
                        .setUrl("https://pay-server.example//pay/bindMsg")
                        .setRequestType(1)
                        .addParam("uid", Constants.getUid())
                        .addParam("name", name)
                        .addParam("bank_num", number)
                        .addParam("card", idcard)
                        .addParam("bank_mobile", phone)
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
                        String json = info.getRetDetail();
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            // A reply without a "status" key throws JSONException and ends in the
                            // catch below rather than showing a dialog.
                            if (jsonObject.getString("status").equals("y")) {
                                // The text of "data" is parsed again as its own object; for
                                // example {"status":"y","data":{"orderno":"A1"}} yields order_num
                                // "A1".
                                String onlyData = jsonObject.getString("data");
                                JSONObject jsonObject1 = new JSONObject(onlyData);
                                String order_num = jsonObject1.getString("orderno");
                                // CheckSmsActivity reads this extra in its initData and sends it
                                // back as "orderno".
                                Intent intent = new Intent(mContext, CheckSmsActivity.class);
                                intent.putExtra("order_num", order_num);
                                startActivity(intent);
                            } else {
                                new PromptDialog(mContext).setDialog(jsonObject.getString("info"));
                            }
                        } catch (JSONException e) {
                            // Missing keys or a reply that is not JSON end here: the wait dialog is
                            // already cancelled above, so the user is told.
                            e.printStackTrace();
                            ToastUtils.showShortToast("数据解析异常!");
                        }
                    }
                });
    }
}
