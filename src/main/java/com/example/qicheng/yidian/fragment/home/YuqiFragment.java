/*
 * Shows the state of an overdue loan: overdue days, overdue fee, repayment amount, due day and the
 * last four digits of the user's bank card. The data is fetched again in every onResume, so the
 * screen refreshes each time the fragment comes back into view. The reply is parsed in two layers:
 * getDataokHttp checks the status and passes the data string on to setData, which reads the nested
 * loan and user objects. Two buttons open Huankuan2Activity and XuqiActivity.
 */
package com.example.qicheng.yidian.fragment.home;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.qicheng.yidian.R;
import com.example.qicheng.yidian.common.Constants;
import com.example.qicheng.yidian.common.fragment.BaseFragment2;
import com.example.qicheng.yidian.ui.huankuan.Huankuan2Activity;
import com.example.qicheng.yidian.ui.xuqi.XuqiActivity;
import com.example.qicheng.yidian.utils.ToastUtils;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class YuqiFragment extends BaseFragment2 {
    @BindView(R.id.huankuan_money)
    TextView huankuanMoney;
    @BindView(R.id.yuqi_day)
    TextView yuqiDay;
    @BindView(R.id.yuqi_fee)
    TextView yuqiFee;
    @BindView(R.id.huankuan_day)
    TextView huankuanDay;
    @BindView(R.id.yuqi_bank)
    TextView yuqiBank;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_yuqi;
    }

    /**
     * Left empty because all loading happens in onResume, which also runs on first display.
     */
    @Override
    protected void initData() {

    }
    @Override
    public void onResume() {
        super.onResume();
        getDataokHttp();
    }

    @OnClick(R.id.yuqi_submit)
    public void onViewClicked() {
        startActivity(new Intent(mContext, Huankuan2Activity.class));
    }

    @OnClick(R.id.yuqi_xuqi)
    public void onXuqiClicked() {
        startActivity(new Intent(mContext, XuqiActivity.class));
    }
    /**
     * Posts the uid and, on success, hands the raw data string to setData; the handler gets
     * message 0 before the request and 5 after either outcome.
     */
    private void getDataokHttp() {
        getMainHandler().sendEmptyMessage(0);
        HttpInfo info = HttpInfo.Builder()
                .setUrl("https://lending.example//api/userInfos")
                .setRequestType(1)
                .addParam("uid",Constants.getUid())
                .build();
        OkHttpUtil.getDefault(this).doAsync(info, new Callback() {
            @Override
            public void onFailure(HttpInfo info) throws IOException {
                String result = info.getRetDetail();
                getMainHandler().sendEmptyMessage(5);
                ToastUtils.showShortToast(result);
            }

            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                getMainHandler().sendEmptyMessage(5);
                try {
                    JSONObject json = new JSONObject(info.getRetDetail());
                    // Any status other than "y" shows the server's info text and leaves the labels
                    // unchanged.
                    if (json.getString("status").equals("y")) {
                        String dataStr = json.getString("data");
                        setData(dataStr);
                    } else {
                        ToastUtils.showShortToast(json.getString("info"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showShortToast("数据解析异常!");
                }
            }
        });

    }
    /**
     * Each nested value is read as a string and parsed again; on Android, getString turns a nested
     * object into its JSON text, so this works whether the server sends nested objects or JSON
     * encoded as strings.
     */
    private void setData(String data) throws JSONException {
        JSONObject dataobj = new JSONObject(data);
        String loan_info = dataobj.getString("loan_info");
        String user_info = dataobj.getString("user_info");
        JSONObject loan = new JSONObject(loan_info);
        JSONObject user = new JSONObject(user_info);
        // Every getString and getInt throws on a missing key, so a single absent field, even one
        // not shown on screen, aborts the update of every label.
        int status = loan.getInt("status");
        String order_num = loan.getString("order_num");
        String repay_money = loan.getString("repay_money");
        String repay_month = loan.getString("repay_month");
        String member_fee = loan.getString("member_fee");
        String jiekuan_day = loan.getString("jiekuan_day");
        String huankuan_day = loan.getString("huankuan_day");
        int pay_fee_status = loan.getInt("pay_fee_status");
        int yuqi_money = loan.getInt("yuqi_money");
        int yuqi_day = loan.getInt("yuqi_day");
        String bank_num = user.getString("bank_num");
        // Keeps only the last four characters, e.g. "6222001234567890" becomes "7890"; an empty
        // value is kept as it is, so the label shows the brackets with no digits.
        if (!TextUtils.isEmpty(bank_num)){
            bank_num = bank_num.substring(bank_num.length() - 4);
        }
        yuqiDay.setText(String.valueOf(yuqi_day));
        yuqiFee.setText(String.valueOf(yuqi_money));
        // The repayment label is filled from repay_month, not from repay_money.
        huankuanMoney.setText(String.valueOf(repay_month));
        huankuanDay.setText(huankuan_day);
        yuqiBank.setText("(尾号"+bank_num+")");
    }
}
