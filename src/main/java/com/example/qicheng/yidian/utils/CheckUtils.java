/*
 * Checks a phone number with DataCheck.isCellphone. If the check fails, it shows a short toast and
 * returns false.
 */
package com.example.qicheng.yidian.utils;

public class CheckUtils {

    /**
     * 检查手机号码, 不正确时提示
     */
    public static boolean checkNumber(String number) {
        if (!DataCheck.isCellphone(number)) {
            ToastUtils.showShortToast("手机号码不正确!");
            return false;
        }
        return true;
    }
}
