// Stand-in for CalendarView (com.haibin:calendarview, not served): the grid of one month's days,
// six rows of seven. Each draw calls, under the shrunk names the subclasses override:
// h = onPreviewHook (sizes known), s = onLoopStart (per cell), x = onDrawSelected,
// w = onDrawScheme, y = onDrawText. Fields: r = item width, q = item height, s = text baseline,
// i = scheme text paint, j = scheme paint, l = this month's text paint.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public abstract class MonthView extends View {

    protected int r;
    protected int q;
    protected float s;
    protected Paint i = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint j = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint l = new Paint(Paint.ANTI_ALIAS_FLAG);

    CalendarView calendarView;

    public MonthView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        l.setTextAlign(Paint.Align.CENTER);
        l.setColor(Color.BLACK);
        l.setTextSize(14 * density);
        i.setColor(Color.BLACK);
        i.setTextSize(12 * density);
        j.setStyle(Paint.Style.FILL);
    }

    public void h() {
    }

    public void s(int x, int y) {
    }

    public abstract boolean x(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    public abstract void w(Canvas canvas, Calendar calendar, int x, int y);

    public abstract void y(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int itemHeight = calendarView != null ? calendarView.itemHeight : 0;
        setMeasuredDimension(width, itemHeight * 6);
    }

    /** The first cell's offset in the grid and the number of days of the shown month. */
    private int firstColumn() {
        Calendar first = calendarView.day(calendarView.shownYear, calendarView.shownMonth, 1);
        int week = first.getWeek();
        int weekStart = calendarView.weekStart;
        return weekStart == 1 ? week : weekStart == 2 ? (week + 6) % 7 : (week + 1) % 7;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (calendarView == null) {
            return;
        }
        r = getWidth() / 7;
        q = calendarView.itemHeight;
        Paint.FontMetrics metrics = l.getFontMetrics();
        s = q / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
        h();
        int offset = firstColumn();
        int days = calendarView.daysOf(calendarView.shownYear, calendarView.shownMonth);
        for (int d = 1; d <= days; d++) {
            int cell = offset + d - 1;
            int x = (cell % 7) * r;
            int y = (cell / 7) * q;
            s(x, y);
            Calendar day = calendarView.schemeOf(calendarView.day(calendarView.shownYear, calendarView.shownMonth, d));
            boolean hasScheme = day.o() != null || (day.q() != null && !day.q().isEmpty());
            boolean isSelected = day.sameDay(calendarView.selected);
            boolean drawScheme = !isSelected;
            if (isSelected) {
                drawScheme = x(canvas, day, x, y, hasScheme);
            }
            if (hasScheme && drawScheme) {
                j.setColor(day.getSchemeColor());
                w(canvas, day, x, y);
            }
            y(canvas, day, x, y, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (calendarView == null || r == 0 || q == 0) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int cell = ((int) event.getY() / q) * 7 + (int) event.getX() / r;
            int d = cell - firstColumn() + 1;
            if (d >= 1 && d <= calendarView.daysOf(calendarView.shownYear, calendarView.shownMonth)) {
                calendarView.onDayClicked(calendarView.schemeOf(calendarView.day(calendarView.shownYear, calendarView.shownMonth, d)));
            }
        }
        return true;
    }
}
