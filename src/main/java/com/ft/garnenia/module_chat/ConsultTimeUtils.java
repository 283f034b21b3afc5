/*
 * Turns a message timestamp into a short label for a conversation list, choosing the format by how
 * far the time lies from now. Today's times show the time only, and yesterday's show a localized
 * yesterday word plus the time. Times in the last seven days show a localized weekday, times
 * earlier this year show month/day, and older times show year/month/day. formatConversationTime
 * makes the choice and calls getLocalizedWeekday for the weekday case, which maps a Chinese
 * weekday label to a translated string through MLang.
 */
package com.ft.garnenia.module_chat;

import android.util.Log;

import com.blankj.utilcode.util.TimeUtils;
import com.jalrevik.lib_multilanguage.provider.MLang;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ConsultTimeUtils {
    public static String formatConversationTime(Date time) {
        Calendar msgCalendar = Calendar.getInstance();
        Calendar lastCalendar = Calendar.getInstance();
        lastCalendar.setTimeInMillis(time.getTime());

        // All three fields are compared because matching the day of the month alone would also
        // match the same day in another month or year.
        boolean is = msgCalendar.get(Calendar.YEAR) == lastCalendar.get(Calendar.YEAR) && msgCalendar.get(Calendar.MONTH) == lastCalendar.get(Calendar.MONTH) && msgCalendar.get(Calendar.DATE) == lastCalendar.get(Calendar.DATE);
        if (is) {
            return new SimpleDateFormat("HH:mm").format(time);
        }
        // Stepping the current-time calendar back one day lets Calendar handle month and year
        // rollover, so on the first of a month the last day of the previous month still counts as
        // yesterday.
        msgCalendar.add(Calendar.DATE, -1);
        is = msgCalendar.get(Calendar.YEAR) == lastCalendar.get(Calendar.YEAR) && msgCalendar.get(Calendar.MONTH) == lastCalendar.get(Calendar.MONTH) && msgCalendar.get(Calendar.DATE) == lastCalendar.get(Calendar.DATE);
        if (is) {
            DateFormat format = new SimpleDateFormat("HH:mm");
            return MLang.getString("yesterday") + " " + format.format(time);
        }
        //如果是一周以内的时间需要显示周几
        Calendar c = Calendar.getInstance();
        c.setTime(time);
        c.add(Calendar.DAY_OF_MONTH, 7);
        Date sevenDay = c.getTime();
        Calendar nowC = Calendar.getInstance();
        // 将日历设置为当前时间
        nowC.setTime(new Date());
        // 获取当前日期的 Date 对象
        Date now = nowC.getTime();
        // The window is in exact milliseconds, not calendar days: a message from seven days ago at
        // 23:00, seen today at 10:00, gives a sevenDay after now and shows a weekday, while one
        // from 09:00 that day falls through to a date.
        boolean isRecentSevenDay = now.before(sevenDay);
        Log.i("isRecentSevenDay", "getConversationLastMsgTime: " + isRecentSevenDay);
        if (isRecentSevenDay) {
            return getLocalizedWeekday(time.getTime());
        } else {//今年和非今年年份格式问题
            //判断是否是同一年
            boolean isThisYear = nowC.get(Calendar.YEAR) == lastCalendar.get(Calendar.YEAR);
            if (isThisYear) {
                return new SimpleDateFormat("MM/dd").format(time);
            } else {
                return new SimpleDateFormat("yyyy/MM/dd").format(time);
            }
        }
    }

    /**
     * Returns the TimeUtils label unchanged when it matches none of the seven Chinese weekday
     * strings, and an empty string when TimeUtils yields null.
     */
    public static String getLocalizedWeekday(long timestamp) {
        String week = TimeUtils.getChineseWeek(timestamp);
        if (week == null) week = "";
        if(week.equals("周一")){
            return MLang.getString("Monday");
        }else if(week.equals("周二")){
            return MLang.getString("Tuesday");
        }else if(week.equals("周三")){
            return MLang.getString("Wednesday");
        }else if(week.equals("周四")){
            return MLang.getString("Thursday");
        }else if(week.equals("周五")){
            return MLang.getString("Friday");
        }else if(week.equals("周六")){
            return MLang.getString("Saturday");
        }else if(week.equals("周日")){
            return MLang.getString("Sunday");
        }
        return week;
    }
}
