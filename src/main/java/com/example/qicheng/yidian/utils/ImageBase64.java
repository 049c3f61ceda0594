/*
 * Reads a whole file into memory and returns its bytes as one Base64 string. On any IOException,
 * including a missing file, it prints the stack trace and returns null.
 */
package com.example.qicheng.yidian.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageBase64 {

    /**
     * 图片文件转Base64字符串(不含 "data:image/...;base64," 前缀)
     */
    public static String getImageBase64(String path) {
        String result = null;
        InputStream in = null;
        try {
            in = new FileInputStream(path);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            // Copies in 4096-byte chunks until read returns -1, so files of any length are read
            // completely.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // NO_WRAP keeps the output on one line, without a line break every 76 characters.
            result = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // in stays null if opening the file failed, so close is skipped in that case.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }
}
