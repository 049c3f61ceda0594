/*
 * Checks the loan status screen. The server's app_num is set first, since the refund button
 * depends on it. For an approved loan of status 6 and amount 2000 the screen shows a fee of 400.
 * Paying by Alipay or WeChat opens a channel page and moves the status to 7, while the card choice
 * only opens the card list. Other statuses show their own text without the pay button. A refund
 * offered under app_num 2 is recorded once confirmed.
 */
package com.example.qicheng.yidian.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.example.qicheng.yidian.AppCase;
import com.example.qicheng.yidian.R;
import com.example.qicheng.yidian.ui.WebviewActivity;
import com.example.qicheng.yidian.ui.bank.BankListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class JiekuanStatusActivityTest extends AppCase {

    /**
     * Sets app_num before the screen starts, then waits for the order number to fill so the caller
     * reads loaded fields.
     */
    private static JiekuanStatusActivity status(String appNum) {
        server.app_num = appNum;
        JiekuanStatusActivity activity = start(JiekuanStatusActivity.class);
        idleUntil(() -> !text(activity, R.id.status_no).isEmpty());
        return activity;
    }

    private static boolean shown(JiekuanStatusActivity activity, int id) {
        // isShown is false when the view or any ancestor is hidden, so a hidden status block hides
        // its buttons too.
        return activity.findViewById(id).isShown();
    }

    /** Opens the pay-way popup and picks a way in it. */
    private static void pay(JiekuanStatusActivity activity, int way) {
        click(activity, R.id.status_zhifu);
        // The pay-way choices live in a popup, not the activity, so the tap goes to the latest
        // popup's content view.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView(), way);
    }

    @Test
    public void paysTheMemberFeeByAlipay() throws Exception {
        String uid = withLoan("13900001401", 2000, 6);
        server.billing_paid = true;
        JiekuanStatusActivity activity = status("1");
        // For the seeded 2000 loan the fee field reads 400元.
        assertEquals("400元", text(activity, R.id.status_fee));
        assertEquals(server.loan(uid).order_num, text(activity, R.id.status_no));
        assertEquals("6222020000001234", text(activity, R.id.status_bank));
        pay(activity, R.id.tv_alipay);
        Intent page = started(activity);
        assertEquals(WebviewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(open(page.getStringExtra("url")).contains("alipay"));
        // Paying the fee moves the status from 6 to 7 and sets pay_fee_status to 1.
        assertEquals(7, server.loan(uid).status);
        assertEquals(1, server.loan(uid).pay_fee_status);
    }

    @Test
    public void paysTheMemberFeeByWeChatOrGoesToTheCardList() throws Exception {
        String uid = withLoan("13900001402", 2000, 6);
        server.billing_paid = true;
        JiekuanStatusActivity activity = status("1");
        // The card choice opens the card list with payType 1 and pays nothing; only the WeChat
        // pick after it moves the status to 7.
        pay(activity, R.id.tv_bank);
        Intent cards = nextStarted(activity);
        assertEquals(BankListActivity.class.getName(), cards.getComponent().getClassName());
        assertEquals(1, cards.getIntExtra("payType", 0));
        pay(activity, R.id.tv_weChat);
        assertTrue(open(started(activity).getStringExtra("url")).contains("wechat"));
        assertEquals(7, server.loan(uid).status);
    }

    @Test
    public void showsNoLoanUnderReviewRefusedAndApproved() throws Exception {
        loggedIn("13900001403");
        server.app_num = "1";
        JiekuanStatusActivity none = start(JiekuanStatusActivity.class);
        // A user without a loan gets a toast, and the status block stays hidden.
        idleUntilToast("没有借款信息!");
        assertFalse(shown(none, R.id.status_div));

        String uid = withLoan("13900001404", 2000, 1);
        // One loan is reused, with its status rewritten before each fresh screen. Only status 6
        // shows the pay button, and none of these statuses shows the refund.
        int[] statuses = {1, 2, 6};
        String[] says = {"审核中", "未通过", "恭喜您通过风控审核，您的额度为2000元"};
        for (int i = 0; i < statuses.length; i++) {
            server.loan(uid).status = statuses[i];
            JiekuanStatusActivity activity = status("1");
            assertEquals(says[i], text(activity, R.id.status_shen));
            assertEquals(statuses[i] == 6, shown(activity, R.id.status_zhifu));
            assertFalse(shown(activity, R.id.status_tuikuan));
        }
    }

    @Test
    public void appNumTwoOffersTheRefundWhilePayingOut() throws Exception {
        String uid = withLoan("13900001405", 2000, 7);
        server.loan(uid).pay_fee_status = 1;
        // With app_num 1 the refund stays hidden, even for a status-7 loan with the fee paid.
        assertFalse(shown(status("1"), R.id.status_tuikuan));
        JiekuanStatusActivity activity = status("2");
        assertTrue(shown(activity, R.id.status_tuikuan));
        click(activity, R.id.status_tuikuan);
        // Confirming the dialog sends the refund. The button text changes once the server answers,
        // and the loan's tuikuan becomes 1.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> "退款申请处理中".equals(text(activity, R.id.status_tuikuan)));
        assertEquals(1, server.loan(uid).tuikuan);
    }
}
