/*
 * Reply wrapper whose data is a single string, alongside the status and info strings.
 */
package com.example.qicheng.yidian.bean;

public class Message {
    private String status;
    private String info;
    private String data;

    public String getStatus() {
        return status;
    }

    public String getInfo() {
        return info;
    }

    public String getData() {
        return data;
    }
}
