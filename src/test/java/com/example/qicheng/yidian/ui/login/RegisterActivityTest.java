/*
 * Checks the registration screen. A code request starts a disabled countdown on the code button. A
 * correct SMS code with a password creates the account and opens login. Bad input is refused field
 * by field before any request, and the server's refusal of a taken number resets the code button.
 * The two agreement links each open a web page with a fixed title and URL.
 */
package com.example.qicheng.yidian.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.example.qicheng.yidian.AppCase;
import com.example.qicheng.yidian.R;
import com.example.qicheng.yidian.ui.WebviewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class RegisterActivityTest extends AppCase {

    @Test
    public void registersWithSmsCodeAndOpensLogin() throws Exception {
        RegisterActivity activity = start(RegisterActivity.class);
        type(activity, R.id.register_number, "13900000011");
        click(activity, R.id.register_getCode);
        idleUntilToast("验证码已发送 code sent");
        // Two seconds after the code is sent, the button shows a count whose first digit is 5, and
        // it is disabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(text(activity, R.id.register_getCode).matches("5\\d秒"));
        assertFalse(activity.findViewById(R.id.register_getCode).isEnabled());

        // The code is read from the server under the key reg, the key the refusal test later finds
        // unset for its number.
        type(activity, R.id.register_code, server.smsCode("13900000011", "reg"));
        type(activity, R.id.register_pwd, "secret9");
        click(activity, R.id.register_submit);
        idleUntil(activity::isFinishing);
        assertEquals(LoginActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(passwordIs("13900000011", "secret9"));
    }

    @Test
    public void refusesBadInputBeforeAnyRequest() throws Exception {
        RegisterActivity activity = start(RegisterActivity.class);
        // Eleven digits but starting with 2, and still refused, so the check looks at more than
        // the length.
        type(activity, R.id.register_number, "23900000012");
        click(activity, R.id.register_getCode);
        assertEquals("手机号码不正确!", ShadowToast.getTextOfLatestToast());
        // Each submit is refused on the first problem left, in the order phone, password, code,
        // then code match. The test fills just the field the last toast named before submitting
        // again.
        click(activity, R.id.register_submit);
        assertEquals("手机号码不正确!", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.register_number, "13900000012");
        click(activity, R.id.register_submit);
        assertEquals("请输入密码!", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.register_pwd, "secret9");
        click(activity, R.id.register_submit);
        assertEquals("请输入验证码!", ShadowToast.getTextOfLatestToast());
        // This code is refused without a request, and the server never sent one for this number.
        type(activity, R.id.register_code, "123456");
        click(activity, R.id.register_submit);
        assertEquals("验证码错误,请重新输入!", ShadowToast.getTextOfLatestToast());
        assertNoRequest();
        // No code was stored and no account created for this number.
        assertNull(server.smsCode("13900000012", "reg"));
        assertNull(server.uid("13900000012"));
    }

    @Test
    public void showsServerRefusalOfRegisteredPhone() throws Exception {
        registered("13900000013");
        RegisterActivity activity = start(RegisterActivity.class);
        type(activity, R.id.register_number, "13900000013");
        click(activity, R.id.register_getCode);
        idleUntilToast("该手机号已注册 phone already registered");
        // After the server's refusal the button shows its first label and is enabled again, so no
        // countdown is left running.
        assertEquals("获取验证码", text(activity, R.id.register_getCode));
        assertTrue(activity.findViewById(R.id.register_getCode).isEnabled());
    }

    @Test
    public void agreementLinksOpenWebview() {
        RegisterActivity activity = start(RegisterActivity.class);
        // The parallel arrays pair each link with its expected title pattern and page; the first
        // title is a pattern because only its end is fixed.
        int[] links = {R.id.register_xieyi01, R.id.register_xieyi02};
        String[] titles = {".*注册协议", "个人信息查询授权书"};
        String[] pages = {"http://app-server.example/p/reg_xieyi.html", "http://app-server.example/p/shouquan_xieyi.html"};
        for (int i = 0; i < links.length; i++) {
            click(activity, links[i]);
            Intent page = nextStarted(activity);
            assertEquals(WebviewActivity.class.getName(), page.getComponent().getClassName());
            assertTrue(page.getStringExtra("title").matches(titles[i]));
            assertEquals(pages[i], page.getStringExtra("url"));
        }
    }
}
