/*
 * Reply wrapper whose data is one object holding a user's id and user value, both Strings, next to
 * status and info.
 */
package com.example.qicheng.yidian.bean;

public class UserBean {
    private String status;
    private String info;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public String getInfo() {
        return info;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String user;

        public String getId() {
            return id;
        }

        public String getUser() {
            return user;
        }
    }
}
