// Stand-in for ConsecutiveScroller (io.github.donkingliang:consecutivescroller, not served): a
// layout that stacks its children in one column, one under the other.
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class ConsecutiveScrollerLayout extends LinearLayout {

    public ConsecutiveScrollerLayout(Context context) {
        this(context, null);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Scrolls so that the given child is at the top (a stacked column: its top offset). */
    public void scrollToChild(View view) {
        scrollTo(0, view.getTop());
    }
}
