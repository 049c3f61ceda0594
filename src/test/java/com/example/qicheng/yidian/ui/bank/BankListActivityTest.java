/*
 * Tests paying a member fee by tapping a card in BankListActivity. approvedWithCard makes a user
 * with an approved loan and binds one card straight through the server's pay/bindMsg and
 * pay/bindCommit. cards builds the list from an intent and waits for it to load, and tapCard
 * clicks the first row. The stub server's billing_paid flag decides whether the payment counts as
 * paid.
 */
package com.example.qicheng.yidian.ui.bank;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.example.qicheng.yidian.AppCase;
import com.example.qicheng.yidian.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

public class BankListActivityTest extends AppCase {

    /** A logged-in user with one bound pay card and a loan approved on the server (member fee due); returns the uid. */
    private static String approvedWithCard(String phone) throws Exception {
        // The loan starts at status 6, which the unpaid case expects to be left unchanged.
        String uid = withLoan(phone, 2000, 6);
        // The orderno from the answer's data object is committed with the code the server issued.
        String bind = post("pay/bindMsg", "uid", uid, "name", "李四", "bank_num", "6225880000001234",
                "card", "110101199001011234", "bank_mobile", phone);
        post("pay/bindCommit", "uid", uid, "orderno", new JSONObject(bind).getJSONObject("data").getString("orderno"),
                "code", server.bindCode(uid));
        return uid;
    }

    private static BankListActivity cards(Intent intent) {
        BankListActivity activity = Robolectric.buildActivity(BankListActivity.class, intent).setup().get();
        idleUntilAnswered();
        return activity;
    }

    private static void tapCard(BankListActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rlv_Notice);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Runs the work the click posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void paysTheMemberFeeWithTheTappedCard() throws Exception {
        String uid = approvedWithCard("13900001501");
        // Makes the server report the payment as made.
        server.billing_paid = true;
        BankListActivity activity = cards(new Intent().putExtra("payType", 1));
        assertEquals("李四 6225880000001234", text(activity, R.id.bank_name) + " " + text(activity, R.id.bank_no));
        tapCard(activity);
        idleUntilDialog("会员费已支付 member fee paid");
        // A paid fee moves the loan from 6 to 7 and pay_fee_status to 1.
        assertEquals(7, server.loan(uid).status);
        assertEquals(1, server.loan(uid).pay_fee_status);
    }

    @Test
    public void unknownPayTypeSendsNothingAndUnpaidBillingChangesNothing() throws Exception {
        String uid = approvedWithCard("13900001502");
        server.billing_paid = true;
        // With no payType extra, the tap only shows a toast.
        tapCard(cards(new Intent()));
        idleUntilToast("未知来源支付错误");
        // Lets any pending answer arrive before the second list is built.
        idleUntilAnswered();
        server.billing_paid = false;
        tapCard(cards(new Intent().putExtra("payType", 1)));
        idleUntilDialog("未支付：支付渠道未确认付款 not paid");
        // Unpaid billing leaves status at 6 and pay_fee_status at 0.
        assertEquals(6, server.loan(uid).status);
        assertEquals(0, server.loan(uid).pay_fee_status);
    }
}
