/*
 * Mirrors a response with status, info and data. The outer object holds two Strings and a nested
 * DataBean, and the DataBean's String and int fields carry the order values. DataBean is a static
 * nested class, so it can be created on its own without an OrderInfoBean, unlike the inner
 * DataBean in RenzhengBean.
 */
package com.example.qicheng.yidian.bean;

public class OrderInfoBean {
    private String status;
    private String info;
    /**
     * Stays null until setData runs, so a chained call such as getData().getStatus() needs a null
     * check first.
     */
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

    public static class DataBean {
        private String repay_money;
        private String get_money;
        private String repo_money;
        private String jiekuan_day;
        private String huankuan_day;
        /**
         * This int status is separate from the outer String status; the two share a name but are
         * never linked or synchronized here.
         */
        private int status;
        /**
         * These int fields default to 0, so an unset overdue day count or fee reads the same as an
         * actual 0.
         */
        private int yuqi_day;
        private int yuqi_fee;

        public String getRepay_money() {
            return repay_money;
        }

        public void setRepay_money(String repay_money) {
            this.repay_money = repay_money;
        }

        public String getGet_money() {
            return get_money;
        }

        public void setGet_money(String get_money) {
            this.get_money = get_money;
        }

        public String getRepo_money() {
            return repo_money;
        }

        public void setRepo_money(String repo_money) {
            this.repo_money = repo_money;
        }

        public String getJiekuan_day() {
            return jiekuan_day;
        }

        public void setJiekuan_day(String jiekuan_day) {
            this.jiekuan_day = jiekuan_day;
        }

        public String getHuankuan_day() {
            return huankuan_day;
        }

        public void setHuankuan_day(String huankuan_day) {
            this.huankuan_day = huankuan_day;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getYuqi_day() {
            return yuqi_day;
        }

        public void setYuqi_day(int yuqi_day) {
            this.yuqi_day = yuqi_day;
        }

        public int getYuqi_fee() {
            return yuqi_fee;
        }

        public void setYuqi_fee(int yuqi_fee) {
            this.yuqi_fee = yuqi_fee;
        }
    }
}
