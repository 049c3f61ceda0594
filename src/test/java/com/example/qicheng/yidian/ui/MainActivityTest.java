/*
 * Checks MainActivity's tab switching: each tab click sets Constants.tiaoIndex, selects the tab
 * and leaves exactly one fragment visible. Back in the foreground, the activity shows the fragment
 * for whatever tiaoIndex then holds.
 */
package com.example.qicheng.yidian.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import com.example.qicheng.yidian.AppCase;
import com.example.qicheng.yidian.R;
import com.example.qicheng.yidian.common.Constants;
import com.example.qicheng.yidian.fragment.home.JiekuanFragment;
import com.example.qicheng.yidian.fragment.home.YuqiFragment;
import com.example.qicheng.yidian.fragment.my.MyFragment;
import com.example.qicheng.yidian.fragment.order.OrderFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MainActivityTest extends AppCase {

    /** The one fragment of the container that is not hidden. */
    private static Fragment shown(MainActivity activity) {
        // Fails if more than one fragment is visible and returns null if none is.
        Fragment shown = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                assertNull(shown);
                shown = f;
            }
        }
        return shown;
    }

    @Test
    public void tabClickShowsItsFragmentAndResumeShowsTiaoIndex() throws Exception {
        loggedIn("13900000051");
        Constants.tiaoIndex = 0;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertTrue(shown(activity) instanceof JiekuanFragment);
        int[] tabs = {R.id.main_tab_huankuan, R.id.main_tab_renzheng, R.id.main_tab_my, R.id.main_tab_jiekuan};
        Class<?>[] fragments = {YuqiFragment.class, OrderFragment.class, MyFragment.class, JiekuanFragment.class};
        // Pairs each tab with the tiaoIndex its click must set; the borrow tab comes last so
        // switching back to 0 is checked too.
        int[] indexes = {1, 2, 3, 0};
        for (int i = 0; i < tabs.length; i++) {
            click(activity, tabs[i]);
            assertEquals(indexes[i], Constants.tiaoIndex);
            assertEquals(fragments[i], shown(activity).getClass());
            assertTrue(activity.findViewById(tabs[i]).isSelected());
        }

        Constants.tiaoIndex = 1; // as JiekuanStatusActivity leaves it
        // Runs the lifecycle through restart so the activity resumes with the tiaoIndex set above.
        controller.pause().stop().restart().start().resume();
        assertTrue(shown(activity) instanceof YuqiFragment);
    }

    @After
    public void resetTab() {
        Constants.tiaoIndex = 0;
    }
}
