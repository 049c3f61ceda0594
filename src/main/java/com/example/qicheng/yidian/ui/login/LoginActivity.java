/*
 * Login screen. onViewClicked sends register and find-password clicks to RegisterActivity and
 * ResetActivity, and login clicks to doSubmit. doSubmit checks the phone format and that the
 * password is non-empty, then doLoginokhttp posts both. On status "y" the returned id and user are
 * saved through SPUtils under "uid" and "user", MainActivity opens and this screen finishes; the
 * server's info text is toasted in every success callback.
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
import com.example.qicheng.yidian.bean.UserBean;
import com.example.qicheng.yidian.common.BaseActivity;
import com.example.qicheng.yidian.ui.MainActivity;
import com.example.qicheng.yidian.utils.DataCheck;
import com.example.qicheng.yidian.utils.SPUtils;
import com.example.qicheng.yidian.utils.ToastUtils;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;

import java.io.IOException;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.login_number)
    EditText loginNumber;
    @BindView(R.id.login_pwd)
    EditText loginPwd;
    @BindView(R.id.login_register)
    TextView loginRegister;
    @BindView(R.id.login_findpwd)
    TextView loginFindpwd;

    /**
     * Filled by doSubmit from trimmed input and read by doLoginokhttp, so the request depends on
     * doSubmit having run first.
     */
    private String PhoneNumber;
    private String pwd;

    @Override
    protected void setListener() {
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.login_register, R.id.login_findpwd, R.id.login_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_register:
                startActivity(new Intent(mContext, RegisterActivity.class));
                break;
            case R.id.login_findpwd:
                startActivity(new Intent(mContext, ResetActivity.class));
                break;
            case R.id.login_login:
                doSubmit();
                break;
        }
    }

    public void doSubmit() {

        PhoneNumber = loginNumber.getText().toString().trim();
        pwd = loginPwd.getText().toString().trim();

        // Checks stop at the first failure with a single toast; nothing is sent unless both checks
        // pass.
        if (!DataCheck.isCellphone(PhoneNumber)) {
            ToastUtils.showShortToast("手机号码不正确!");
            return;
        }

        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShortToast("请输入密码!");
            return;
        }

        doLoginokhttp();
    }



    private void doLoginokhttp() {

        // The dialog is shown before the async call and cancelled first thing in both callbacks,
        // so every outcome dismisses it.
        waitDialog.show();
        OkHttpUtil.getDefault(this).doAsync(
                HttpInfo.Builder()
                        .setUrl("https://app-server.example/User/ex_validUser/")
                        .setRequestType(1)
                        .addParam("txt_user", PhoneNumber)
                        .addParam("txt_pwd", pwd)
                        .build(),
                new Callback() {
                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        String retDetail = info.getRetDetail();
                        waitDialog.cancel();
                        ToastUtils.showShortToast(retDetail);
                    }

                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        waitDialog.cancel();
                        // The reply is parsed as UserBean; any status other than "y" leaves the
                        // user on this screen.
                        UserBean userBean = info.getRetDetail(UserBean.class);
                        if (userBean.getStatus().equals("y")) {
                            SPUtils.put(mContext, "uid", userBean.getData().getId());
                            SPUtils.put(mContext, "user", userBean.getData().getUser());
                            startActivity(new Intent(mContext, MainActivity.class));
                            finish();
                        }
                        // Runs whether or not the status was "y", so the server's message appears
                        // even after finish() has been called.
                        ToastUtils.showShortToast(userBean.getInfo());
                    }
                });
    }
}
