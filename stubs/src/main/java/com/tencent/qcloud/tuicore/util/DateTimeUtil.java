// Stand-in for TUIKit's TUICore (com.tencent.liteav.tuikit:tuicore, not served): time texts of
// the chat rows.
package com.tencent.qcloud.tuicore.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtil {
    /**
     * A match time as "<today> HH:mm" or "<tomorrow> HH:mm" on those days, else in pattern; for
     * example 18:30 today gives "今天 18:30" when today is "今天".
     */
    public static String convertMatchTime(long timeMillis, String today, String tomorrow, String pattern) {
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(timeMillis);
        Calendar day = Calendar.getInstance();
        String clock = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(timeMillis));
        if (sameDay(time, day)) {
            return today + " " + clock;
        }
        day.add(Calendar.DAY_OF_YEAR, 1);
        if (sameDay(time, day)) {
            return tomorrow + " " + clock;
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeMillis));
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
