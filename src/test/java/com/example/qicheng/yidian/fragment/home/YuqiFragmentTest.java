/*
 * Checks the overdue tab (tiaoIndex 1) for a loan whose due date the test moves three days back on
 * the stub server. It then reads the figures shown and checks that the two buttons open the repay
 * and renew screens.
 */
package com.example.qicheng.yidian.fragment.home;

import static org.junit.Assert.assertEquals;

import com.example.qicheng.yidian.AppCase;
import com.example.qicheng.yidian.R;
import com.example.qicheng.yidian.common.Constants;
import com.example.qicheng.yidian.ui.MainActivity;
import com.example.qicheng.yidian.ui.huankuan.Huankuan2Activity;
import com.example.qicheng.yidian.ui.xuqi.XuqiActivity;

import org.junit.Test;

import java.time.LocalDate;

public class YuqiFragmentTest extends AppCase {

    @Test
    public void showsTheOverdueLoanAndOpensRepayAndRenew() throws Exception {
        String uid = withLoan("13900000701", 2000, 8);
        // The server's loan is changed before MainActivity starts, so the tab loads the past due
        // date.
        String due = LocalDate.now().minusDays(3).toString();
        server.loan(uid).huankuan_day = due;
        Constants.tiaoIndex = 1;
        MainActivity main = start(MainActivity.class);
        // The loan details arrive asynchronously, so the test waits for the due day text first.
        idleUntil(() -> !text(main, R.id.huankuan_day).isEmpty());
        assertEquals(due, text(main, R.id.huankuan_day));
        assertEquals("3", text(main, R.id.yuqi_day));
        // The figures fit 2000 borrowed and 3 days late: a fee of 60, that is 20 a day, and 2060
        // due, which is 2000 + 60.
        assertEquals("60", text(main, R.id.yuqi_fee));
        assertEquals("2060", text(main, R.id.huankuan_money));
        assertEquals("(尾号1234)", text(main, R.id.yuqi_bank));

        click(main, R.id.yuqi_submit);
        assertEquals(Huankuan2Activity.class.getName(), nextStarted(main).getComponent().getClassName());
        click(main, R.id.yuqi_xuqi);
        assertEquals(XuqiActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }
}
