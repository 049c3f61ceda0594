/*
 * Covers binding a pay card. send fills BankAddActivity and submits, and checkSms waits for the
 * CheckSmsActivity started once pay/bindMsg answers and builds it, so the test can enter the SMS
 * code the stub server issued. One test binds a card and then sees it in BankListActivity after a
 * resume. The other shows the refusals for an empty phone, an empty code and a wrong code, and
 * that the card list stays empty.
 */
package com.example.qicheng.yidian.ui.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.qicheng.yidian.AppCase;
import com.example.qicheng.yidian.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class BankAddActivityTest extends AppCase {

    /** Fills BankAddActivity and sends it. */
    private static BankAddActivity send(String phone) {
        // Does no idling itself; callers wait for the outcome they expect.
        BankAddActivity add = start(BankAddActivity.class);
        type(add, R.id.bank_name, "李四");
        type(add, R.id.bank_idcard, "110101199001011234");
        type(add, R.id.bank_number, "6225880000005678");
        type(add, R.id.bank_phone, phone);
        click(add, R.id.bank_add);
        return add;
    }

    /** The CheckSmsActivity that BankAddActivity starts once pay/bindMsg answers. */
    private static CheckSmsActivity checkSms(BankAddActivity add) {
        // The next activity only starts when the async answer arrives, so this polls for it.
        idleUntil(() -> shadowOf(add).peekNextStartedActivity() != null);
        Intent next = nextStarted(add);
        assertEquals(CheckSmsActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(CheckSmsActivity.class, next).setup().get();
    }

    @Test
    public void bindsTheCardWithTheSmsCode() throws Exception {
        String uid = loggedIn("13900001601");
        ActivityController<BankListActivity> list = Robolectric.buildActivity(BankListActivity.class).setup();
        click(list.get(), R.id.bank_add);
        assertEquals(BankAddActivity.class.getName(), nextStarted(list.get()).getComponent().getClassName());
        CheckSmsActivity check = checkSms(send("13700001601"));
        // The code the stub server issued for this user's binding.
        type(check, R.id.checksms_sms, server.bindCode(uid));
        click(check, R.id.checksms_subit);
        idleUntilDialog("绑定成功,返回去支付");
        assertTrue(post("api/bankList", "uid", uid).contains("\"name\":\"李四\",\"bank_num\":\"6225880000005678\""));
        // Pausing and resuming makes the list ask again, and idleUntilAnswered waits for that
        // reply.
        list.pause().resume();
        idleUntilAnswered();
        assertEquals("6225880000005678", text(list.get(), R.id.bank_no));
    }

    @Test
    public void refusesAnIncompleteFormAndAnEmptyOrWrongCode() throws Exception {
        String uid = loggedIn("13900001602");
        // An empty phone leaves the form incomplete.
        send("");
        idleUntilDialog("信息填写并不完整");
        CheckSmsActivity check = checkSms(send("13700001602"));
        click(check, R.id.checksms_subit);
        idleUntilDialog("请输入验证码");
        // Picks a code that differs from the issued one: 000000, or 111111 if 000000 happens to be
        // the issued code.
        type(check, R.id.checksms_sms, "000000".equals(server.bindCode(uid)) ? "111111" : "000000");
        click(check, R.id.checksms_subit);
        idleUntilDialog("验证码错误 wrong code");
        assertTrue(post("api/bankList", "uid", uid).contains("\"data\":[]"));
    }
}
