package com.example.qicheng.yidian;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Starts the app in its host, Robolectric, against the server of stubs/ started on a free port: the launcher
 * activity of the manifest, with MyApplication, then prints what the first screen shows. Run by the README's start command; not one of the tests.
 */
public class StartApp extends AppCase {

    @Test
    public void start() throws Exception {
        Intent launcher = launcher();
        String name = launcher.getComponent().getClassName();
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launcher).setup().get();
        System.out.println("Server: " + System.getProperty("okhttplib.server"));
        System.out.println("Screen: " + name);
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            TextView text = (TextView) view;
            System.out.println("  " + text.getText() + (text.getHint() != null ? " [" + text.getHint() + "]" : ""));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
