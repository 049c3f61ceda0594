/*
 * Lets the user pick a loan amount with a slider and a loan purpose from a picker, then submits a
 * loan application in two network steps. Slider and picker write the chosen values into static
 * fields on Constants, and applyMoneyokHttp reads them back from there rather than from this
 * fragment's own fields. A submit click first runs the certification check in getRenzhengData, and
 * only a positive auth_all count leads on to applyMoneyokHttp. Each request sends message 0 to the
 * main handler before it starts, and its callbacks send a further message when the reply or
 * failure arrives.
 */
package com.example.qicheng.yidian.fragment.home;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.example.qicheng.yidian.R;
import com.example.qicheng.yidian.bean.Message;
import com.example.qicheng.yidian.bean.RenzhengBean;
import com.example.qicheng.yidian.common.Constants;
import com.example.qicheng.yidian.common.fragment.BaseFragment2;
import com.example.qicheng.yidian.ui.WebviewActivity;
import com.example.qicheng.yidian.ui.my.JiekuanStatusActivity;
import com.example.qicheng.yidian.utils.PromptDialog;
import com.example.qicheng.yidian.utils.ToastUtils;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;

import java.io.IOException;
import java.util.ArrayList;

public class JiekuanFragment extends BaseFragment2 {
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    @BindView(R.id.jiekuan_yongtu)
    TextView jiekuanYongtu;
    @BindView(R.id.jiekuan_money)
    TextView jiekuanMoney;
    @BindView(R.id.jiekuan_huanmoney)
    TextView jiekuanHuanmoney;
    /**
     * Amount shown and submitted; starts at 1000, the value for slider position 0, and is
     * rewritten on every slider move.
     */
    private int CurrentMoney = 1000;
    /**
     * Purpose labels offered by the picker; the picker's selected index is looked up in this list,
     * so its order decides which label each row maps to.
     */
    private ArrayList<String> relationship = new ArrayList<>();
    private OptionsPickerView pvOptions;
    @Override
    protected int setLayoutId() {
        return R.layout.fragment_jiekuan;
    }

    @Override
    protected void initData() {

        // Order matters: setOptionData must fill relationship before initOptionPicker hands the
        // list to setPicker, or the picker would open with no rows.
        initSeekBar();
        setOptionData();
        initOptionPicker();
    }
    private void initSeekBar(){
        // Forty steps of 100 on top of 1000 give a range of 1000 to 5000.
        seekBar.setMax(40);
        // Called once before the listener is attached so the labels and Constants.jiekuan_money
        // already hold 1000 before the first drag.
        setChange();
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Each slider step adds 100, e.g. position 15 gives 15*100+1000 = 2500 and
                // position 40 gives 5000.
                CurrentMoney = i*100+1000;
                setChange();
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }
    /**
     * Both the amount label and the repayment label show the same number, and the static copy in
     * Constants is what the application request later sends.
     */
    private void setChange(){
        jiekuanMoney.setText(String.valueOf(CurrentMoney));
        jiekuanHuanmoney.setText(String.valueOf(CurrentMoney));
        Constants.jiekuan_money = CurrentMoney;
    }
    private void initOptionPicker() {//条件选择器初始化
        pvOptions = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String str = relationship.get(options1 );
                jiekuanYongtu.setText(str);
                // Stored statically so applyMoneyokHttp can send it as loan_use.
                Constants.jiekuan_yongtu = str;
            }
        })
                .setTitleText("借款用途")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setOutSideCancelable(false)
                .build();
        pvOptions.setPicker(relationship);
    }
    private void setOptionData() {//条件选择器内容
        relationship.add("生活消费");
        relationship.add("资金周转");
        relationship.add("购物消费");
    }

    /**
     * One handler serves three views, and the view id chooses the branch.
     */
    @OnClick({R.id.jiekuan_submit, R.id.jiekuan_yongtu,R.id.jiekuan_xieyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.jiekuan_submit:
                getRenzhengData();
                break;
            case R.id.jiekuan_yongtu:
                if (pvOptions != null){
                    pvOptions.show();
                }
                break;
            case R.id.jiekuan_xieyi:
                Intent intent = new Intent(mContext,WebviewActivity.class);
                intent.putExtra("title","借款协议");
                intent.putExtra("url","http://lending.example/p/jiekuan_xieyi.html");
                startActivity(intent);
                break;
        }
    }
    /**
     * Asks the server whether the user is certified before any application is sent, identifying
     * the user only by uid.
     */
    private void getRenzhengData() {
        getMainHandler().sendEmptyMessage(0);
        HttpInfo info = HttpInfo.Builder()
                .setUrl("https://lending.example/api/checkUserRengzheng")
                .setRequestType(1)
                .addParam("uid",Constants.getUid())
                .build();
        OkHttpUtil.getDefault(this).doAsync(info, new Callback() {
            @Override
            public void onFailure(HttpInfo info) throws IOException {
                String result = info.getRetDetail();
                getMainHandler().sendEmptyMessage(2);
                ToastUtils.showShortToast(result);
            }
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                getMainHandler().sendEmptyMessage(5);
                RenzhengBean ret = info.getRetDetail(RenzhengBean.class);
                // A status of "y" means the reply is usable; any other status shows the server's
                // info text instead.
                if (ret.getStatus().equals("y")) {
                    // Only a positive auth_all count moves on to the actual application, so a
                    // count of 0 stops the flow at a prompt dialog.
                    if (ret.getData().getAuth_all()>0){
                        applyMoneyokHttp();
                    }else {
                        new PromptDialog(mContext).setDialog("请先进行信用认证");
                    }
                } else {
                    ToastUtils.showShortToast(ret.getInfo());
                }
            }
        });

    }
    /**
     * Sends the application with the amount and purpose read from Constants and a fixed
     * repay_limit of 7.
     */
    private void applyMoneyokHttp() {
        getMainHandler().sendEmptyMessage(0);
        HttpInfo info = HttpInfo.Builder()
                .setUrl("https://lending.example/User/ex_setOne")
                .setRequestType(1)
                .addParam("uid",Constants.getUid())
                .addParam("repay_money", String.valueOf(Constants.jiekuan_money))
                .addParam("repay_limit", "7")
                .addParam("loan_use", Constants.jiekuan_yongtu)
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
                Message message = info.getRetDetail(Message.class);
                // On "y" the user is told to wait and sent to JiekuanStatusActivity; otherwise the
                // server's message is shown in a dialog.
                if (message.getStatus().equals("y")) {
                    ToastUtils.showShortToast("申请成功，请耐心等待审核结果！");
                    startActivity(new Intent(mContext,JiekuanStatusActivity.class));
                } else {
                    new PromptDialog(getContext()).setDialog(message.getInfo());
                }

            }
        });

    }
    /**
     * Asks the server to send an SMS for the current uid; its callbacks only send message 5 to the
     * main handler and ignore the reply body.
     */
    private void setSMS() {
        getMainHandler().sendEmptyMessage(0);
        HttpInfo info = HttpInfo.Builder()
                .setUrl("https://lending.example/User/ex_sendSMS_shen")
                .setRequestType(1)
                .addParam("uid",Constants.getUid())
                .build();
        OkHttpUtil.getDefault(this).doAsync(info, new Callback() {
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
}
