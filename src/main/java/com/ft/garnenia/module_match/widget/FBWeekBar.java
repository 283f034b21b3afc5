/*
 * Labels and highlights the weekday header row above the calendar. The constructor inflates the
 * row into this view. onWeekStartChange relabels each child with a localized short day name,
 * rotated for the week start. onDateSelected moves the selected state from the previously marked
 * child to the child for the new date.
 */
package com.ft.garnenia.module_match.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.jalrevik.lib_multilanguage.provider.MLang;
import com.ft.garnenia.module_match.R;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekBar;

public class FBWeekBar extends WeekBar {

    public FBWeekBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.item_week_bar, this, true);
        setBackgroundColor(Color.WHITE);
    }

    /**
     * Starts at 0, so the first onDateSelected call clears child 0 before marking the new one.
     */
    public int selectedIndex;

    /**
     * With weekStart 2, index 0 gives Mon and index 6 wraps to Sun. With any other value, index 0
     * gives Sat and index 1 gives Sun. Index must be 0 to 6.
     */
    private String getWeekDayName(int index, int weekStart) {
        String mSun = MLang.getString("Sun");
        String mSon = MLang.getString("Mon");
        String mTue = MLang.getString("Tue");
        String mWed = MLang.getString("Wed");
        String mThu = MLang.getString("Thu");
        String mFri = MLang.getString("Fri");
        String mSat = MLang.getString("Sat");

        String[] weekStrArray = new String[]{
                mSun, mSon, mTue, mWed, mThu, mFri, mSat
        };

        // 1: week starts on Sunday, 2: on Monday, otherwise on Saturday
        if (weekStart == 1) {
            return weekStrArray[index];
        } else if (weekStart == 2) {
            return weekStrArray[index == 6 ? 0 : index + 1];
        } else {
            return weekStrArray[index == 0 ? 6 : index - 1];
        }
    }

    @Override
    public void onWeekStartChange(int weekStart) {
        // Every child must be a TextView, or the cast throws.
        for (int i = 0; i < getChildCount(); i++) {
            TextView weekDateTextView = (TextView) getChildAt(i);
            weekDateTextView.setText(getWeekDayName(i, weekStart));
        }
    }

    @Override
    public void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
        getChildAt(selectedIndex).setSelected(false);
        int index = getViewIndexByCalendar(calendar, weekStart);
        getChildAt(index).setSelected(true);
        selectedIndex = index;
    }
}
