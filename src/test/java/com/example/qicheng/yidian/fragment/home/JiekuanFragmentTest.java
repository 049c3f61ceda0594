/*
 * Drives the borrow tab of MainActivity against the stub server. With the user certified through
 * six steps, the test opens the agreement page, moves the seek bar to its maximum, picks a purpose
 * from the alert dialog and submits, then checks the loan the server recorded. With only five
 * steps, submit just shows a refusal dialog and no loan exists.
 */
package com.example.qicheng.yidian.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.SeekBar;

import com.example.qicheng.yidian.AppCase;
import com.example.qicheng.yidian.R;
import com.example.qicheng.yidian.common.Constants;
import com.example.qicheng.yidian.ui.MainActivity;
import com.example.qicheng.yidian.ui.WebviewActivity;
import com.example.qicheng.yidian.ui.my.JiekuanStatusActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import server.LoanServer;

public class JiekuanFragmentTest extends AppCase {

    /**
     * tiaoIndex 0 makes MainActivity open on the borrow tab.
     */
    private MainActivity borrowTab() {
        Constants.tiaoIndex = 0;
        return start(MainActivity.class);
    }

    @Test
    public void borrowsTheChosenAmountForTheChosenPurpose() throws Exception {
        String uid = loggedIn("13900000601");
        // Six certified steps allow borrowing; the second test certifies five and is refused.
        certify(uid, 6);
        MainActivity main = borrowTab();
        click(main, R.id.jiekuan_xieyi);
        Intent page = nextStarted(main);
        assertEquals(WebviewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("借款协议", page.getStringExtra("title"));

        SeekBar seekBar = main.findViewById(R.id.seekBar);
        assertEquals("1000", text(main, R.id.jiekuan_money));
        // The amount reads 1000 at the start and 5000 at the bar's maximum.
        seekBar.setProgress(seekBar.getMax());
        assertEquals("5000", text(main, R.id.jiekuan_money));
        click(main, R.id.jiekuan_yongtu);
        // Item 1 of the purpose list is the one expected to read 资金周转.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("资金周转", text(main, R.id.jiekuan_yongtu));

        click(main, R.id.jiekuan_submit);
        assertEquals(JiekuanStatusActivity.class.getName(), started(main).getComponent().getClassName());
        LoanServer.Loan loan = server.loan(uid);
        // The recorded loan carries the chosen 5000, a limit of 7 and status 1.
        assertEquals(5000, loan.repay_money);
        assertEquals(7, loan.repay_limit);
        assertEquals("资金周转", loan.loan_use);
        assertEquals(1, loan.status);
    }

    @Test
    public void refusesToBorrowBeforeCertification() throws Exception {
        String uid = loggedIn("13900000602");
        certify(uid, 5);
        MainActivity main = borrowTab();
        click(main, R.id.jiekuan_submit);
        idleUntilDialog("请先进行信用认证");
        // A null next intent shows the refused submit started no activity.
        assertNull(nextStarted(main));
        assertNull(server.loan(uid));
    }
}
