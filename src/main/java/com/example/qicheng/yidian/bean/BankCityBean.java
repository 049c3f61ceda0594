/*
 * Region record with a name, an integer code and a list of sub-areas. The sub-area code is a
 * String while the outer code is an int.
 */
package com.example.qicheng.yidian.bean;

import java.util.List;

public class BankCityBean {
    private String name;
    private int code;
    private List<City> area;

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }

    public List<City> getArea() {
        return area;
    }

    public static class City {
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
