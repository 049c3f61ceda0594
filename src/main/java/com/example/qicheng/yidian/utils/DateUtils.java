package com.example.qicheng.yidian.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具, 格式 yyyy-MM-dd
 */
public class DateUtils {

    public static final String FORMAT = "yyyy-MM-dd";

    /**
     * 字符串转日期
     */
    public static Date StringToDate(String str) {
        SimpleDateFormat format = new SimpleDateFormat(FORMAT, Locale.CHINA);
        Date date = null;
        try {
            date = format.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 日期之后day天的日期
     */
    public static Date getDateAfter(Date date, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, day);
        return calendar.getTime();
    }

    /**
     * 日期转字符串
     */
    public static String DateToString(Date date) {
        SimpleDateFormat format = new SimpleDateFormat(FORMAT, Locale.CHINA);
        return format.format(date);
    }
}
