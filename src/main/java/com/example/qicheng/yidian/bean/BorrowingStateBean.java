/*
 * Carries eight String fields through matching getters and setters, with no logic, parsing or
 * validation. Every value stays the raw text it was set to, so any numeric or date handling,
 * including comparing the last-date field with the day fields, is left to callers.
 */
package com.example.qicheng.yidian.bean;

public class BorrowingStateBean {
    /**
     * Each field starts as null, so a getter returns null until its setter has run.
     */
    private String repay_money_fang;
    private String repay_money;
    private String repay_fee;
    private String repay_limit;
    private String order_num;
    private String jiekuan_day;
    private String huankuan_day;
    private String huankuan_last_date;

    /**
     * Accessors appear in a different order from the fields; nothing depends on either order.
     */
    public String getRepay_money() {
        return repay_money;
    }

    public void setRepay_money(String repay_money) {
        this.repay_money = repay_money;
    }

    public String getRepay_fee() {
        return repay_fee;
    }

    public void setRepay_fee(String repay_fee) {
        this.repay_fee = repay_fee;
    }

    public String getRepay_money_fang() {
        return repay_money_fang;
    }

    public void setRepay_money_fang(String repay_money_fang) {
        this.repay_money_fang = repay_money_fang;
    }

    public String getRepay_limit() {
        return repay_limit;
    }

    public void setRepay_limit(String repay_limit) {
        this.repay_limit = repay_limit;
    }

    public String getOrder_num() {
        return order_num;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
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

    public String getHuankuan_last_date() {
        return huankuan_last_date;
    }

    public void setHuankuan_last_date(String huankuan_last_date) {
        this.huankuan_last_date = huankuan_last_date;
    }
}
