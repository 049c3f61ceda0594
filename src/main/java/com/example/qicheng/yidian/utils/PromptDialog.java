/*
 * Shows an AlertDialog with a fixed 提示 title, the given message, and an 确定 button that only closes
 * it.
 */
package com.example.qicheng.yidian.utils;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 提示对话框
 */
public class PromptDialog {

    private Context mContext;

    public PromptDialog(Context context) {
        mContext = context;
    }

    public void setDialog(String message) {
        new AlertDialog.Builder(mContext)
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton("确定", null)
                .show();
    }
}
