/*
 * Reply wrapper holding status and info strings and a list of entries that pair a name with a
 * string code. Unlike the card records, these entries carry no id or card number.
 */
package com.example.qicheng.yidian.bean;

import java.util.List;

public class BankListBean {
    private String status;
    private String info;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public String getInfo() {
        return info;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String code;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }
    }
}
