/*
 * Checks the loan-record screen: with two loans on the server for the logged-in user, the list
 * shows the later one first, with its amount, today as the loan day and a due day seven days on.
 */
package com.example.qicheng.yidian.ui.my;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.example.qicheng.yidian.AppCase;
import com.example.qicheng.yidian.R;

import org.junit.Test;

import java.time.LocalDate;

public class MyrecordActivityTest extends AppCase {

    /**
     * Reads a TextView inside the row view at position; rows exist only after the list has been
     * measured and laid out.
     */
    private static String row(RecyclerView list, int position, int id) {
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheUsersLoansNewestFirst() throws Exception {
        String uid = withLoan("13900000081", 2000, 9);
        // A second loan, of 3000, made after the one of 2000 that withLoan set to status 9, so it
        // must be the first row.
        post("User/ex_setOne", "uid", uid, "repay_money", "3000", "repay_limit", "7", "loan_use", "旅游");

        MyrecordActivity activity = start(MyrecordActivity.class);
        RecyclerView list = activity.findViewById(R.id.recy_record);
        // Waits until the screen has set its adapter, the sign here that the records arrived on
        // the main looper.
        idleUntil(() -> list.getAdapter() != null);
        // The adapter arrives after setup, so a measure and layout pass is run by hand to create
        // the row views; 2000 px of height leaves room for both rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(2, list.getChildCount());
        assertEquals("3000", row(list, 0, R.id.record_money));
        assertEquals(LocalDate.now().toString(), row(list, 0, R.id.record_jiekuanday));
        assertEquals(LocalDate.now().plusDays(7).toString(), row(list, 0, R.id.record_huankuanday));
        assertEquals("2000", row(list, 1, R.id.record_money));
    }
}
