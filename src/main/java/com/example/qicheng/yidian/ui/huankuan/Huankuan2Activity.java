/*
 * Shows a loan repayment screen with overdue details and lets the user pay it. On start, initData
 * highlights the default payment option and requests the user's loan info, which setData writes
 * into the overdue-days, overdue-fee, repayment-amount and repayment-date views. The payType field
 * is shared state: option taps change it and repaint through setPay, and the submit tap reads it
 * in getzhifuokHttp. Submit with option 1 opens BankListActivity. Options 2 and 3 post to a
 * payment endpoint, then open WebviewActivity with the returned data as its URL, or show the
 * server message in a PromptDialog.
 */
package com.example.qicheng.yidian.ui.huankuan;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.qicheng.yidian.R;
import com.example.qicheng.yidian.bean.Message;
import com.example.qicheng.yidian.common.BaseActivity;
import com.example.qicheng.yidian.common.Constants;
import com.example.qicheng.yidian.ui.WebviewActivity;
import com.example.qicheng.yidian.ui.bank.BankListActivity;
import com.example.qicheng.yidian.utils.PromptDialog;
import com.example.qicheng.yidian.utils.ToastUtils;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class Huankuan2Activity extends BaseActivity {


    /**
     * Bound views are filled by Huankuan2Activity_ViewBinding and set back to null by its unbind,
     * so code that runs after unbind finds null here.
     */
    @BindView(R.id.huankuan_money)
    TextView huankuanMoney;
    @BindView(R.id.yuqi_fee)
    TextView yuqiFee;
    @BindView(R.id.yuqi_day)
    TextView yuqiDay;
    @BindView(R.id.huankuan_day)
    TextView huankuanDay;
    @BindView(R.id.huankuan_txtBank)
    TextView huankuanTxtBank;
    /**
     * Declared as a TextView but used only as an indicator: setPay swaps its background between
     * pay_select and shape_yuandian2.
     */
    @BindView(R.id.huankuan_imgBank)
    TextView huankuanImgBank;
    @BindView(R.id.huankuan_txtZhifubao)
    TextView huankuanTxtZhifubao;
    @BindView(R.id.huankuan_imgZhifubao)
    TextView huankuanImgZhifubao;
    @BindView(R.id.huankuan_txtWeixin)
    TextView huankuanTxtWeixin;
    @BindView(R.id.huankuan_imgWixin)
    TextView huankuanImgWixin;

    // 1 = bank card, 2 = Alipay, 3 = WeChat
    private int payType = 2;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_huankuan2;
    }

    @Override
    protected void initData() {

        // Painted before the request starts so the highlight matches payType even if the fetch
        // fails.
        setPay(payType);

        getDataokHttp();
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void setListener() {

    }


    /**
     * Option taps store the new value in payType before repainting, so a later submit routes by
     * the last option tapped; ids not listed fall through the switch and do nothing.
     */
    @OnClick({R.id.iv_login_back, R.id.btn_bank, R.id.btn_zhifubao, R.id.btn_weixin, R.id.huigou_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_login_back:
                finish();
                break;
            case R.id.btn_bank:
                payType = 1;
                setPay(payType);
                break;
            case R.id.btn_zhifubao:
                payType = 2;
                setPay(payType);
                break;
            case R.id.btn_weixin:
                payType = 3;
                setPay(payType);
                break;
            case R.id.huigou_submit:
                getzhifuokHttp();
                break;
        }
    }

    /**
     * 获取信息
     */
    private void getDataokHttp() {
        // Shown before the request; each callback cancels it, so the dialog closes on both failure
        // and success.
        waitDialog.show();
        HttpInfo info = HttpInfo.Builder()
                .setUrl("https://lender.example//api/userInfos")
                .setRequestType(1)
                .addParam("uid", Constants.getUid())
                .build();
        OkHttpUtil.getDefault(this).doAsync(info, new com.okhttplib.callback.Callback() {
            @Override
            public void onFailure(HttpInfo info) throws IOException {
                String msg = info.getRetDetail();
                waitDialog.cancel();
                ToastUtils.showShortToast(msg);
            }

            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                waitDialog.cancel();
                try {
                    // Envelope rule: status "y" passes the "data" text to setData, and anything
                    // else shows the "info" text. A JSONException here, including one thrown
                    // inside setData for a missing key or a non-integer field, lands in the catch
                    // and shows the parse-error toast.
                    JSONObject jsonObject = new JSONObject(info.getRetDetail());
                    String status = jsonObject.getString("status");
                    if (status.equals("y")) {
                        String data = jsonObject.getString("data");
                        setData(data);
                    } else {
                        String msg = jsonObject.getString("info");
                        ToastUtils.showShortToast(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showShortToast("数据解析异常!");
                }
            }
        });
    }

    /**
     * 设置数据
     */
    private void setData(String data) throws JSONException {

        // getString returns the nested loan_info and user_info objects as JSON text, which is
        // parsed again into its own JSONObject.
        JSONObject jsonObject = new JSONObject(data);
        String loan_info = jsonObject.getString("loan_info");
        String user_info = jsonObject.getString("user_info");
        JSONObject loan_infos = new JSONObject(loan_info);
        JSONObject user_infos = new JSONObject(user_info);

        // Every key is read before any setText, so a missing or mistyped field throws before the
        // screen changes, and the views keep their previous text.
        int status = loan_infos.getInt("status");
        String order_num = loan_infos.getString("order_num");
        String repay_money = loan_infos.getString("repay_money");
        String repay_month = loan_infos.getString("repay_month");
        String member_fee = loan_infos.getString("member_fee");
        String jiekuan_day = loan_infos.getString("jiekuan_day");
        String huankuan_day = loan_infos.getString("huankuan_day");
        int pay_fee_status = loan_infos.getInt("pay_fee_status");
        int yuqi_money = loan_infos.getInt("yuqi_money");
        int yuqi_day = loan_infos.getInt("yuqi_day");

        String bank_num = user_infos.getString("bank_num");

        // Keeps only the last four characters, e.g. "6222001234" becomes "1234"; an empty or null
        // value skips the trim.
        if (!TextUtils.isEmpty(bank_num)) {
            bank_num = bank_num.substring(bank_num.length() - 4);
        }

        // Units are appended after the numbers, e.g. yuqi_day 3 shows "3天" and yuqi_money 20 shows
        // "20￥".
        yuqiDay.setText(yuqi_day + "天");
        yuqiFee.setText(yuqi_money + "￥");
        huankuanMoney.setText(repay_month + "￥");

        huankuanDay.setText(huankuan_day);
    }


    /**
     * 支付接口
     */
    private void getzhifuokHttp() {
        String url = "";
        // payType picks the route: 2 and 3 each set an endpoint and fall through to the request
        // below, while 1 leaves the screen early.
        if (payType == 2) {
            url = "https://lender.example//pay/alipay";
        } else if (payType == 3) {
            url = "https://lender.example//pay/wechat ";
        } else if (payType == 1) {
            // The bank route starts BankListActivity with an int extra and returns before the wait
            // dialog or any request.
            Intent intent = new Intent(mContext, BankListActivity.class);
            intent.putExtra("payType", 2);
            startActivity(intent);
            return;
        }

        // Both pay endpoints get the same two parameters: the user's uid and the fixed pay_type
        // "huankuan".
        waitDialog.show();
        HttpInfo info = HttpInfo.Builder()
                .setUrl(url)
                .setRequestType(1)
                .addParam("uid", Constants.getUid())
                .addParam("pay_type", "huankuan")
                .build();
        OkHttpUtil.getDefault(this).doAsync(info, new com.okhttplib.callback.Callback() {
            @Override
            public void onFailure(HttpInfo info) throws IOException {
                String msg = info.getRetDetail();
                ToastUtils.showShortToast(msg);
                // Both callbacks close the inherited dialog and the wait dialog, so neither stays
                // open after the request ends.
                closeDialog();
                waitDialog.cancel();
            }

            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                closeDialog();
                waitDialog.cancel();
                // The response becomes a Message: status "y" opens WebviewActivity with getData as
                // its URL and a fixed title, and any other status shows getInfo in a PromptDialog.
                Message message = info.getRetDetail(Message.class);
                if (message.getStatus().equals("y")) {
                    Intent intent = new Intent(mContext, WebviewActivity.class);
                    intent.putExtra("title", "支付");
                    intent.putExtra("url", message.getData());
                    startActivity(intent);
                } else {
                    new PromptDialog(mContext).setDialog(message.getInfo());
                }
            }
        });
    }

    /**
     * Paints the chosen option's label blue with the pay_select background, and paints the other
     * two mBlack_70 with shape_yuandian2. A value outside 1 to 3 changes nothing. The parameter
     * shadows the field, so calling this does not change payType.
     */
    public void setPay(int payType) {

        if (payType == 1) {
            huankuanTxtBank.setTextColor(getResources().getColor(R.color.blue));
            huankuanImgBank.setBackgroundResource(R.mipmap.pay_select);
            huankuanTxtZhifubao.setTextColor(getResources().getColor(R.color.mBlack_70));
            huankuanImgZhifubao.setBackgroundResource(R.drawable.shape_yuandian2);
            huankuanTxtWeixin.setTextColor(getResources().getColor(R.color.mBlack_70));
            huankuanImgWixin.setBackgroundResource(R.drawable.shape_yuandian2);
        } else if (payType == 2) {
            huankuanTxtZhifubao.setTextColor(getResources().getColor(R.color.blue));
            huankuanImgZhifubao.setBackgroundResource(R.mipmap.pay_select);
            huankuanTxtBank.setTextColor(getResources().getColor(R.color.mBlack_70));
            huankuanImgBank.setBackgroundResource(R.drawable.shape_yuandian2);
            huankuanTxtWeixin.setTextColor(getResources().getColor(R.color.mBlack_70));
            huankuanImgWixin.setBackgroundResource(R.drawable.shape_yuandian2);
        } else if (payType == 3) {
            huankuanTxtWeixin.setTextColor(getResources().getColor(R.color.blue));
            huankuanImgWixin.setBackgroundResource(R.mipmap.pay_select);
            huankuanTxtZhifubao.setTextColor(getResources().getColor(R.color.mBlack_70));
            huankuanImgZhifubao.setBackgroundResource(R.drawable.shape_yuandian2);
            huankuanTxtBank.setTextColor(getResources().getColor(R.color.mBlack_70));
            huankuanImgBank.setBackgroundResource(R.drawable.shape_yuandian2);
        }

    }

}
