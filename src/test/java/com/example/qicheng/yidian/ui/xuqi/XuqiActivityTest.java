/*
 * Checks the renewal screen: it shows the loan amount, the fee, today and the current due day, and
 * its submit button either opens a payment page in WebviewActivity (Alipay by default, WeChat once
 * btn_weixin is chosen), after which the server's due day is seven days later, or, for the bank
 * option, opens the card list with payType 3.
 */
package com.example.qicheng.yidian.ui.xuqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.example.qicheng.yidian.AppCase;
import com.example.qicheng.yidian.R;
import com.example.qicheng.yidian.ui.WebviewActivity;
import com.example.qicheng.yidian.ui.bank.BankListActivity;

import org.junit.Test;

import java.time.LocalDate;

public class XuqiActivityTest extends AppCase {

    /**
     * Sets server.billing_paid before the screen starts, then waits until the fee is shown, which
     * means the screen's own request has been answered.
     */
    private XuqiActivity renew() {
        server.billing_paid = true;
        XuqiActivity activity = start(XuqiActivity.class);
        idleUntil(() -> !text(activity, R.id.xuqi_fee).isEmpty());
        return activity;
    }

    @Test
    public void renewsByAlipay() throws Exception {
        String uid = withLoan("13900000901", 2000, 8);
        String due = server.loan(uid).huankuan_day;
        XuqiActivity activity = renew();
        assertEquals("2000￥", text(activity, R.id.xuqi_jiekuanMoney));
        // The fee is shown with a decimal part, so 600 appears as 600.0.
        assertEquals("600.0￥", text(activity, R.id.xuqi_fee));
        assertEquals(LocalDate.now().toString(), text(activity, R.id.jiekuan_day));
        assertEquals(due, text(activity, R.id.huankuan_day));
        click(activity, R.id.xuqi_submit);
        Intent page = started(activity);
        assertEquals(WebviewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(open(page.getStringExtra("url")).contains("alipay"));
        // The due day read before renewal, for example 2024-01-08, must now be seven days later,
        // 2024-01-15.
        assertEquals(LocalDate.parse(due).plusDays(7).toString(), server.loan(uid).huankuan_day);
    }

    @Test
    public void renewsByWeChatOrGoesToTheCardList() throws Exception {
        String uid = withLoan("13900000902", 2000, 8);
        String due = server.loan(uid).huankuan_day;
        XuqiActivity activity = renew();
        click(activity, R.id.btn_weixin);
        click(activity, R.id.xuqi_submit);
        assertTrue(open(started(activity).getStringExtra("url")).contains("wechat"));
        assertEquals(LocalDate.parse(due).plusDays(7).toString(), server.loan(uid).huankuan_day);

        // The same activity is reused; nextStarted is read at once without waiting, so this start
        // must happen within the click itself, with no reply to await.
        click(activity, R.id.btn_bank);
        click(activity, R.id.xuqi_submit);
        Intent cards = nextStarted(activity);
        assertEquals(BankListActivity.class.getName(), cards.getComponent().getClassName());
        // 0 is the fallback for a missing extra, so reading 3 proves the screen set payType.
        assertEquals(3, cards.getIntExtra("payType", 0));
    }
}
