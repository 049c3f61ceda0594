/*
 * Shows a short toast using the application context, so callers need no Activity.
 */
package com.example.qicheng.yidian.utils;

import android.widget.Toast;

import com.example.qicheng.yidian.common.MyApplication;

public class ToastUtils {

    public static void showShortToast(String msg) {
        Toast.makeText(MyApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
