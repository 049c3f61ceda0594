/*
 * Callback that receives a list position together with a boolean flag.
 */
package com.example.qicheng.yidian.Interface;

public interface ItemOnclick {
    void ItemOnclick(int position, boolean flag);
}
