/*
 * Checks whether one date-time string falls before another, to the hour, and prints the answer;
 * the test method runs it on a fixed pair.
 */
package com.tx.echain.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

public class DataUtils {

    @Test
    public void test(){
        String time1="2018-08-08 13:00";
        String time2="2018-08-08 15:00";
        comPareTime(time1,time2);
    }

    public static void comPareTime(String time1,String time2) {
        //如果想比较日期则写成"yyyy-MM-dd"就可以了
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH");
        //将字符串形式的时间转化为Date类型的时间
        int compare=0;
        try {
            Date a = sdf.parse(time1);
            Date b = sdf.parse(time2);
            //a早于b时compareTo返回负数
            compare = a.compareTo(b);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Parsing stops after the hour, so minutes are ignored: 13:00 vs 15:00 compares negative
        // and prints true, while a parse failure leaves compare at 0 and prints false.
        boolean result = compare<0 ? true :false;
        System.out.println(result);
    }

}
