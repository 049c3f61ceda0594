/*
 * Reply wrapper holding status and info strings plus a list of bank card records, each with an
 * integer id, a name and a card number string. Values can only be read through getters.
 */
package com.example.qicheng.yidian.bean;

import java.util.List;

public class BankCardBean {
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
        private int id;
        private String name;
        private String bank_num;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getBank_num() {
            return bank_num;
        }
    }
}
