/*
 * Formats dates and compares date strings with patterns chosen by the caller, always in the China
 * locale.
 */
package com.tx.echain.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    public static String dateToString(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** 1 when date1 is before date2, -1 when after, 0 when equal or either can't be read. */
    public static int compare_date(String date1, String date2, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        try {
            long t1 = format.parse(date1).getTime();
            long t2 = format.parse(date2).getTime();
            // The sign marks order, not difference: 1 means the first is earlier, so with pattern
            // HH:mm, 10:00 against 11:00 gives 1.
            if (t1 < t2) {
                return 1;
            } else if (t1 > t2) {
                return -1;
            }
        } catch (ParseException e) {
            // A parse failure is printed and falls through to 0, the same value that equal times
            // give.
            e.printStackTrace();
        }
        return 0;
    }
}
