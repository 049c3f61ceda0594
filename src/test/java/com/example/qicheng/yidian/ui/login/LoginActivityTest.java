/*
 * Checks the login screen. A registered phone and its password close the screen, open the main
 * screen and store the uid and phone in Constants. A short phone or an empty password is refused
 * by toast before any request. A wrong password reaches the server, whose refusal shows as a
 * toast; the screen stays open, nothing is started and the stored uid stays empty.
 */
package com.example.qicheng.yidian.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.qicheng.yidian.AppCase;
import com.example.qicheng.yidian.R;
import com.example.qicheng.yidian.common.Constants;
import com.example.qicheng.yidian.ui.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppCase {

    @Test
    public void logsInAndOpensMain() throws Exception {
        // The returned uid is what Constants must hold after login; secret1 is the password that
        // registered leaves on the account.
        String uid = registered("13900000001");
        LoginActivity activity = start(LoginActivity.class);
        type(activity, R.id.login_number, "13900000001");
        type(activity, R.id.login_pwd, "secret1");
        click(activity, R.id.login_login);
        // The next started intent is read only after the screen is finishing.
        idleUntil(activity::isFinishing);
        Intent next = nextStarted(activity);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(uid, Constants.getUid());
        assertEquals("13900000001", Constants.getUser());
    }

    @Test
    public void refusesBadInputAndShowsServerRefusal() throws Exception {
        registered("13900000002");
        LoginActivity activity = start(LoginActivity.class);
        // Ten digits instead of eleven, so the phone check refuses it.
        type(activity, R.id.login_number, "1390000000");
        type(activity, R.id.login_pwd, "secret1");
        click(activity, R.id.login_login);
        assertEquals("手机号码不正确!", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.login_number, "13900000002");
        type(activity, R.id.login_pwd, "");
        click(activity, R.id.login_login);
        assertEquals("请输入密码!", ShadowToast.getTextOfLatestToast());
        // Both refusals so far were decided on the device; no request has reached the server.
        assertNoRequest();

        type(activity, R.id.login_pwd, "wrong1");
        click(activity, R.id.login_login);
        idleUntilToast("账号或密码错误 wrong phone or password");
        assertFalse(activity.isFinishing());
        assertNull(nextStarted(activity));
        // An empty uid after the refused login shows nothing was stored.
        assertEquals("", Constants.getUid());
    }
}
