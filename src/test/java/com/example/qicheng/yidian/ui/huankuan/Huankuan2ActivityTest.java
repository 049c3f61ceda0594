/*
 * Drives the repayment screen against the test server. Each test seeds a loan and opens the screen
 * once its amount is filled. It then checks what the screen shows and what a submit does. The
 * server's billing_paid flag decides whether the payment channel confirms. When it is set, a
 * submit opens a web page naming the channel and the loan status goes from 8 to 9. When it is
 * clear, a dialog appears and the status stays. The channel tapped on a screen stays chosen across
 * its later submits.
 */
package com.example.qicheng.yidian.ui.huankuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.example.qicheng.yidian.AppCase;
import com.example.qicheng.yidian.R;
import com.example.qicheng.yidian.ui.WebviewActivity;
import com.example.qicheng.yidian.ui.bank.BankListActivity;

import org.junit.Test;

import java.time.LocalDate;

public class Huankuan2ActivityTest extends AppCase {

    /**
     * Returns only once the amount field holds text, so callers never assert against the
     * still-empty layout.
     */
    private Huankuan2Activity repay() {
        Huankuan2Activity activity = start(Huankuan2Activity.class);
        idleUntil(() -> !text(activity, R.id.huankuan_money).isEmpty());
        return activity;
    }

    @Test
    public void repaysByAlipay() throws Exception {
        // The loan is seeded with amount 3000 and status 8, the values the assertions below read
        // back before and after paying.
        String uid = withLoan("13900000801", 3000, 8);
        server.billing_paid = true;
        Huankuan2Activity activity = repay();
        assertEquals("3000￥", text(activity, R.id.huankuan_money));
        assertEquals("0天", text(activity, R.id.yuqi_day));
        assertEquals(server.loan(uid).huankuan_day, text(activity, R.id.huankuan_day));
        click(activity, R.id.huigou_submit);
        Intent page = started(activity);
        assertEquals(WebviewActivity.class.getName(), page.getComponent().getClassName());
        // No channel was tapped on this screen, yet the page names alipay.
        assertTrue(open(page.getStringExtra("url")).contains("alipay"));
        assertEquals(9, server.loan(uid).status);
        assertEquals(LocalDate.now().toString(), server.loan(uid).huankuan_last_date);
    }

    @Test
    public void weChatIsRefusedUntilPaidAndTheCardGoesToTheCardList() throws Exception {
        String uid = withLoan("13900000802", 3000, 8);
        // With the due date two days back, the overdue field reads 2天; the first test leaves the
        // seeded date and reads 0天.
        String due = LocalDate.now().minusDays(2).toString();
        server.loan(uid).huankuan_day = due;
        server.billing_paid = false;
        Huankuan2Activity activity = repay();
        assertEquals("2天", text(activity, R.id.yuqi_day));
        assertEquals(due, text(activity, R.id.huankuan_day));
        click(activity, R.id.btn_weixin);
        click(activity, R.id.huigou_submit);
        // With billing_paid false the refusal dialog shows and the status stays 8. After the flag
        // flips, the same submit goes through with the WeChat choice still in effect.
        idleUntilDialog("未支付：支付渠道未确认付款 not paid");
        assertEquals(8, server.loan(uid).status);

        server.billing_paid = true;
        click(activity, R.id.huigou_submit);
        assertTrue(open(started(activity).getStringExtra("url")).contains("wechat"));
        assertEquals(9, server.loan(uid).status);

        // The bank choice opens the card list rather than a web page, passing payType 2.
        click(activity, R.id.btn_bank);
        click(activity, R.id.huigou_submit);
        Intent cards = nextStarted(activity);
        assertEquals(BankListActivity.class.getName(), cards.getComponent().getClassName());
        assertEquals(2, cards.getIntExtra("payType", 0));
    }
}
