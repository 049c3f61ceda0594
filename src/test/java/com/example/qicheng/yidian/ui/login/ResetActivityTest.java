/*
 * Checks the password reset screen. A registered phone gets an SMS code under the key back, and
 * that code with a new password changes the password and opens login. Missing or wrong fields are
 * refused by toast before any request. An unregistered phone is refused by the server, and the
 * code button keeps its label.
 */
package com.example.qicheng.yidian.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.example.qicheng.yidian.AppCase;
import com.example.qicheng.yidian.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ResetActivityTest extends AppCase {

    @Test
    public void resetsPasswordWithSmsCodeAndOpensLogin() throws Exception {
        registered("13900000021");
        ResetActivity activity = start(ResetActivity.class);
        type(activity, R.id.reset_number, "13900000021");
        click(activity, R.id.reset_getCode);
        idleUntilToast("验证码已发送 code sent");
        // The code button is disabled once the code has been sent.
        assertFalse(activity.findViewById(R.id.reset_getCode).isEnabled());
        // Reset codes sit under the key back, not the reg key that registration uses.
        type(activity, R.id.reset_code, server.smsCode("13900000021", "back"));
        type(activity, R.id.reset_pwd, "newpass1");
        click(activity, R.id.reset_submit);
        idleUntil(activity::isFinishing);
        assertEquals(LoginActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(passwordIs("13900000021", "newpass1"));
    }

    @Test
    public void refusesBadInputBeforeAnyRequest() throws Exception {
        registered("13900000022");
        ResetActivity activity = start(ResetActivity.class);
        // Ten digits, so the phone check refuses it before asking for a code.
        type(activity, R.id.reset_number, "1390000002");
        click(activity, R.id.reset_getCode);
        assertEquals("手机号码不正确!", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.reset_number, "13900000022");
        // The toasts come in the order password, code, then code match, the same order as on the
        // registration screen.
        click(activity, R.id.reset_submit);
        assertEquals("请输入密码!", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.reset_pwd, "newpass1");
        click(activity, R.id.reset_submit);
        assertEquals("请输入验证码!", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.reset_code, "123456");
        click(activity, R.id.reset_submit);
        assertEquals("验证码错误,请重新输入!", ShadowToast.getTextOfLatestToast());
        // None of the refusals sent a request, so no code exists for this number.
        assertNoRequest();
        assertNull(server.smsCode("13900000022", "back"));
        // secret1 is the password registered gives the account, so finding it unchanged proves no
        // reset happened.
        assertTrue(passwordIs("13900000022", "secret1"));
    }

    @Test
    public void showsServerRefusalOfUnregisteredPhone() {
        ResetActivity activity = start(ResetActivity.class);
        type(activity, R.id.reset_number, "13900000023");
        click(activity, R.id.reset_getCode);
        // The server refuses the unregistered number, and the code button keeps its first label.
        idleUntilToast("该手机号未注册 phone not registered");
        assertEquals("获取验证码", text(activity, R.id.reset_getCode));
    }
}
