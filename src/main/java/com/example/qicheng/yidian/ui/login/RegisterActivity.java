/*
 * Registration with an SMS code. Tapping get-code checks the number with CheckUtils, starts a
 * 60-second TimeCount on the get-code TextView, and requests an SMS through doSendSMSokhttp; a "y"
 * reply stores the returned code in smsCode. Submit runs doSubmit, which checks phone, password, a
 * non-empty code and that code's match with smsCode before doRegisterokhttp posts. On "y"
 * LoginActivity opens and this screen finishes. The two agreement links open WebviewActivity with
 * title and url extras.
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
import com.example.qicheng.yidian.ui.WebviewActivity;
import com.example.qicheng.yidian.utils.CheckUtils;
import com.example.qicheng.yidian.utils.DataCheck;
import com.example.qicheng.yidian.utils.TimeCount;
import com.example.qicheng.yidian.utils.ToastUtils;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;

import java.io.IOException;

public class RegisterActivity extends BaseActivity {
    @BindView(R.id.register_number)
    EditText registerNumber;
    @BindView(R.id.register_getCode)
    TextView registerGetCode;
    @BindView(R.id.register_code)
    EditText registerCode;
    @BindView(R.id.register_pwd)
    EditText registerPwd;


    /**
     * Set by doSubmit. doRegisterokhttp reuses Code but reads the phone and password again from
     * the fields.
     */
    private String PhoneNumber;
    private String Code;
    private String pwd;
    /**
     * Created in initView and cancelled in onDestroy and in the failure paths; onDestroy assumes
     * initView already ran.
     */
    private TimeCount time;

    @Override
    protected void setListener() {

    }

    @Override
    protected void initView() {
        // 60000 ms in total with a 1000 ms step, so 60 steps of one second each.
        time = new TimeCount(60000, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any remaining steps once the activity is destroyed.
        time.cancel();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initData() {

    }

    private void setCodeData() {

        // The counter gets the get-code TextView and is started before the request, so it runs
        // while the SMS request is still in flight.
        time.setTextview(registerGetCode);
        time.start();
        doSendSMSokhttp();
    }

    // Verification code returned by the server after sending the SMS
    private String smsCode;

    private void doSendSMSokhttp() {
        waitDialog.show();
        OkHttpUtil.getDefault(this).doAsync(
                HttpInfo.Builder()
                        .setUrl("https://app-server.example/User/ex_sendSMS")
                        .setRequestType(1)
                        .addParam("txt_phone", registerNumber.getText().toString())
                        .addParam("txt_action", "reg")
                        .build(),
                new Callback() {
                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        String retDetail = info.getRetDetail();
                        waitDialog.cancel();
                        ToastUtils.showShortToast(retDetail);
                        // onFinish() is called directly, then cancel() stops the remaining steps,
                        // ending the countdown early instead of running the full 60 s.
                        time.onFinish();
                        time.cancel();
                    }

                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        waitDialog.cancel();
                        Message regSmsCodeBean = info.getRetDetail(Message.class);
                        if (regSmsCodeBean.getStatus().equals("y")) {
                            // smsCode stays null until a "y" reply arrives; until then the equals
                            // check in doSubmit fails for any entered code.
                            smsCode = regSmsCodeBean.getData();
                        } else {
                            time.onFinish();
                            time.cancel();
                        }
                        // Shown for both statuses, so the user sees the server's reason on
                        // refusal.
                        ToastUtils.showShortToast(regSmsCodeBean.getInfo());
                    }
                });
    }


    @OnClick({R.id.iv_login_back, R.id.register_getCode, R.id.register_submit, R.id.register_xieyi01, R.id.register_xieyi02})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_login_back:
                finish();
                break;
            case R.id.register_submit:
                doSubmit();
                break;
            case R.id.register_getCode:
                // setCodeData, and with it the countdown and request, runs only when CheckUtils
                // accepts the number.
                if (CheckUtils.checkNumber(registerNumber.getText().toString()))
                    setCodeData();
                break;
            case R.id.register_xieyi01:
                Intent intent01 = new Intent(mContext, WebviewActivity.class);
                // Title and page address go to WebviewActivity as extras named "title" and "url";
                // the second link uses the same pattern.
                intent01.putExtra("title", "美花白条注册协议");
                intent01.putExtra("url", "http://app-server.example/p/reg_xieyi.html");
                startActivity(intent01);
                break;
            case R.id.register_xieyi02:
                Intent intent02 = new Intent(mContext, WebviewActivity.class);
                intent02.putExtra("title", "个人信息查询授权书");
                intent02.putExtra("url", "http://app-server.example/p/shouquan_xieyi.html");
                startActivity(intent02);
                break;
        }
    }

    public void doSubmit() {

        PhoneNumber = registerNumber.getText().toString().trim();
        pwd = registerPwd.getText().toString().trim();
        Code = registerCode.getText().toString().trim();

        // Checks run in order and stop at the first failure with one toast. For example, a valid
        // phone, non-empty password and code "1234" while smsCode is null ends at the mismatch
        // check.
        if (!DataCheck.isCellphone(PhoneNumber)) {
            ToastUtils.showShortToast("手机号码不正确!");
            return;
        }

        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShortToast("请输入密码!");
            return;
        }

        if (TextUtils.isEmpty(Code)) {
            ToastUtils.showShortToast("请输入验证码!");
            return;
        }

        // Code is already known to be non-empty here; equals returns false against a null smsCode,
        // so no request is sent before a code has been received.
        if (!Code.equals(smsCode)) {
            ToastUtils.showShortToast("验证码错误,请重新输入!");
            return;
        }

        doRegisterokhttp();
    }


    private void doRegisterokhttp() {

        // The dialog is cancelled in both callbacks, covering every outcome.
        waitDialog.show();
        OkHttpUtil.getDefault(this).doAsync(
                HttpInfo.Builder()
                        .setUrl("https://app-server.example/User/ex_regUser")
                        .setRequestType(1)
                        .addParam("txt_user", registerNumber.getText().toString().trim())
                        .addParam("txt_pwd", registerPwd.getText().toString().trim())
                        .addParam("txt_code", Code)
                        .build(),
                new Callback() {
                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        String retDetail = info.getRetDetail();
                        waitDialog.cancel();
                        ToastUtils.showShortToast(retDetail);
                        // A failed registration request also ends the countdown early.
                        time.onFinish();
                        time.cancel();
                    }

                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        waitDialog.cancel();
                        Message message = info.getRetDetail(Message.class);
                        // Only "y" moves on to LoginActivity. The info text is toasted for both
                        // statuses, even after finish().
                        if (message.getStatus().equals("y")) {
                            startActivity(new Intent(mContext, LoginActivity.class));
                            finish();
                        }
                        ToastUtils.showShortToast(message.getInfo());
                    }
                });
    }


}
