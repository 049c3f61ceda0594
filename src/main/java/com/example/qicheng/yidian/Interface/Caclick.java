/*
 * Callback interface that hands a clicked View to whoever implements it.
 */
package com.example.qicheng.yidian.Interface;

import android.view.View;

public interface Caclick {
    void click(View view);
}
