/*
 * Callback that receives a list position together with a boolean flag.
 */
package com.example.qicheng.yidian.Interface;

public interface ItemOnclick3 {
    void ItemOnclick3(int position, boolean flag);
}
