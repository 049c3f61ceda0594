/*
 * Lets the current user change their password. onViewClicked closes the screen on back, or calls
 * setModifyPassWordokHttp on submit. That method requires all three fields to be non-empty and the
 * two new entries to match. It then posts the uid from Constants.getUid() with the old and new
 * passwords. Either outcome is reported with a fixed toast, and the screen stays open.
 */
package com.example.qicheng.yidian.ui.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.qicheng.yidian.R;
import com.example.qicheng.yidian.bean.Message;
import com.example.qicheng.yidian.common.BaseActivity;
import com.example.qicheng.yidian.common.Constants;
import com.example.qicheng.yidian.utils.ToastUtils;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;

import java.io.IOException;

/**
 * 修改密码页面
 */
public class ModifyPasswordActivity extends BaseActivity {
    @BindView(R.id.et_PrimaryPassword)
    EditText etPrimaryPassword;
    @BindView(R.id.et_NewPassword)
    EditText etNewPassword;
    @BindView(R.id.et_ManyTimesNewPassword)
    EditText etManyTimesNewPassword;


    @Override
    protected void setListener() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_modify_password;
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_login_back,R.id.modify_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_login_back:
                finish();
                break;
            case R.id.modify_submit:
                setModifyPassWordokHttp();
                break;
        }

    }

    /**
     * 修改密码
     */
    private void setModifyPassWordokHttp() {
        // Trimming means a field holding only spaces counts as empty, and surrounding spaces never
        // become part of a password.
        String PrimaryPassword = etPrimaryPassword.getText().toString().trim();
        String NewPassword = etNewPassword.getText().toString().trim();
        String ManyTimesNewPassword = etManyTimesNewPassword.getText().toString().trim();

        if (TextUtils.isEmpty(PrimaryPassword) || TextUtils.isEmpty(NewPassword)
                || TextUtils.isEmpty(ManyTimesNewPassword)) {
            ToastUtils.showShortToast("信息不完整!");
            return;
        }

        // Only the two new entries are compared here; the old password is sent as typed and is not
        // checked locally.
        if (!NewPassword.equals(ManyTimesNewPassword)) {
            ToastUtils.showShortToast("密码前后不一致!");
            return;
        }

        // Shown only after local checks pass, and cancelled in both callbacks.
        waitDialog.show();
        OkHttpUtil.getDefault(this).doAsync(
                HttpInfo.Builder()
                        .setUrl("https://app-server.example/User/ex_savePwd")
                        .setRequestType(1)
                        .addParam("uid", Constants.getUid())
                        .addParam("oldPwd", PrimaryPassword)
                        .addParam("newPwd", NewPassword)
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
                        Message messageBean = info.getRetDetail(Message.class);
                        // Only status "y" counts as success. The server's own message is not
                        // shown; one of two fixed texts is used instead.
                        if (messageBean.getStatus().equals("y")) {
                            ToastUtils.showShortToast("修改密码成功!");
                        } else {
                            ToastUtils.showShortToast("修改密码失败!");
                        }
                    }
                });
    }


}
