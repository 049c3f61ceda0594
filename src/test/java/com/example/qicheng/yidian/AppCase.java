package com.example.qicheng.yidian;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.example.qicheng.yidian.common.MyApplication;
import com.example.qicheng.yidian.utils.SPUtils;
import com.squareup.leakcanary.internal.LeakCanaryInternals;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import server.LoanServer;

/** The app under Robolectric against the server of stubs/, started in-process on a free port. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {
    protected static LoanServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = new LoanServer(0);
        System.setProperty("okhttplib.server", url(""));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void resetLeakCanary() {
        // LeakCanary refuses a second install in one JVM; every test starts a new MyApplication.
        LeakCanaryInternals.installedRefWatcher = null;
    }

    protected static String url(String path) {
        return "http://127.0.0.1:" + server.port() + "/" + path;
    }

    /** Posts a form straight to the server (a test's own setup, not the app's). */
    protected static String post(String path, String... params) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < params.length; i += 2) {
            form.add(params[i], params[i + 1]);
        }
        Request request = new Request.Builder().url(url(path)).post(form.build()).build();
        return new OkHttpClient().newCall(request).execute().body().string();
    }

    /** A user registered on the server with the password secret1; returns the uid. */
    protected static String registered(String phone) throws IOException {
        post("User/ex_sendSMS", "txt_phone", phone, "txt_action", "reg");
        post("User/ex_regUser", "txt_user", phone, "txt_pwd", "secret1");
        return server.uid(phone);
    }

    /** A registered user, logged in as LoginActivity leaves it: uid and phone in SPUtils. */
    protected static String loggedIn(String phone) throws IOException {
        String uid = registered(phone);
        SPUtils.put(MyApplication.getInstance(), "uid", uid);
        SPUtils.put(MyApplication.getInstance(), "user", phone);
        return uid;
    }

    /** Runs the main looper until the condition holds (replies are posted to it from OkHttp's threads). */
    protected static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void idleUntilToast(String text) {
        idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static <T extends Activity> T start(Class<T> activity) {
        return Robolectric.buildActivity(activity).setup().get();
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.getWindow().getDecorView(), id);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
