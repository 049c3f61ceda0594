package com.example.qicheng.yidian.ui.my;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.example.qicheng.yidian.AppCase;
import com.example.qicheng.yidian.R;

import org.junit.Test;

import java.time.LocalDate;

public class MyrecordActivityTest extends AppCase {

    /** Passes the six certification steps on the server, as the test's own setup. */
    private static void certified(String uid, String phone) throws Exception {
        post("User/ex_saveInfo", "uid", uid, "type", "1", "name", "张三", "card", "110101199001011234",
                "pic_card_front", "f", "pic_card_back", "b", "pic_card", "p");
        post("User/ex_saveInfo", "uid", uid, "type", "3", "contact_rel", "父亲", "contact_name", "张一",
                "contact_tel", "13800000001", "contact_other_rel", "朋友", "contact_other_name", "李四",
                "contact_other_tel", "13800000002");
        post("User/ex_sendSMS", "txt_phone", phone, "txt_action", "bank");
        post("api/bank4", "uid", uid, "cardNo", "6222020000000000001", "mobile", phone,
                "code", server.smsCode(phone, "bank"));
        for (String type : new String[] {"mno", "zm", "tb"}) {
            post("baiqishi/" + type + "/" + uid);
        }
    }

    private static String row(RecyclerView list, int position, int id) {
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheUsersLoansNewestFirst() throws Exception {
        String uid = loggedIn("13900000081");
        certified(uid, "13900000081");
        post("User/ex_setOne", "uid", uid, "repay_money", "2000", "repay_limit", "14", "loan_use", "旅游");
        server.loan(uid).status = 9;
        post("User/ex_setOne", "uid", uid, "repay_money", "3000", "repay_limit", "7", "loan_use", "旅游");

        MyrecordActivity activity = start(MyrecordActivity.class);
        RecyclerView list = activity.findViewById(R.id.recy_record);
        idleUntil(() -> list.getAdapter() != null);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(2, list.getChildCount());
        assertEquals("3000", row(list, 0, R.id.record_money));
        assertEquals(LocalDate.now().toString(), row(list, 0, R.id.record_jiekuanday));
        assertEquals(LocalDate.now().plusDays(7).toString(), row(list, 0, R.id.record_huankuanday));
        assertEquals("2000", row(list, 1, R.id.record_money));
    }
}
