/*
 * Drives the certification tab (tiaoIndex 2), whose six steps each have a row and a state text.
 * Tests certify steps on the stub server, then call the SwipeRefreshLayout's listener through
 * pullUntil to reload the states and wait for the expected one. One test walks the three
 * web-authorised steps and applies for a loan, one shows each step refused until the one before is
 * done, and one shows that a tap after the states failed to load asks for them again instead of
 * opening a screen.
 */
package com.example.qicheng.yidian.fragment.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;

import com.example.qicheng.yidian.AppCase;
import com.example.qicheng.yidian.R;
import com.example.qicheng.yidian.common.Constants;
import com.example.qicheng.yidian.ui.MainActivity;
import com.example.qicheng.yidian.ui.WebviewActivity;
import com.example.qicheng.yidian.ui.my.JiekuanStatusActivity;
import com.example.qicheng.yidian.ui.renzheng.BankCardActivity;
import com.example.qicheng.yidian.ui.renzheng.Emergency_contactActivity;
import com.example.qicheng.yidian.ui.renzheng.IdcardActivity;

import org.junit.Test;

import java.lang.reflect.Field;

public class OrderFragmentTest extends AppCase {

    /**
     * STEPS and STATES are parallel: index i of each is the same step, in the order the steps must
     * be done.
     */
    private static final int[] STEPS = {R.id.renzheng_idcard, R.id.renzheng_lianxiren, R.id.renzheng_bank,
            R.id.renzheng_yunyingshang, R.id.renzheng_zm, R.id.renzheng_taobao};
    private static final int[] STATES = {R.id.renzheng_idcard_txt, R.id.renzheng_lianxiren_txt,
            R.id.renzheng_bank_txt, R.id.renzheng_yunyingshang_txt, R.id.renzheng_zm_txt, R.id.renzheng_taobao_txt};

    private MainActivity main;

    private void openTab() {
        Constants.tiaoIndex = 2;
        main = start(MainActivity.class);
    }

    /** Pulls the list down and waits for the step's new state. */
    private void pullUntil(int step, String state) throws Exception {
        // Calling the registered listener's onRefresh runs the reload as a pull would; the
        // listener is only reachable through the private field mListener.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(main.findViewById(R.id.order_list_refresh))).onRefresh();
        idleUntil(() -> state.equals(text(main, STATES[step])));
    }

    @Test
    public void authorisesTheLastThreeStepsThroughTheirPagesAndApplies() throws Exception {
        String uid = loggedIn("13900001001");
        // With three steps certified, the first unfinished one is index 3, where the loop starts.
        certify(uid, 3);
        openTab();
        idleUntil(() -> "已认证".equals(text(main, R.id.renzheng_bank_txt)));
        String[] titles = {"运营商认证", "芝麻授信", "淘宝认证"};
        for (int step = 3; step < 6; step++) {
            assertEquals("未认证", text(main, STATES[step]));
            click(main, STEPS[step]);
            Intent page = started(main);
            assertEquals(WebviewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(titles[step - 3], page.getStringExtra("title"));
            // Loading the page's url is what marks the step authorised on the server here, since
            // the pull that follows expects 已认证.
            open(page.getStringExtra("url"));
            pullUntil(step, "已认证");
        }
        click(main, R.id.renzheng_submit);
        assertEquals(JiekuanStatusActivity.class.getName(), started(main).getComponent().getClassName());
        // The created loan uses the amount and purpose held in Constants.
        assertEquals(Constants.jiekuan_money, server.loan(uid).repay_money);
        assertEquals(Constants.jiekuan_yongtu, server.loan(uid).loan_use);
    }

    @Test
    public void eachStepWaitsForTheOneBefore() throws Exception {
        String uid = loggedIn("13900001002");
        openTab();
        // Waits for the first state to load so the refusals below come from the states and not
        // from their absence.
        idleUntil(() -> "未认证".equals(text(main, R.id.renzheng_idcard_txt)));
        Class<?>[] screens = {IdcardActivity.class, Emergency_contactActivity.class, BankCardActivity.class};
        String[] refusals = {"请先实名认证", "请先认证联系人", "请先认证银行卡", "请先认证运营商", "请先认证芝麻授信"};
        // Each round taps the next step and expects the refusal naming the step not yet done, then
        // opens the current step's screen for the first three, then certifies it and pulls.
        for (int done = 0; done < 5; done++) {
            click(main, STEPS[done + 1]);
            idleUntilDialog(refusals[done]);
            assertNull(nextStarted(main));
            // Steps 3 to 5 open web pages, covered by the other test, so only the first three
            // native screens are checked.
            if (done < 3) {
                click(main, STEPS[done]);
                assertEquals(screens[done].getName(), started(main).getComponent().getClassName());
            }
            // Brings the count of certified steps to done + 1.
            certify(uid, done + 1);
            pullUntil(done, "已认证");
        }
        // After the loop five steps are done: a done step answers 实名已认证 instead of opening its
        // screen, and submit is still refused because the sixth is not.
        click(main, R.id.renzheng_idcard);
        idleUntilDialog("实名已认证");
        click(main, R.id.renzheng_submit);
        idleUntilDialog("请先进行信用认证");
        assertNull(server.loan(uid));
    }

    @Test
    public void aStepTappedWhileTheStatesFailedAsksForThemAgain() throws Exception {
        loggedIn("13900001003");
        String address = System.getProperty("okhttplib.server");
        // Port 1 on the loopback address makes every request fail; finally restores the address so
        // later tests reach the stub server even if starting throws.
        System.setProperty("okhttplib.server", "http://127.0.0.1:1");
        try {
            openTab();
            // Waits for the failed answer while the bad address is still set.
            idleUntilAnswered();
        } finally {
            System.setProperty("okhttplib.server", address);
        }
        // With no states loaded, the tap asks for them again: the state turns 未认证 and no screen
        // starts.
        click(main, R.id.renzheng_idcard);
        idleUntil(() -> "未认证".equals(text(main, R.id.renzheng_idcard_txt)));
        assertNull(nextStarted(main));
    }
}
