/*
 * Loads an image file downsampled by an integer factor chosen so that its longer side roughly fits
 * 480 by 800.
 */
package com.example.qicheng.yidian.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapAndStringUtils {

    /**
     * 按比例压缩图片(inSampleSize), 返回缩小后的图片
     */
    public static Bitmap getimage(String srcPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // 只读取图片的宽高
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int w = options.outWidth;
        int h = options.outHeight;
        // 目标大小 480x800
        float hh = 800f;
        float ww = 480f;
        int be = 1;
        // The factor comes from the longer side. For example, 1920x1080 gives 1920/480 = 4,
        // decoded at 480x270. 600x1000 gives (int)1.25 = 1, so no scaling. The decoder rounds the
        // factor down to a power of two, so 3 acts as 2.
        if (w >= h && w > ww) {
            be = (int) (w / ww);
        } else if (w < h && h > hh) {
            be = (int) (h / hh);
        }
        if (be <= 0) {
            be = 1;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = be;
        // BitmapFactory returns null when the file cannot be decoded.
        return BitmapFactory.decodeFile(srcPath, options);
    }
}
