/*
 * Null-safe phone pattern check. For example, "13800000000" matches, while "12800000000" fails on
 * its second digit.
 */
package com.example.qicheng.yidian.utils;

import java.util.regex.Pattern;

public class DataCheck {

    /**
     * 是否为手机号码: 11位, 1开头, 第二位3-9
     */
    public static boolean isCellphone(String str) {
        return str != null && Pattern.matches("^1[3-9]\\d{9}$", str);
    }
}
