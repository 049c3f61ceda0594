/*
 * Holds one record of nine fields with getters and setters and no logic. It has int id, int
 * class_id, the String fields class_name, mobile_img and mobile_model, a String min/max price
 * pair, and two int time fields.
 */
package com.example.qicheng.yidian.bean;

public class ModelBean {
    /**
     * Primitive int fields default to 0, not null, so an id, class_id or time that was never set
     * cannot be told apart from a real zero.
     */
    private int id;
    private int class_id;
    private String class_name;
    private String mobile_img;
    private String mobile_model;
    /**
     * Both price bounds are plain Strings, so nothing here parses them or checks that the minimum
     * is not above the maximum.
     */
    private String mobile_min_price;
    private String mobile_max_price;
    /**
     * These two fields use camelCase names while the others use underscores, so any code that maps
     * names to keys sees them differently.
     */
    private int mobileAddTime;
    private int mobileUpdateTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getClass_id() {
        return class_id;
    }

    public void setClass_id(int class_id) {
        this.class_id = class_id;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getMobile_img() {
        return mobile_img;
    }

    public void setMobile_img(String mobile_img) {
        this.mobile_img = mobile_img;
    }

    public String getMobile_model() {
        return mobile_model;
    }

    public void setMobile_model(String mobile_model) {
        this.mobile_model = mobile_model;
    }

    public String getMobile_min_price() {
        return mobile_min_price;
    }

    public void setMobile_min_price(String mobile_min_price) {
        this.mobile_min_price = mobile_min_price;
    }

    public String getMobile_max_price() {
        return mobile_max_price;
    }

    public void setMobile_max_price(String mobile_max_price) {
        this.mobile_max_price = mobile_max_price;
    }

    public int getMobileAddTime() {
        return mobileAddTime;
    }

    public void setMobileAddTime(int mobileAddTime) {
        this.mobileAddTime = mobileAddTime;
    }

    public int getMobileUpdateTime() {
        return mobileUpdateTime;
    }

    public void setMobileUpdateTime(int mobileUpdateTime) {
        this.mobileUpdateTime = mobileUpdateTime;
    }
}
