// Stand-in for CalendarView (com.haibin:calendarview, not served): a week bar above a month grid,
// one month at a time. Tapping a day selects it (unless the intercept listener refuses it) and tells
// the select listener; E / C (shrunk scrollToPre / scrollToNext) show the month before / after and
// tell the month listener; w (shrunk scrollToCalendar) shows and selects a day as a non-click
// selection. setSchemeDate gives the days their marks, keyed by Calendar.toString().
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {

    /** A listener for the month shown. */
    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    /** Decides which days cannot be selected: a = onCalendarIntercept, b = onCalendarInterceptClick. */
    public interface OnCalendarInterceptListener {
        boolean a(Calendar calendar);

        void b(Calendar calendar, boolean isClick);
    }

    /** Hears selections: a = onCalendarSelect, b = onCalendarOutOfRange. */
    public interface OnCalendarSelectListener {
        void a(Calendar calendar, boolean isClick);

        void b(Calendar calendar);
    }

    int itemHeight;
    int weekStart = 1;
    int shownYear;
    int shownMonth;
    Calendar selected;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private final WeekBar weekBar;
    private final MonthView monthView;
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarInterceptListener interceptListener;
    private OnCalendarSelectListener selectListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        itemHeight = (int) (56 * context.getResources().getDisplayMetrics().density);
        java.util.Calendar today = java.util.Calendar.getInstance();
        shownYear = today.get(java.util.Calendar.YEAR);
        shownMonth = today.get(java.util.Calendar.MONTH) + 1;
        weekBar = new WeekBar(context);
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        weekBar.d(weekStart);
        monthView = new DefaultMonthView(context);
        monthView.calendarView = this;
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public int getCurYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH);
    }

    public void setCalendarItemHeight(int height) {
        itemHeight = height;
        monthView.requestLayout();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        if (schemeDates != null) {
            schemes.putAll(schemeDates);
        }
        monthView.invalidate();
    }

    /** scrollToPre: the month before. */
    public void E(boolean smoothScroll) {
        showMonth(shownMonth == 1 ? shownYear - 1 : shownYear, shownMonth == 1 ? 12 : shownMonth - 1);
    }

    /** scrollToNext: the month after. */
    public void C(boolean smoothScroll) {
        showMonth(shownMonth == 12 ? shownYear + 1 : shownYear, shownMonth == 12 ? 1 : shownMonth + 1);
    }

    /** scrollToCalendar: shows that day's month and selects the day. */
    public void w(int year, int month, int day) {
        showMonth(year, month);
        selected = schemeOf(day(year, month, day));
        weekBar.c(selected, weekStart, false);
        monthView.invalidate();
        if (selectListener != null) {
            selectListener.a(selected, false);
        }
    }

    private void showMonth(int year, int month) {
        boolean changed = year != shownYear || month != shownMonth;
        shownYear = year;
        shownMonth = month;
        monthView.invalidate();
        if (changed && monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    void onDayClicked(Calendar day) {
        if (interceptListener != null && interceptListener.a(day)) {
            interceptListener.b(day, true);
            return;
        }
        selected = day;
        weekBar.c(day, weekStart, true);
        monthView.invalidate();
        if (selectListener != null) {
            selectListener.a(day, true);
        }
    }

    Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.X2(year);
        calendar.W(month);
        calendar.J(day);
        return calendar;
    }

    /** The marked copy of a day when setSchemeDate gave one, else the day itself. */
    Calendar schemeOf(Calendar day) {
        Calendar marked = schemes.get(day.toString());
        return marked != null ? marked : day;
    }

    int daysOf(int year, int month) {
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(year, month - 1, 1);
        return date.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /** The plain month grid: day numbers, a ring round the selected day, a dot under marked days. */
    private static final class DefaultMonthView extends MonthView {

        DefaultMonthView(Context context) {
            super(context);
        }

        @Override
        public boolean x(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            j.setColor(Color.LTGRAY);
            canvas.drawCircle(x + r / 2f, y + q / 2f, Math.min(r, q) / 2f - 2, j);
            return true;
        }

        @Override
        public void w(Canvas canvas, Calendar calendar, int x, int y) {
            if (j.getColor() == 0) {
                j.setColor(Color.GRAY);
            }
            canvas.drawCircle(x + r / 2f, y + q - q / 6f, q / 16f, j);
        }

        @Override
        public void y(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.i()), x + r / 2f, y + s, l);
        }
    }
}
