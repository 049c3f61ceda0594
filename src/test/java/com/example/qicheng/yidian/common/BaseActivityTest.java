/*
 * Checks the wait dialog of the activity base class through LoginActivity. One test drives a real
 * login against the stub server and watches waitDialog appear on the click and go away once the
 * activity finishes. The other calls showDiaLog and closeDialog directly and reads the dialog's
 * loading_text.
 */
package com.example.qicheng.yidian.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.example.qicheng.yidian.AppCase;
import com.example.qicheng.yidian.R;
import com.example.qicheng.yidian.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class BaseActivityTest extends AppCase {

    @Test
    public void waitDialogShowsWhileARequestRuns() throws Exception {
        registered("13900000101");
        LoginActivity activity = start(LoginActivity.class);
        type(activity, R.id.login_number, "13900000101");
        type(activity, R.id.login_pwd, "secret1");
        activity.findViewById(R.id.login_login).performClick();
        // The dialog must already be showing right after the click, before any idling lets the
        // request answer.
        assertTrue(activity.waitDialog.isShowing());
        // Login finishing the activity is taken as the sign that the request has completed.
        idleUntil(activity::isFinishing);
        assertFalse(activity.waitDialog.isShowing());
    }

    @Test
    public void showDiaLogShowsTextUntilCloseDialog() {
        LoginActivity activity = start(LoginActivity.class);
        activity.showDiaLog(activity, "加载中...");
        // Returns the dialog most recently shown, here the one showDiaLog just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("加载中...", ((TextView) dialog.findViewById(R.id.loading_text)).getText().toString());
        activity.closeDialog();
        assertFalse(dialog.isShowing());
    }
}
