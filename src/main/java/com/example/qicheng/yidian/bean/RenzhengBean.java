/*
 * Mirrors the same status, info and data shape as OrderInfoBean, with a DataBean of seven int
 * fields named auth_*. Nothing here interprets the values; each one is stored and returned as
 * given.
 */
package com.example.qicheng.yidian.bean;

public class RenzhengBean {
    private String status;
    private String info;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean is a non-static inner class, so each instance keeps a reference to an enclosing
     * RenzhengBean and must be created through one, as in outer.new DataBean().
     */
    public class DataBean {
        /**
         * Unset flags read as 0, because int fields default to 0.
         */
        private int auth_name;
        private int auth_contact;
        private int auth_bank;
        private int auth_mobile;
        private int auth_zm;
        private int auth_taobao;
        /**
         * auth_all is stored on its own; nothing here derives it from the six other flags, so it
         * can disagree with them.
         */
        private int auth_all;

        public int getAuth_name() {
            return auth_name;
        }

        public void setAuth_name(int auth_name) {
            this.auth_name = auth_name;
        }

        public int getAuth_contact() {
            return auth_contact;
        }

        public void setAuth_contact(int auth_contact) {
            this.auth_contact = auth_contact;
        }

        public int getAuth_bank() {
            return auth_bank;
        }

        public void setAuth_bank(int auth_bank) {
            this.auth_bank = auth_bank;
        }

        public int getAuth_mobile() {
            return auth_mobile;
        }

        public void setAuth_mobile(int auth_mobile) {
            this.auth_mobile = auth_mobile;
        }

        public int getAuth_zm() {
            return auth_zm;
        }

        public void setAuth_zm(int auth_zm) {
            this.auth_zm = auth_zm;
        }

        public int getAuth_taobao() {
            return auth_taobao;
        }

        public void setAuth_taobao(int auth_taobao) {
            this.auth_taobao = auth_taobao;
        }

        public int getAuth_all() {
            return auth_all;
        }

        public void setAuth_all(int auth_all) {
            this.auth_all = auth_all;
        }
    }
}
