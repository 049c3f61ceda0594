/*
 * Drives the 我的 tab (tiaoIndex 3) for a logged-in user. myTab sets a service phone on the stub
 * server from the user's last four digits and waits until the tab shows it, so every test starts
 * after the tab's data has arrived. started clicks a view and returns the intent it launched, and
 * assertPage checks that such an intent targets WebviewActivity with a title and a url matching a
 * pattern. The tests cover the masked phone and the call, each page the tab opens, WeChat sharing
 * through the popup, and logout.
 */
package com.example.qicheng.yidian.fragment.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.PopupWindow;

import com.example.qicheng.yidian.AppCase;
import com.example.qicheng.yidian.R;
import com.example.qicheng.yidian.common.Constants;
import com.example.qicheng.yidian.common.MyApplication;
import com.example.qicheng.yidian.ui.MainActivity;
import com.example.qicheng.yidian.ui.WebviewActivity;
import com.example.qicheng.yidian.ui.login.LoginActivity;
import com.example.qicheng.yidian.ui.login.ModifyPasswordActivity;
import com.example.qicheng.yidian.ui.my.JiekuanStatusActivity;
import com.example.qicheng.yidian.ui.my.MyrecordActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.After;
import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public class MyFragmentTest extends AppCase {

    /**
     * Set by myTab and read by started and assertPage.
     */
    private MainActivity main;

    /** MainActivity on its 我的 tab, once the service phone has come. */
    private void myTab(String phone) throws Exception {
        loggedIn(phone);
        // substring(7) takes the last four digits of an eleven-digit phone, e.g. 13912345678 gives
        // 5678, so the expected tel is 021-5550-5678.
        server.kefu_tel = "021-5550-" + phone.substring(7);
        Constants.tiaoIndex = 3;
        main = start(MainActivity.class);
        idleUntil(() -> text(main, R.id.my_kefu_phone_value).equals(server.kefu_tel));
    }

    @After
    public void resetTab() {
        // tiaoIndex is static and decides which tab MainActivity opens on, so it is put back to 0
        // after each test.
        Constants.tiaoIndex = 0;
    }

    private Intent started(int id) {
        click(main, id);
        return nextStarted(main);
    }

    private void assertPage(int id, String title, String url) {
        Intent page = started(id);
        assertEquals(WebviewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(title, page.getStringExtra("title"));
        // The actual url is the assertion message, so a mismatch shows the address that was
        // opened.
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").matches(url));
    }

    @Test
    public void showsMaskedPhoneAndServicePhoneAndCallsIt() throws Exception {
        myTab("13912345678");
        // Masking keeps the first three and last four digits and stars the four between.
        assertEquals("139****5678", text(main, R.id.my_user));
        Intent call = started(R.id.my_kefuphone);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:021-5550-5678", call.getDataString());
    }

    @Test
    public void opensItsPages() throws Exception {
        myTab("13900000061");
        assertEquals(JiekuanStatusActivity.class.getName(), started(R.id.my_auditstatus).getComponent().getClassName());
        assertEquals(MyrecordActivity.class.getName(), started(R.id.my_record).getComponent().getClassName());
        assertEquals(ModifyPasswordActivity.class.getName(), started(R.id.my_updatepwd).getComponent().getClassName());
        assertPage(R.id.my_zaixiankefu, "在线客服", "https?://.+");
        assertPage(R.id.my_about, "关于我们", "https?://.+/p/about\\.html");
        assertPage(R.id.my_help, "帮助中心", "https?://.+/p/helpCenter\\.html");
    }

    @Test
    public void sharesThroughWeChatApiAndClosesPopup() throws Exception {
        myTab("13900000062");
        IWXAPI real = MyApplication.api;
        List<SendMessageToWX.Req> sent = new ArrayList<>();
        // A dynamic proxy over IWXAPI records each sendReq request and forwards every call to the
        // real api, so sharing runs as before while being observed.
        MyApplication.api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[] {IWXAPI.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) {
                        sent.add((SendMessageToWX.Req) args[0]);
                    }
                    return method.invoke(real, args);
                });
        // The third choice, weixin_exit, only closes the popup, which is why three rounds yield
        // two requests.
        for (int choice : new int[] {R.id.my_weixin, R.id.my_pengyouquan, R.id.weixin_exit}) {
            click(main, R.id.my_fenxiang);
            PopupWindow popup = MyFragment.mPopupWindow;
            assertTrue(popup.isShowing());
            click(popup.getContentView(), choice);
            assertFalse(popup.isShowing());
        }
        assertEquals(2, sent.size());
        // The first request goes to a chat session and the second to the timeline, matching the
        // order of the choices.
        assertEquals(SendMessageToWX.Req.WXSceneSession, sent.get(0).scene);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, sent.get(1).scene);
        // The timeline share's description ends with the user's phone.
        assertTrue(sent.get(1).message.description.endsWith("13900000062"));
    }

    @Test
    public void logsOutToLogin() throws Exception {
        myTab("13900000063");
        assertEquals(LoginActivity.class.getName(), started(R.id.my_exit).getComponent().getClassName());
        // Logout leaves the stored uid and user as empty strings.
        assertEquals("", Constants.getUid());
        assertEquals("", Constants.getUser());
    }
}
