package com.example.qicheng.yidian.utils;

import android.content.Context;
import android.os.Environment;

public class FilePath {

    /**
     * 外部存储下文件的完整路径, name 以 "/" 开头
     */
    public static String Route2(Context context, String name) {
        return Environment.getExternalStorageDirectory() + name;
    }
}
