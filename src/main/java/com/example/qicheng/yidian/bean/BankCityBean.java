package com.example.qicheng.yidian.bean;

import java.util.List;

public class BankCityBean {
    private String name;
    private int code;
    private List<City> area;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<City> getArea() {
        return area;
    }

    public void setArea(List<City> area) {
        this.area = area;
    }

    public static class City {
        private String name;
        private String code;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
