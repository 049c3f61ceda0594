/*
 * Shows the signed-in user's loan application status and lets them pay a membership fee or ask for
 * that fee back. Each onResume runs two chained requests: getBanbeninfo stores app_num in appNum,
 * and only then does getDataokHttp fetch loan and user info. That info goes to setData1 or
 * setData2, chosen by appNum. Both setters turn the numeric loan status into dark progress labels,
 * shown or hidden blocks and status text, then fill the shared fields. The pay button's popup sets
 * pay_type just before getzhifuokHttp reads it, and a refund the server accepts restarts the same
 * two-step reload.
 */
package com.example.qicheng.yidian.ui.my;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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

public class JiekuanStatusActivity extends BaseActivity {

    @BindView(R.id.status_fee)
    TextView statusFee;
    @BindView(R.id.status_zhifu)
    Button statusZhifu;
    @BindView(R.id.status_huankuanMoney)
    TextView statusHuankuanMoney;
    @BindView(R.id.status_jiekuanDay)
    TextView statusJiekuanDay;
    @BindView(R.id.status_huankuanDay)
    TextView statusHuankuanDay;
    @BindView(R.id.status_bank)
    TextView statusBank;
    @BindView(R.id.status_no)
    TextView statusNo;
    @BindView(R.id.status_shen)
    TextView statusShen;
    @BindView(R.id.status_tuikuan)
    TextView statusTuikuan;
    /**
     * Container for the whole status display; it is hidden when the loan status is 0 or 9.
     */
    @BindView(R.id.status_div)
    LinearLayout statusDiv;
    @BindView(R.id.status_tong_img)
    ImageView statusTongImg;
    @BindView(R.id.status_xian)
    View statusXian;
    @BindView(R.id.status_vip01)
    LinearLayout statusVip01;
    @BindView(R.id.status_vip02)
    LinearLayout statusVip02;
    /**
     * Only setData2 changes this label, and it swaps it with statusFang: status 6 shows
     * statusFang2 and hides statusFang, and status 7 does the reverse.
     */
    @BindView(R.id.status_fang2)
    TextView statusFang2;

    @BindView(R.id.status_fang)
    TextView statusFang;
    @BindView(R.id.status_jiao)
    TextView statusJiao;
    @BindView(R.id.status_huan)
    TextView statusHuan;

    /**
     * Popup built by showPopupWindow. It is null whenever setPopWindowDismiss has cleared it, so
     * that method can be called more than once.
     */
    private PopupWindow mPopWindow;
    /**
     * Holds app_num from the config request. "1" selects setData1 and "2" selects setData2; any
     * other value leaves the views untouched by the loan response. It stays null until the first
     * config request succeeds.
     */
    private String appNum;
    /**
     * A popup option sets this just before use. Values 1 and 2 pick the payment endpoint in
     * getzhifuokHttp; 0 marks the bank-card choice, which never reaches getzhifuokHttp.
     */
    private int pay_type;
    @BindView(R.id.status_xian2)
    View statusXian2;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_jiekuan_status;
    }

    /**
     * Nothing is loaded at creation; all data arrives through the requests that onResume starts.
     */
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
     * Reloading on every resume refreshes the status when the user comes back from the payment web
     * page or the bank list.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getBanbeninfo();
    }

    //okhttp 加载借款信息
    private void getDataokHttp() {
        // This must run only after appNum is set, because onSuccess calls appNum.equals.
        // getBanbeninfo ensures this by calling it from its own success path. The request sends
        // the current uid, and the reply is expected to carry status plus either data or info.
        waitDialog.show();
        OkHttpUtil.getDefault(this).doAsync(HttpInfo.Builder()
                        .setUrl("https://yidian.example//api/userInfos")
                        .setRequestType(1)
                        .addParam("uid",Constants.getUid())
                        .build()
                , new com.okhttplib.callback.Callback() {
                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        String retDetail = info.getRetDetail();
                        waitDialog.cancel();
                        ToastUtils.showShortToast(retDetail);
                    }

                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        waitDialog.cancel();
                        try {
                            JSONObject json = new JSONObject(info.getRetDetail());
                            // Any status other than "y" shows the server's info text and leaves
                            // every view as it was.
                            if (json.getString("status").equals("y")) {
                                String data = json.getString("data");
                                if (appNum.equals("1")) {
                                    setData1(data);
                                }else if (appNum.equals("2")){
                                    setData2(data);
                                }

                            } else {
                                ToastUtils.showShortToast(json.getString("info"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Missing or mistyped keys in the nested loan and user objects also
                            // land here, because setData1 and setData2 throw JSONException upward.
                            ToastUtils.showShortToast("数据解析异常!");
                        }
                    }
                }

        );
    }

    /**
     * data holds loan_info and user_info, and each of these is itself a JSON string that is parsed
     * a second time. Every key is read before any view changes, so a missing or non-numeric key
     * throws with the screen unchanged. Each branch then sets only the views it names. Views it
     * skips keep what the layout or an earlier call gave them.
     */
    private void setData1(String data) throws JSONException {

        JSONObject json_data = new JSONObject(data);
        String loan_info = json_data.getString("loan_info");
        String user_info = json_data.getString("user_info");

        JSONObject json_loan = new JSONObject(loan_info);
        JSONObject json_user = new JSONObject(user_info);

        //获取借款状态
        int status = json_loan.getInt("status");

        String order_num = json_loan.getString("order_num");
        String repay_money = json_loan.getString("repay_money");
        String member_fee = json_loan.getString("member_fee");
        String jiekuan_day = json_loan.getString("jiekuan_day");
        String huankuan_day = json_loan.getString("huankuan_day");
        // The value is not kept, but getInt still throws if pay_fee_status is missing or not
        // numeric.
        json_loan.getInt("pay_fee_status");
        int tuikuan = json_loan.getInt("tuikuan");
        String bank_num = json_user.getString("bank_num");


        // A status of 4, or any value outside 0–3 and 5–9, matches no branch. The shared fields at
        // the end are still filled.
        if (status == 0 || status == 9) {//0为无借款 9 已经还款
            statusDiv.setVisibility(View.GONE);
            ToastUtils.showShortToast("没有借款信息!");
        } else if (status == 1 || status == 3) {//1在审核  3复审
            statusDiv.setVisibility(View.VISIBLE);
            statusJiao.setTextColor(getResources().getColor(R.color.mBlack_70));
        } else if (status == 2 || status == 5) {//2 审核失败  5 复审失败
            statusDiv.setVisibility(View.VISIBLE);
            statusJiao.setTextColor(getResources().getColor(R.color.mBlack_70));
            statusShen.setTextColor(getResources().getColor(R.color.mBlack_70));
            statusShen.setText(getResources().getString(R.string.Not_pass));
        } else if (status == 6) {//6 风控审核成功
            statusDiv.setVisibility(View.VISIBLE);
            statusJiao.setTextColor(getResources().getColor(R.color.mBlack_70));
            statusShen.setTextColor(getResources().getColor(R.color.mBlack_70));
            // For example, repay_money "3000" and member_fee "99" make this text end in 3000元 and
            // set statusFee to 99元.
            statusShen.setText("恭喜您通过风控审核，您的额度为" + repay_money + "元");
            statusTongImg.setVisibility(View.VISIBLE);
            statusXian.setVisibility(View.VISIBLE);
            statusXian2.setVisibility(View.VISIBLE);
            statusVip01.setVisibility(View.VISIBLE);
            statusVip02.setVisibility(View.VISIBLE);
            statusTuikuan.setVisibility(View.GONE);
            // In this variant, status 6 is the only branch that makes the pay button visible. It
            // is therefore the only state from which showPopupWindow is reached.
            statusZhifu.setVisibility(View.VISIBLE);
            statusFee.setText(member_fee + "元");

        } else if (status == 7) {//7 放款中
            statusDiv.setVisibility(View.VISIBLE);
            statusJiao.setTextColor(getResources().getColor(R.color.mBlack_70));
            statusShen.setTextColor(getResources().getColor(R.color.mBlack_70));
            statusShen.setText("恭喜您通过风控审核，您的额度为" + repay_money + "元");
            statusTongImg.setVisibility(View.GONE);
            statusXian.setVisibility(View.GONE);
            statusXian2.setVisibility(View.GONE);
            statusVip01.setVisibility(View.GONE);
            statusVip02.setVisibility(View.GONE);
            // The refund label stays hidden here. The tuikuan check below changes only its text
            // and clickability.
            statusTuikuan.setVisibility(View.GONE);
            statusZhifu.setVisibility(View.GONE);
            statusFee.setText(member_fee + "元");
            statusFang.setTextColor(getResources().getColor(R.color.mBlack_70));
            //1为退款申请处理中
            if (tuikuan == 1) {
                statusTuikuan.setText("退款申请处理中");
                statusTuikuan.setClickable(false);
            }
        } else if (status == 8) {//8 还款中
            statusDiv.setVisibility(View.VISIBLE);
            statusJiao.setTextColor(getResources().getColor(R.color.mBlack_70));
            statusShen.setTextColor(getResources().getColor(R.color.mBlack_70));
            statusShen.setText("恭喜您通过风控审核，您的额度为" + repay_money + "元");
            statusTongImg.setVisibility(View.GONE);
            statusXian.setVisibility(View.GONE);
            statusXian2.setVisibility(View.GONE);
            statusVip01.setVisibility(View.GONE);
            statusVip02.setVisibility(View.GONE);
            statusTuikuan.setVisibility(View.GONE);
            statusZhifu.setVisibility(View.GONE);
            statusFee.setText(member_fee + "元");
            statusFang.setTextColor(getResources().getColor(R.color.mBlack_70));
            statusHuan.setTextColor(getResources().getColor(R.color.mBlack_70));
        }
        // These lines run for every status, including 0 and 9 where statusDiv was hidden, so these
        // fields always hold the latest response.
        statusHuankuanMoney.setText(repay_money);
        statusJiekuanDay.setText(jiekuan_day);
        statusHuankuanDay.setText(huankuan_day);
        statusBank.setText(bank_num);
        statusNo.setText(order_num);
    }

    /**
     * Uses the same parsing and the same status checks as setData1, but serves appNum "2". Status
     * 6 swaps statusFang2 in for statusFang. Statuses 7 and 8 keep the badge image, the first
     * divider and both VIP rows visible. Status 7 also shows the refund label and treats tuikuan 2
     * as already refunded.
     */
    private void setData2(String data) throws JSONException {
        JSONObject json_data = new JSONObject(data);
        String loan_info = json_data.getString("loan_info");
        String user_info = json_data.getString("user_info");

        JSONObject json_loan = new JSONObject(loan_info);
        JSONObject json_user = new JSONObject(user_info);

        //获取借款状态
        int status = json_loan.getInt("status");

        String order_num = json_loan.getString("order_num");
        String repay_money = json_loan.getString("repay_money");
        String member_fee = json_loan.getString("member_fee");
        String jiekuan_day = json_loan.getString("jiekuan_day");
        String huankuan_day = json_loan.getString("huankuan_day");
        json_loan.getInt("pay_fee_status");
        int tuikuan = json_loan.getInt("tuikuan");
        String bank_num = json_user.getString("bank_num");


        if (status == 0 || status == 9) {//0为无借款 9 已经还款
            statusDiv.setVisibility(View.GONE);
            ToastUtils.showShortToast("没有借款信息!");
        } else if (status == 1 || status == 3) {//1在审核  3复审
            statusDiv.setVisibility(View.VISIBLE);
            statusJiao.setTextColor(getResources().getColor(R.color.mBlack_70));
        } else if (status == 2 || status == 5) {//2 审核失败  5 复审失败
            statusDiv.setVisibility(View.VISIBLE);
            statusJiao.setTextColor(getResources().getColor(R.color.mBlack_70));
            statusShen.setTextColor(getResources().getColor(R.color.mBlack_70));
            statusShen.setText(getResources().getString(R.string.Not_pass));
        } else if (status == 6) {//6 风控审核成功
            statusDiv.setVisibility(View.VISIBLE);
            statusJiao.setTextColor(getResources().getColor(R.color.mBlack_70));
            statusShen.setTextColor(getResources().getColor(R.color.mBlack_70));
            statusShen.setText("恭喜您通过风控审核，您的额度为" + repay_money + "元");
            statusTongImg.setVisibility(View.VISIBLE);
            statusXian.setVisibility(View.VISIBLE);
            statusXian2.setVisibility(View.VISIBLE);
            statusVip01.setVisibility(View.VISIBLE);
            statusVip02.setVisibility(View.VISIBLE);
            statusTuikuan.setVisibility(View.GONE);
            statusZhifu.setVisibility(View.VISIBLE);
            statusFee.setText(member_fee + "元");
            statusFang2.setVisibility(View.VISIBLE);
            statusFang.setVisibility(View.GONE);

        } else if (status == 7) {//7 放款中
            statusDiv.setVisibility(View.VISIBLE);
            statusJiao.setTextColor(getResources().getColor(R.color.mBlack_70));
            statusShen.setTextColor(getResources().getColor(R.color.mBlack_70));
            statusShen.setText("恭喜您通过风控审核，您的额度为" + repay_money + "元");
            statusTongImg.setVisibility(View.VISIBLE);
            statusXian.setVisibility(View.VISIBLE);
            statusXian2.setVisibility(View.GONE);
            statusVip01.setVisibility(View.VISIBLE);
            statusVip02.setVisibility(View.VISIBLE);
            // In this variant, status 7 is the only branch that makes the refund label visible. It
            // is therefore the only state from which goTuiKuan is reached.
            statusTuikuan.setVisibility(View.VISIBLE);
            statusZhifu.setVisibility(View.GONE);
            statusFee.setText(member_fee + "元");
            statusFang.setTextColor(getResources().getColor(R.color.mBlack_70));
            statusFang2.setVisibility(View.GONE);
            statusFang.setVisibility(View.VISIBLE);
            //1为退款申请处理中，2为已退款
            if (tuikuan == 1) {
                statusTuikuan.setText("退款申请处理中");
                statusTuikuan.setClickable(false);
            }else if (tuikuan == 2){
                statusTuikuan.setText("已退款");
                statusTuikuan.setClickable(false);
            }
        } else if (status == 8) {//8 还款中
            statusDiv.setVisibility(View.VISIBLE);
            statusJiao.setTextColor(getResources().getColor(R.color.mBlack_70));
            statusShen.setTextColor(getResources().getColor(R.color.mBlack_70));
            statusShen.setText("恭喜您通过风控审核，您的额度为" + repay_money + "元");
            statusTongImg.setVisibility(View.VISIBLE);
            statusXian.setVisibility(View.VISIBLE);
            statusXian2.setVisibility(View.GONE);
            statusVip01.setVisibility(View.VISIBLE);
            statusVip02.setVisibility(View.VISIBLE);
            statusTuikuan.setVisibility(View.GONE);
            statusZhifu.setVisibility(View.GONE);
            statusFee.setText(member_fee + "元");
            statusFang.setTextColor(getResources().getColor(R.color.mBlack_70));
            statusHuan.setTextColor(getResources().getColor(R.color.mBlack_70));
        }
        statusHuankuanMoney.setText(repay_money);
        statusJiekuanDay.setText(jiekuan_day);
        statusHuankuanDay.setText(huankuan_day);
        statusBank.setText(bank_num);
        statusNo.setText(order_num);
    }


    /**
     * ButterKnife binds this handler to the three ids. The back button sets the shared
     * Constants.tiaoIndex to 1 before finishing.
     */
    @OnClick({R.id.iv_login_back, R.id.status_zhifu, R.id.status_tuikuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_login_back:
                Constants.tiaoIndex = 1;
                finish();
                break;
            case R.id.status_zhifu:
                showPopupWindow();
                break;
            case R.id.status_tuikuan:
                goTuiKuan();
                break;
        }
    }

    //退款
    private void goTuiKuan() {
        // Only the positive button sends the refund request. Because of setCancelable(false), the
        // back key or a tap outside cannot close the dialog without a choice.
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle("退款")
                .setMessage("若借款不成功，100%退会员卡费，费用将在您申请退款或放款失败后的24小时内原路退回，如因工作繁忙，系统最慢不超过7个工作日退款")
                .setPositiveButton("继续确认退款", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        toTuiKuankHttp();
                    }
                })
                .setNegativeButton("在考虑等待下", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setCancelable(false)
                .create();
        alertDialog.show();
    }

    //okhttp 申请退款
    private void toTuiKuankHttp() {
        // Sends only the uid; the reply is mapped onto Message rather than parsed by hand.
        waitDialog.show();
        OkHttpUtil.getDefault(this).doAsync(HttpInfo.Builder()
                        .setUrl("https://yidian.example//api/tuikuan")
                        .setRequestType(1)
                        .addParam("uid",Constants.getUid())
                        .build()
                , new com.okhttplib.callback.Callback() {
                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        String retDetail = info.getRetDetail();
                        waitDialog.cancel();
                        ToastUtils.showShortToast(retDetail);
                    }

                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        waitDialog.cancel();

                        Message message = info.getRetDetail(Message.class);
                        // On "y", the two-step reload runs again so the screen picks up the new
                        // refund state. The server's info text is shown whether or not the refund
                        // was accepted.
                        if (message.getStatus().equals("y")) {
                            getBanbeninfo();
                        }

                        ToastUtils.showShortToast(message.getInfo());
                    }
                }
        );
    }

    //跳转支付
    private void showPopupWindow() {

        // A new content view and a new popup are built on every call, and the listeners below act
        // on these views and on the activity's fields.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuped_pay_way, null);

        mPopWindow = new PopupWindow(contentView);
        mPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // MATCH_PARENT in both directions makes the popup cover the whole window.
        mPopWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopWindow.setAnimationStyle(R.style.mystyle);

        TextView tv_bank = contentView.findViewById(R.id.tv_bank);
        TextView tv_alipay = contentView.findViewById(R.id.tv_alipay);
        TextView tv_weChat = contentView.findViewById(R.id.tv_weChat);
        TextView tv_Cancel = contentView.findViewById(R.id.tv_Cancel);

        //银行卡
        tv_bank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bank option stores 0, but getZhifuBank does not read pay_type.
                pay_type = 0;
                getZhifuBank();
                // Each option starts its action and then closes the popup. The requests run
                // asynchronously, so closing does not wait for them.
                setPopWindowDismiss();
            }
        });

        //支付宝
        tv_alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay_type = 1;
                //跳转支付宝
                getzhifuokHttp();
                setPopWindowDismiss();
            }
        });

        //微信
        tv_weChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay_type = 2;
                getzhifuokHttp();
                setPopWindowDismiss();
            }
        });
        tv_Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPopWindowDismiss();
            }
        });

        //以新加载布局的根视图为锚点居中显示
        View rootview = LayoutInflater.from(this).inflate(R.layout.activity_jiekuan_status2, null);
        // Shown centered, with no offset.
        mPopWindow.showAtLocation(rootview, Gravity.CENTER, 0, 0);

    }

    /**
     * Clearing the reference makes a second call do nothing and lets the next showPopupWindow
     * build a fresh popup.
     */
    private void setPopWindowDismiss() {
        if (mPopWindow != null) {
            mPopWindow.dismiss();
            mPopWindow = null;
        }
    }

    /**
     * Only the Alipay and WeChat options call this, after setting pay_type to 1 or 2, which
     * selects the matching endpoint. Any other value would leave the URL empty. The pay_type
     * parameter sent is always "member", whatever the field holds.
     */
    private void getzhifuokHttp() {
        String url = "";
        if (pay_type == 1) {
            url = "https://yidian.example//pay/alipay";
        } else if (pay_type == 2) {
            url = "https://yidian.example//pay/wechat ";
        }
        waitDialog.show();
        OkHttpUtil.getDefault(this).doAsync(HttpInfo.Builder()
                        .setUrl(url)
                        .setRequestType(1)
                        .addParam("uid", Constants.getUid())
                        .addParam("pay_type", "member")
                        .build()
                , new com.okhttplib.callback.Callback() {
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

                        Message message = info.getRetDetail(Message.class);
                        // On "y", data is used as the page address for WebviewActivity with the
                        // title 支付. Any other status shows the server's info in a PromptDialog
                        // instead of a toast.
                        if (message.getStatus().equals("y")) {
                            Intent intent = new Intent(mContext, WebviewActivity.class);
                            intent.putExtra("title", "支付");
                            intent.putExtra("url", message.getData());
                            startActivity(intent);
                        } else {
                            new PromptDialog(mContext).setDialog(message.getInfo());
                        }
                    }
                }

        );
    }

    //银行卡支付
    public void getZhifuBank() {

        // Opens the bank list with payType 1, where the card payment continues. onResume reloads
        // the status when the user returns.
        Intent intent = new Intent(mContext, BankListActivity.class);
        intent.putExtra("payType", 1);
        startActivity(intent);
    }

    //获取版本信息
    private void getBanbeninfo() {
        // Requests the configuration without a uid. A "y" reply stores app_num and chains to
        // getDataokHttp, which shows the wait dialog again. Any other status ends silently. A
        // failure shows the detail, the loan request never runs, and the screen keeps its last
        // state.
        waitDialog.show();
        OkHttpUtil.getDefault(this).doAsync(HttpInfo.Builder()
                        .setUrl("https://yidian.example//User/kefu_qq")
                        .setRequestType(1)
                        .build()
                , new com.okhttplib.callback.Callback() {
                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        String retDetail = info.getRetDetail();
                        waitDialog.cancel();
                        ToastUtils.showShortToast(retDetail);
                    }

                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        waitDialog.cancel();
                        try {
                            JSONObject json = new JSONObject(info.getRetDetail());
                            if (json.getString("status").equals("y")) {
                                String data = json.getString("data");
                                JSONObject json_data = new JSONObject(data);
                                // This must be set before getDataokHttp runs, since that method's
                                // success path compares appNum to pick the setter.
                                appNum = json_data.getString("app_num");

                                getDataokHttp();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils.showShortToast("数据解析异常!");
                        }
                    }
                }

        );
    }
}
