// Stand-in for CalendarView (com.haibin:calendarview, not served): the row of weekday names above
// the month. A plain WeekBar shows seven TextViews itself.
package com.haibin.calendarview;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class WeekBar extends LinearLayout {

    private static final String[] NAMES = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};

    public WeekBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        if (getClass() == WeekBar.class) {
            for (int i = 0; i < 7; i++) {
                TextView name = new TextView(context);
                name.setGravity(Gravity.CENTER);
                addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
        }
    }

    /** The week now starts on weekStart (1 Sunday, 2 Monday, 7 Saturday). */
    public void onWeekStartChange(int weekStart) {
        for (int i = 0; i < getChildCount() && i < 7; i++) {
            if (getChildAt(i) instanceof TextView) {
                int day = weekStart == 1 ? i : weekStart == 2 ? (i + 1) % 7 : (i + 6) % 7;
                ((TextView) getChildAt(i)).setText(NAMES[day]);
            }
        }
    }

    /** A day was selected. */
    public void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
    }

    /** The column of calendar's weekday when the week starts on weekStart. */
    protected int getViewIndexByCalendar(Calendar calendar, int weekStart) {
        int week = calendar.getWeek();
        if (weekStart == 1) {
            return week;
        }
        if (weekStart == 2) {
            return week == 0 ? 6 : week - 1;
        }
        return week == 6 ? 0 : week + 1;
    }
}
