/*
 * Runs a password reset for a phone number in two requests that share the fields smsCode and time.
 * A get-code tap checks the number, starts the countdown on the get-code text and posts an SMS
 * request with action "back". A reply whose status is "y" stores the returned code in smsCode.
 * Submit then checks the inputs locally and posts the new password, and a "y" reply opens
 * LoginActivity and closes this screen. The wait dialog is shown before each request and cancelled
 * in both callbacks.
 */
package com.example.qicheng.yidian.ui.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.qicheng.yidian.R;
import com.example.qicheng.yidian.bean.Message;
import com.example.qicheng.yidian.common.BaseActivity;
import com.example.qicheng.yidian.utils.CheckUtils;
import com.example.qicheng.yidian.utils.DataCheck;
import com.example.qicheng.yidian.utils.TimeCount;
import com.example.qicheng.yidian.utils.ToastUtils;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;

import java.io.IOException;

public class ResetActivity extends BaseActivity {

    @BindView(R.id.reset_number)
    EditText resetNumber;
    @BindView(R.id.reset_pwd)
    EditText resetPwd;
    @BindView(R.id.reset_code)
    EditText resetCode;
    @BindView(R.id.reset_getCode)
    TextView resetGetCode;
    /**
     * Stays null until an SMS request succeeds. Until then doSubmit rejects every typed code,
     * because equals(null) is false.
     */
    private String smsCode;
    /**
     * Built in initView with 60000 and 1000, started by setCodeData, and stopped early by onFinish
     * plus cancel whenever a request fails or returns a status other than "y".
     */
    private TimeCount time;
    private String pwd;
    private String Code;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        time = new TimeCount(60000, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses time, so initView must have run before the activity is destroyed.
        time.cancel();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_reset;
    }

    @Override
    protected void setListener() {

    }

    /**
     * The text view is attached before start so that the countdown has a target when it begins.
     * The request goes out afterwards, whatever its outcome.
     */
    private void setCodeData() {
        time.setTextview(resetGetCode);
        time.start();
        doSendSMSokhttp();
    }


    private void doSendSMSokhttp() {
        waitDialog.show();
        OkHttpUtil.getDefault(this).doAsync(HttpInfo.Builder().setUrl("https://api.example/User/ex_sendSMS")
                .setRequestType(1)
                .addParam("txt_phone", resetNumber.getText().toString())
                .addParam("txt_action", "back")
                .build(), new Callback() {
            @Override
            public void onFailure(HttpInfo info) throws IOException {
                String retDetail = info.getRetDetail();
                waitDialog.cancel();
                ToastUtils.showShortToast(retDetail);
                // Ends the countdown on a network failure, the same pair of calls used below for a
                // non-"y" status.
                time.onFinish();
                time.cancel();
            }

            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                waitDialog.cancel();
                Message retDetail = info.getRetDetail(Message.class);
                if (retDetail.getStatus().equals("y")){
                    // The returned data is the code that doSubmit compares against the user's
                    // input.
                    smsCode  = retDetail.getData();
                }else {
                    time.onFinish();
                    time.cancel();
                }
                // The server's info text is shown whether or not the status was "y".
                ToastUtils.showShortToast(retDetail.getInfo());
            }
        });
    }

    /**
     * Checks run in order, and the first one that fails shows a toast and stops. For example, with
     * a valid phone, password "abc", typed code "1234" and smsCode "5678", only the mismatch toast
     * appears and no request is sent.
     */
    public void doSubmit() {
        PhoneNumber = resetNumber.getText().toString().trim();
        pwd = resetPwd.getText().toString().trim();
        Code = resetCode.getText().toString().trim();
        // The phone is checked again here because it may have been edited after the code was sent.
        // This check uses DataCheck, not the CheckUtils test used for get-code.
        if (!DataCheck.isCellphone(PhoneNumber)) {
            ToastUtils.showShortToast("手机号码不正确!");
        } else if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShortToast("请输入密码!");
        } else if (TextUtils.isEmpty(Code)) {
            ToastUtils.showShortToast("请输入验证码!");
        } else if (!Code.equals(smsCode)) {
            ToastUtils.showShortToast("验证码错误,请重新输入!");
        }else {
            doResetokhttp();
        }
    }

    /**
     * Reads the trimmed PhoneNumber, pwd and Code that doSubmit stored, so it must only run after
     * those checks pass.
     */
    private void doResetokhttp() {
        waitDialog.show();
        OkHttpUtil.getDefault(this).doAsync(HttpInfo.Builder()
                .setUrl("https://api.example/User/ex_changePwd")
                .setRequestType(1)
                .addParam("txt_user", PhoneNumber)
                .addParam("txt_pwd", pwd)
                .addParam("txt_code", Code)
                .build(), new Callback() {
            @Override
            public void onFailure(HttpInfo info) throws IOException {
                String retDetail = info.getRetDetail();
                waitDialog.cancel();
                ToastUtils.showShortToast(retDetail);
                time.onFinish();
                time.cancel();
            }

            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                waitDialog.cancel();
                Message retDetail = info.getRetDetail(Message.class);
                if (retDetail.getStatus().equals("y")){
                    // Only a "y" status leaves the screen. Any other reply keeps the inputs for
                    // another try.
                    startActivity(new Intent(mContext, LoginActivity.class));
                    finish();
                }
                ToastUtils.showShortToast(retDetail.getInfo());
            }
        });
    }
    /**
     * Written by doSubmit and read by doResetokhttp.
     */
    private String PhoneNumber;
    /**
     * These ids match the listeners attached in ResetActivity_ViewBinding.
     */
    @OnClick({R.id.reset_getCode, R.id.reset_submit, R.id.iv_login_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reset_getCode:
                // The code is requested only when CheckUtils accepts the raw, untrimmed number
                // text.
                if (CheckUtils.checkNumber(resetNumber.getText().toString())){
                    setCodeData();
                }
                break;
            case R.id.reset_submit:
                doSubmit();
                break;
            case R.id.iv_login_back:
                finish();
                break;
        }
    }
}
