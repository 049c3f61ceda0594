/*
 * Builds a path by plain string concatenation onto the app cache directory, adding no separator
 * between them.
 */
package com.example.qicheng.yidian.utils;

import android.content.Context;

public class FilePath {

    /**
     * 应用私有缓存目录下文件的完整路径, name 以 "/" 开头
     */
    public static String Route2(Context context, String name) {
        return context.getCacheDir() + name;
    }
}
