/*
 * Checks what MyApplication sets up when Robolectric creates it: the singleton instance, the
 * WeChat api field, positive screen metrics and status bar height, an installed LeakCanary
 * watcher, the text a failed HTTP request reports, and that the manifest's launcher is
 * LoginActivity. The HTTP check sends an async request to a path the stub server does not know and
 * waits for onFailure to fill a slot.
 */
package com.example.qicheng.yidian.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.example.qicheng.yidian.AppCase;
import com.example.qicheng.yidian.ui.login.LoginActivity;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.squareup.leakcanary.internal.LeakCanaryInternals;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MyApplicationTest extends AppCase {

    @Test
    public void onCreateSetsUpTheAppAndTheLauncherIsLogin() {
        assertSame(RuntimeEnvironment.getApplication(), MyApplication.getInstance());
        assertNotNull(MyApplication.api);
        assertTrue(MyApplication.SCREEN_WIDTH > 0 && MyApplication.SCREEN_HEIGHT > 0 && MyApplication.DIMEN_RATE > 0);
        assertTrue(MyApplication.getStatusBarHeight() > 0);
        assertNotNull(LeakCanaryInternals.installedRefWatcher);

        // A one-element array lets the anonymous callback write a result that the test method can
        // read afterwards.
        String[] failure = new String[1]; // a failed request goes through the HttpInterceptor that init installed
        OkHttpUtil.getDefault(this).doAsync(HttpInfo.Builder().setUrl("http://app.example/User/no_such_path").build(),
                new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) {
                    }

                    @Override
                    public void onFailure(HttpInfo info) {
                        failure[0] = info.getRetDetail();
                    }
                });
        // doAsync returns before any answer, so the test idles until the callback has filled the
        // slot.
        idleUntil(() -> failure[0] != null);
        // The expected detail carries the 404 status that the unknown path yields.
        assertEquals("服务器异常(404)", failure[0]);

        assertEquals(LoginActivity.class.getName(), launcher().getComponent().getClassName());
    }
}
