/*
 * Checks the main-thread handler of BaseFragment2 through the fragment tagged "my" on the 我的 tab:
 * message 0 shows the latest dialog, and messages 2 and 5 each hide it again. The test first waits
 * until the service phone is filled in, so the fragment's own show and hide have already run and
 * the dialog starts out hidden.
 */
package com.example.qicheng.yidian.common.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import com.example.qicheng.yidian.AppCase;
import com.example.qicheng.yidian.R;
import com.example.qicheng.yidian.common.Constants;
import com.example.qicheng.yidian.ui.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class BaseFragment2Test extends AppCase {

    @Test
    public void handlerZeroShowsTwoAndFiveHideTheWaitDialog() throws Exception {
        loggedIn("13900000111");
        // MainActivity opens on the tab given by tiaoIndex, 3 here; it is set back to 0 right
        // after start so later tests start on the first tab.
        Constants.tiaoIndex = 3;
        MainActivity main = start(MainActivity.class);
        Constants.tiaoIndex = 0;
        idleUntil(() -> !text(main, R.id.my_kefu_phone_value).isEmpty()); // MyFragment's own 0 and 5 have run
        BaseFragment2 fragment = (BaseFragment2) main.getSupportFragmentManager().findFragmentByTag("my");
        Handler handler = fragment.getMainHandler();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertFalse(dialog.isShowing());
        // Each hide code follows its own fresh show, so a failure tells which code did not close
        // the dialog.
        for (int hide : new int[] {2, 5}) {
            handler.sendEmptyMessage(0);
            // Idling the main looper delivers the sent message before the assertion reads the
            // dialog.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(dialog.isShowing());
            handler.sendEmptyMessage(hide);
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
        }
    }
}
