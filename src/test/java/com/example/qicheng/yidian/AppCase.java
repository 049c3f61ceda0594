package com.example.qicheng.yidian;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.example.qicheng.yidian.common.MyApplication;
import com.example.qicheng.yidian.utils.SPUtils;
import com.okhttplib.OkHttpUtil;
import com.squareup.leakcanary.internal.LeakCanaryInternals;

import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import server.LoanServer;

/** The app under Robolectric against the server of stubs/, started in-process on a free port. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {
    protected static LoanServer server;
    private static final OkHttpClient CLIENT = new OkHttpClient();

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
        return CLIENT.newCall(request).execute().body().string();
    }

    /** A user registered on the server with the password secret1; returns the uid. */
    protected static String registered(String phone) throws IOException {
        post("User/ex_sendSMS", "txt_phone", phone, "txt_action", "reg");
        post("User/ex_regUser", "txt_user", phone, "txt_pwd", "secret1", "txt_code", server.smsCode(phone, "reg"));
        return server.uid(phone);
    }

    /** A registered user, logged in as LoginActivity leaves it: uid and phone in SPUtils. */
    protected static String loggedIn(String phone) throws IOException {
        String uid = registered(phone);
        SPUtils.put(MyApplication.getInstance(), "uid", uid);
        SPUtils.put(MyApplication.getInstance(), "user", phone);
        return uid;
    }

    /** Does the first steps (0-6) of the six certifications on the server, as their screens and pages do. */
    protected static void certify(String uid, int steps) throws Exception {
        if (steps > 0) post("User/ex_saveInfo", "uid", uid, "type", "1", "name", "张三", "card", "110101199001011234",
                "pic_card_front", "f.jpg", "pic_card_back", "b.jpg", "pic_card", "p.jpg");
        if (steps > 1) post("User/ex_saveInfo", "uid", uid, "type", "3", "contact_rel", "父母", "contact_name", "张父",
                "contact_tel", "13800000001", "contact_other_rel", "朋友", "contact_other_name", "李四",
                "contact_other_tel", "13800000002");
        if (steps > 2) {
            post("User/ex_sendSMS", "txt_phone", "13800000003", "txt_action", "bank");
            post("api/bank4", "uid", uid, "cardNo", "6222020000001234", "mobile", "13800000003",
                    "code", server.smsCode("13800000003", "bank"));
        }
        String[] types = {"mno", "zm", "tb"};
        for (int i = 3; i < steps; i++) {
            open(new JSONObject(post("api/baiqishi", "uid", uid, "type", types[i - 3])).getString("data"));
        }
    }

    /** A logged-in, certified user whose loan of amount (7 days) the back office has set to status; the uid. */
    protected static String withLoan(String phone, int amount, int status) throws Exception {
        String uid = loggedIn(phone);
        certify(uid, 6);
        post("User/ex_setOne", "uid", uid, "repay_money", String.valueOf(amount), "repay_limit", "7", "loan_use", "x");
        server.loan(uid).status = status;
        return uid;
    }

    /** GETs a page the server handed out, as the WebView would; returns its text. */
    protected static String open(String pageUrl) throws IOException {
        return CLIENT.newCall(new Request.Builder().url(pageUrl).build()).execute().body().string();
    }

    /** Whether the server now logs phone in with pwd (a follow-up call of the test's own). */
    protected static boolean passwordIs(String phone, String pwd) throws IOException {
        return post("User/ex_validUser", "txt_user", phone, "txt_pwd", pwd).startsWith("{\"status\":\"y\"");
    }

    /** The app shows its waiting dialog before each request: no dialog shown yet means no request sent. */
    protected static void assertNoRequest() {
        assertNull(ShadowDialog.getLatestDialog());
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

    /** Runs the main looper until an AlertDialog shows the message, then dismisses it. */
    protected static void idleUntilDialog(String message) {
        idleUntil(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            boolean shown = d != null && d.isShowing() && message.equals(String.valueOf(shadowOf(d).getMessage()));
            if (shown) d.dismiss();
            return shown;
        });
    }

    /** Runs the main looper until no request of the app is queued or running and every reply is delivered. */
    protected static void idleUntilAnswered() {
        idleUntil(() -> {
            try {
                Field field = OkHttpUtil.class.getDeclaredField("client");
                field.setAccessible(true);
                Dispatcher calls = ((OkHttpClient) field.get(null)).dispatcher();
                return calls.queuedCallsCount() + calls.runningCallsCount() == 0;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The manifest's MAIN/LAUNCHER intent, pointed at the activity it resolves to. */
    protected static Intent launcher() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0).activityInfo;
        return launcher.setClassName(info.packageName, info.name);
    }

    protected static <T extends Activity> T start(Class<T> activity) {
        return Robolectric.buildActivity(activity).setup().get();
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Runs the main looper until the activity starts another; returns that intent. */
    protected static Intent started(Activity activity) {
        Intent[] next = {null};
        idleUntil(() -> (next[0] = nextStarted(activity)) != null);
        return next[0];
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
