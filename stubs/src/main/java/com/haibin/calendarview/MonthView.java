// Stand-in for CalendarView (com.haibin:calendarview, not served): the grid of one month's days,
// six rows of seven. Each draw calls onPreviewHook (sizes known), onLoopStart (per cell),
// onDrawSelected, onDrawScheme and onDrawText. The paint fields keep their shrunk names: i = scheme
// text paint, j = scheme paint, l = this month's text paint.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public abstract class MonthView extends View {

    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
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

    public void onPreviewHook() {
    }

    public void onLoopStart(int x, int y) {
    }

    public abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    public abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    public abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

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
        mItemWidth = getWidth() / 7;
        mItemHeight = calendarView.itemHeight;
        Paint.FontMetrics metrics = l.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
        onPreviewHook();
        int offset = firstColumn();
        int days = calendarView.daysOf(calendarView.shownYear, calendarView.shownMonth);
        // Only the shown month's days are drawn; by default the library also fills the grid with
        // the previous and next months' days.
        for (int d = 1; d <= days; d++) {
            int cell = offset + d - 1;
            int x = (cell % 7) * mItemWidth;
            int y = (cell / 7) * mItemHeight;
            onLoopStart(x, y);
            Calendar day = calendarView.schemeOf(calendarView.day(calendarView.shownYear, calendarView.shownMonth, d));
            boolean hasScheme = day.getScheme() != null || (day.getSchemes() != null && !day.getSchemes().isEmpty());
            boolean isSelected = day.sameDay(calendarView.selected);
            boolean drawScheme = !isSelected;
            if (isSelected) {
                drawScheme = onDrawSelected(canvas, day, x, y, hasScheme);
            }
            if (hasScheme && drawScheme) {
                // A scheme colour of 0 is passed through as it is; the library falls back to its
                // scheme theme colour in that case.
                j.setColor(day.getSchemeColor());
                onDrawScheme(canvas, day, x, y);
            }
            onDrawText(canvas, day, x, y, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (calendarView == null || mItemWidth == 0 || mItemHeight == 0) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int cell = ((int) event.getY() / mItemHeight) * 7 + (int) event.getX() / mItemWidth;
            int d = cell - firstColumn() + 1;
            if (d >= 1 && d <= calendarView.daysOf(calendarView.shownYear, calendarView.shownMonth)) {
                calendarView.onDayClicked(calendarView.schemeOf(calendarView.day(calendarView.shownYear, calendarView.shownMonth, d)));
            }
        }
        return true;
    }
}
