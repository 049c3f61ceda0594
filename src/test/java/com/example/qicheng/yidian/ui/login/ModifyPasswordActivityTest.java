/*
 * Checks the password change screen for a logged-in user whose password is secret1. A correct old
 * password with matching new ones changes it on the server. An empty field or unequal repeats are
 * refused by toast before any request. A wrong old password is refused by the server, and the
 * stored password stays secret1.
 */
package com.example.qicheng.yidian.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.qicheng.yidian.AppCase;
import com.example.qicheng.yidian.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ModifyPasswordActivityTest extends AppCase {

    /**
     * Types all three fields, with an empty string leaving a field blank, and then submits.
     */
    private static void fill(ModifyPasswordActivity activity, String old, String pwd, String again) {
        type(activity, R.id.et_PrimaryPassword, old);
        type(activity, R.id.et_NewPassword, pwd);
        type(activity, R.id.et_ManyTimesNewPassword, again);
        click(activity, R.id.modify_submit);
    }

    @Test
    public void changesPasswordOnServer() throws Exception {
        loggedIn("13900000091");
        ModifyPasswordActivity activity = start(ModifyPasswordActivity.class);
        fill(activity, "secret1", "secret2", "secret2");
        idleUntilToast("修改密码成功!");
        assertTrue(passwordIs("13900000091", "secret2"));
    }

    @Test
    public void refusesIncompleteOrMismatchedInputAndWrongOldPassword() throws Exception {
        loggedIn("13900000092");
        ModifyPasswordActivity activity = start(ModifyPasswordActivity.class);
        // A blank new password with a filled repeat gets the incompleteness toast, not the
        // mismatch one.
        fill(activity, "secret1", "", "secret2");
        assertEquals("信息不完整!", ShadowToast.getTextOfLatestToast());
        fill(activity, "secret1", "secret2", "secret3");
        assertEquals("密码前后不一致!", ShadowToast.getTextOfLatestToast());
        assertNoRequest();

        // Only this wrong old password reaches the server, and its refusal leaves the stored
        // password unchanged.
        fill(activity, "wrong1", "secret2", "secret2");
        idleUntilToast("修改密码失败!");
        assertTrue(passwordIs("13900000092", "secret1"));
    }
}
