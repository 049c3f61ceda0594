package com.example.qicheng.yidian.ui.login;

import static org.junit.Assert.assertEquals;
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
        String uid = registered("13900000001");
        LoginActivity activity = start(LoginActivity.class);
        type(activity, R.id.login_number, "13900000001");
        type(activity, R.id.login_pwd, "secret1");
        click(activity, R.id.login_login);
        idleUntil(activity::isFinishing);
        Intent next = nextStarted(activity);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(uid, Constants.getUid());
        assertEquals("13900000001", Constants.getUser());
    }
}
