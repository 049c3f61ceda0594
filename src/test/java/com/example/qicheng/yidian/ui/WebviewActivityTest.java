/*
 * Takes the agreement link of RegisterActivity, feeds the intent it starts to WebviewActivity, and
 * checks that title and url come from the caller's extras, that JavaScript is on and that the back
 * button finishes the activity.
 */
package com.example.qicheng.yidian.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.example.qicheng.yidian.AppCase;
import com.example.qicheng.yidian.R;
import com.example.qicheng.yidian.ui.login.RegisterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class WebviewActivityTest extends AppCase {

    @Test
    public void showsTitleAndLoadsUrlOfItsCaller() {
        RegisterActivity register = start(RegisterActivity.class);
        click(register, R.id.register_xieyi02);
        Intent intent = nextStarted(register);
        // Robolectric only records the caller's intent, so the activity is built from it here.
        WebviewActivity activity = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
        assertEquals("个人信息查询授权书", text(activity, R.id.webview_title));
        WebView web = activity.findViewById(R.id.webview_web);
        // Gives the url passed to the WebView, since Robolectric loads no page.
        assertEquals("http://app-server.example/p/shouquan_xieyi.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        click(activity, R.id.webview_back);
        assertTrue(activity.isFinishing());
    }
}
