/*
 * Checks the bank card form. The name comes from the saved ID, while the bank, province and city
 * are picked from lists in dialogs. An SMS code sent to the entered phone must match before
 * binding succeeds, and the server then records the bank as certified with the card number.
 * Pickers tapped before the lists arrive fill in once the server answers. A bad phone or
 * incomplete form is refused before any request.
 */
package com.example.qicheng.yidian.ui.renzheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.example.qicheng.yidian.AppCase;
import com.example.qicheng.yidian.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class BankCardActivityTest extends AppCase {

    /** Taps a row of a list in the dialog on top. */
    private static void choose(int list, int row) {
        // Idles first so the dialog and its list are in place, and again after the tap so the
        // choice lands before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView view = ShadowDialog.getLatestDialog().findViewById(list);
        // findViewHolderForAdapterPosition gives null for a row that is not bound, so row must be
        // one the dialog's list has laid out.
        view.findViewHolderForAdapterPosition(row).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void certifiesTheCardWithTheSmsCode() throws Exception {
        String uid = loggedIn("13900001301");
        // Saving the ID first gives the form the name it prefills.
        post("User/ex_saveInfo", "uid", uid, "type", "1", "name", "李四", "card", "110101199001011234",
                "pic_card_front", "f", "pic_card_back", "b", "pic_card", "p");
        BankCardActivity activity = start(BankCardActivity.class);
        idleUntilAnswered();
        assertEquals("李四", text(activity, R.id.bank_name));
        click(activity, R.id.btn_bank);
        // Bank row 5, then province row 2 and city row 1, produce the texts joined in the
        // assertion below.
        choose(R.id.rlv_backCard, 5);
        click(activity, R.id.btn_bankCity);
        choose(R.id.recy_province, 2);
        choose(R.id.recy_city, 1);
        assertEquals("招商银行 浙江省宁波市", text(activity, R.id.btn_bank_txt) + " " + text(activity, R.id.btn_bankCity_txt));
        type(activity, R.id.bank_number, "6225880000001234");
        type(activity, R.id.bank_phone, "13700001301");
        click(activity, R.id.bank_getCode);
        idleUntilToast("验证码已发送 code sent");
        // Types whichever of 111111 and 000000 differs from the real code, so this first bind
        // always sends a wrong code.
        type(activity, R.id.bank_code, "000000".equals(server.smsCode("13700001301", "bank")) ? "111111" : "000000");
        click(activity, R.id.bt_Click_bind);
        // A wrong code brings a dialog and keeps the page open; the real code then finishes it.
        idleUntilDialog("验证码错误 wrong code");
        assertFalse(activity.isFinishing());
        type(activity, R.id.bank_code, server.smsCode("13700001301", "bank"));
        click(activity, R.id.bt_Click_bind);
        idleUntil(activity::isFinishing);
        assertTrue(post("api/checkUserRengzheng", "uid", uid).contains("\"auth_bank\":1"));
        assertTrue(post("api/userInfos", "uid", uid).contains("\"bank_num\":\"6225880000001234\""));
    }

    @Test
    public void pickersTappedBeforeTheirListsArriveShowThemOnceThere() throws Exception {
        loggedIn("13900001303");
        BankCardActivity activity;
        synchronized (server) {
            // The server answers nothing until both pickers have been tapped.
            activity = start(BankCardActivity.class);
            click(activity, R.id.btn_bankCity);
            click(activity, R.id.btn_bank);
        }
        // The bank dialog opened before any list arrived, and once the server answers, the same
        // list holds six banks.
        RecyclerView banks = ShadowDialog.getLatestDialog().findViewById(R.id.rlv_backCard);
        idleUntilAnswered();
        assertEquals(6, banks.getAdapter().getItemCount());
        click(activity, R.id.btn_bankCity);
        choose(R.id.recy_province, 2);
        choose(R.id.recy_city, 1);
        assertEquals("浙江省宁波市", text(activity, R.id.btn_bankCity_txt));
    }

    @Test
    public void refusesBadPhoneAndIncompleteFormsBeforeAnyRequest() throws Exception {
        String uid = loggedIn("13900001302");
        BankCardActivity activity = start(BankCardActivity.class);
        idleUntilAnswered();
        // Ten digits, so the phone is refused by toast and no code is stored for it.
        type(activity, R.id.bank_phone, "1370000130");
        click(activity, R.id.bank_getCode);
        idleUntilToast("手机号码不正确!");
        assertNull(server.smsCode("1370000130", "bank"));
        click(activity, R.id.bt_Click_bind);
        // An empty form gets the incompleteness dialog first. With the card and code filled but no
        // bank or city chosen, the second dialog follows and auth_bank stays 0.
        idleUntilDialog("信息填写不完整");
        type(activity, R.id.bank_number, "6225880000001234");
        type(activity, R.id.bank_code, "123456");
        click(activity, R.id.bt_Click_bind);
        idleUntilDialog("请选择银行或省市");
        assertTrue(post("api/checkUserRengzheng", "uid", uid).contains("\"auth_bank\":0"));
    }
}
