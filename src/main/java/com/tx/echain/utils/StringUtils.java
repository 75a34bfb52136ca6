/*
 * Parses server time strings and turns them into short relative day labels for display.
 */
package com.tx.echain.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class StringUtils {

    /** Parses "yyyy-MM-dd HH:mm:ss"; null when the text is not such a time. */
    public static Date toDate(String sdate) {
        if (sdate == null) {
            return null;
        }
        try {
            // Builds a new formatter on every call. parse reads from the start of the text and may
            // ignore trailing characters, so it throws only when the start does not match.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(sdate);
        } catch (ParseException e) {
            return null;
        }
    }

    /** 今天, 昨天 or 前天 for the last three days, else the date as yyyy-MM-dd. */
    public static String friendly_time2(String sdate) {
        Date time = toDate(sdate);
        if (time == null) {
            // Null or unparseable input comes back unchanged.
            return sdate;
        }
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long dayMillis = 24L * 60 * 60 * 1000;
        // diff is today's midnight minus the time. 10:00 today gives −10 h, which is 今天. 10:00
        // yesterday gives 14 h, which is 昨天. Exactly midnight today gives 0, which is 今天. Times
        // from tomorrow's midnight on, and times older than two days, fall through to the date.
        long diff = today.getTimeInMillis() - time.getTime();
        if (diff <= 0 && diff > -dayMillis) {
            return "今天";
        } else if (diff > 0 && diff <= dayMillis) {
            return "昨天";
        } else if (diff > dayMillis && diff <= 2 * dayMillis) {
            return "前天";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(time);
    }
}
