/*
 * Drives a renewal screen that shows the current loan figures and lets the user pick one of three
 * payment channels before submitting. On each resume, setPay redraws the channel highlight from
 * payType and getDataokHttp fetches the user record, which setData unpacks into amount, dates and
 * a fee. payType is the shared state: the click handler writes it, and setPay and getzhifuokHttp
 * read it. The first channel leads to a bank list screen. The other two post to a pay endpoint and
 * open the returned address in WebviewActivity.
 */
package com.example.qicheng.yidian.ui.xuqi;

import android.content.Intent;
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
import com.okhttplib.callback.Callback;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class XuqiActivity extends BaseActivity {

    @BindView(R.id.xuqi_jiekuanMoney)
    TextView xuqiJiekuanMoney;
    @BindView(R.id.jiekuan_day)
    TextView jiekuanDay;
    @BindView(R.id.huankuan_day)
    TextView huankuanDay;
    @BindView(R.id.xuqi_fee)
    TextView xuqiFee;
    @BindView(R.id.huankuan_txtBank)
    TextView huankuanTxtBank;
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

    /**
     * 1, 2 and 3 are the bank, second and third channels. Starting at 2 means the second channel
     * is highlighted and used if the user submits without choosing.
     */
    private int payType = 2;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_xuqi;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both steps run on every resume, not only on the first start, so the chosen channel and
        // the loan figures are refreshed after returning from the bank list or payment screens.
        setPay(payType);
        getDataokHttp();
    }

    @OnClick({R.id.iv_login_back, R.id.btn_bank, R.id.btn_zhifubao, R.id.btn_weixin, R.id.xuqi_submit})
    public void onViewClicked(View view) {
        // Channel buttons only change payType and the highlight; nothing is sent until xuqi_submit
        // is tapped.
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
            case R.id.xuqi_submit:
                getzhifuokHttp();
                break;
        }
    }


    //获取续期数据
    private void getDataokHttp() {
        HttpInfo info = HttpInfo.Builder()
                .setUrl("https://lender.example//api/userInfos")
                .setRequestType(1)
                .addParam("uid", Constants.getUid())
                .build();
        // The wait dialog is cancelled in both callbacks, so it never stays up after a failed or
        // successful request.
        waitDialog.show();
        OkHttpUtil.getDefault(this).doAsync(info, new Callback() {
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
                    JSONObject jo = new JSONObject(info.getRetDetail());
                    // The reply is an envelope whose status "y" means success, with the payload in
                    // data; any other status shows the info message instead.
                    if (jo.getString("status").equals("y")) {
                        String data = jo.getString("data");
                        // A JSONException thrown inside setData, for example a missing loan_info
                        // or a missing field, is caught below and shows the parse-error toast.
                        setData(data);
                    } else {
                        String info1 = jo.getString("info");
                        ToastUtils.showShortToast(info1);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showShortToast("数据解析异常!");
                }
            }
        });

    }

    private void setData(String data) throws JSONException {
        JSONObject jo = new JSONObject(data);
        // The payload nests twice: data holds loan_info, and loan_info holds the loan fields.
        String loanInfo = jo.getString("loan_info");
        JSONObject jo1 = new JSONObject(loanInfo);
        int status = jo1.getInt("status");
        String order_num = jo1.getString("order_num");
        String repay_money = jo1.getString("repay_money");
        String repay_month = jo1.getString("repay_month");
        String member_fee = jo1.getString("member_fee");
        String jiekuan_day = jo1.getString("jiekuan_day");
        String huankuan_day = jo1.getString("huankuan_day");
        int pay_fee_status = jo1.getInt("pay_fee_status");
        int yuqi_day = jo1.getInt("yuqi_day");
        double repay1 = Double.valueOf(repay_money);
        xuqiJiekuanMoney.setText(repay_money + "￥");
        jiekuanDay.setText(jiekuan_day);
        huankuanDay.setText(huankuan_day);
        // The fee is 30% of the repay amount, rounded to two decimals. For example, "1000" gives
        // 1000*30=30000, rounded 30000, divided by 100.0 equals 300.0, shown as "300.0￥". "333.33"
        // gives 9999.9, rounded 10000, giving 100.0.
        xuqiFee.setText(String.valueOf(Math.round(repay1*30)/100.0)+"￥");
    }


    /**
     * Highlights exactly one channel in blue with the selected icon and resets the other two to
     * the dimmed colour and plain dot. A value outside 1 to 3 leaves the views unchanged.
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

    private void getzhifuokHttp() {
        String url = "";
        if (payType == 2) {
            url = "https://lender.example//pay/alipay";
        } else if (payType == 3) {
            url = "https://lender.example//pay/wechat ";
        } else if (payType == 1) {
            Intent intent = new Intent(mContext, BankListActivity.class);
            intent.putExtra("payType", 3);
            startActivity(intent);
            return;
        }

        HttpInfo info = HttpInfo.Builder()
                .setUrl(url)
                .setRequestType(1)
                .addParam("uid", Constants.getUid())
                .addParam("pay_type", "xuqi")
                .build();
        waitDialog.show();
        OkHttpUtil.getDefault(this).doAsync(info, new Callback() {
            @Override
            public void onFailure(HttpInfo info) throws IOException {
                ToastUtils.showShortToast(info.getRetDetail());
                closeDialog();
                waitDialog.cancel();
            }

            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                closeDialog();
                waitDialog.cancel();
                // The reply is mapped straight to a Message. On status "y", its data is the
                // address loaded in the web view titled 支付; otherwise its info appears in a prompt
                // dialog.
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
}
