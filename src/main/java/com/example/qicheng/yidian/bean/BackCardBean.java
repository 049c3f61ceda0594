/*
 * Stores a name string and a Bitmap together as a plain value object, with getters and setters;
 * nothing here validates, copies or recycles the Bitmap.
 */
package com.example.qicheng.yidian.bean;

import android.graphics.Bitmap;

public class BackCardBean {
    private String BackCardName;
    private Bitmap bindBitmap;

    public Bitmap getBindBitmap() {
        return bindBitmap;
    }

    public void setBindBitmap(Bitmap bindBitmap) {
        this.bindBitmap = bindBitmap;
    }

    public String getBackCardName() {
        return BackCardName;
    }

    public void setBackCardName(String backCardName) {
        BackCardName = backCardName;
    }
}
