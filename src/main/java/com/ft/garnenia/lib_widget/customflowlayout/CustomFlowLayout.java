/*
 * Lays children out in rows from left to right, starting a new row when the next child would pass
 * the available width. onMeasure does the wrapping and records each row's child indexes in lines;
 * onLayout reuses those rows and only places them, so it relies on the measure pass before it.
 * Each row is shifted by its spare width according to gravity, rows past maxLines are dropped and
 * GONE children are skipped. Children carry MarginLayoutParams, which the layout-params overrides
 * enforce.
 */
package com.ft.garnenia.lib_widget.customflowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.ft.garnenia.lib_widget.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式布局：子 View 按行排列，一行放不下时换行
 * tag_gravity 决定每行靠左、居中或靠右；maxLines 限制行数，超出的子 View 不显示
 */
public class CustomFlowLayout extends ViewGroup {

    /**
     * Values of tag_gravity; any other value lays rows out like LEFT, since onLayout tests only
     * CENTER and RIGHT.
     */
    public static final int LEFT = -1;
    public static final int CENTER = 0;
    public static final int RIGHT = 1;

    private int gravity;
    private int maxLines;
    /** Child indexes of each laid-out line, filled by onMeasure. */
    private final List<List<Integer>> lines = new ArrayList<>();

    public CustomFlowLayout(Context context) {
        this(context, null);
    }

    public CustomFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        gravity = ta.getInt(R.styleable.TagFlowLayout_tag_gravity, LEFT);
        maxLines = ta.getInt(R.styleable.TagFlowLayout_maxLines, Integer.MAX_VALUE);
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit nothing wraps, and every child lands in one row.
        int available = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        lines.clear();
        List<Integer> line = new ArrayList<>();
        int lineWidth = 0, lineHeight = 0, maxWidth = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // Each child is measured against the full parent spec, not against the space left in
            // the row.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A child wider than a whole line still gets a line of its own.
            if (!line.isEmpty() && lineWidth + childWidth > available) {
                // With 300 available, a 200 row and a 120 child, 320 > 300, so the row closes and
                // the child starts the next one.
                lines.add(line);
                maxWidth = Math.max(maxWidth, lineWidth);
                height += lineHeight;
                line = new ArrayList<>();
                lineWidth = 0;
                lineHeight = 0;
                // Stops once maxLines rows are closed; the child at hand and all after it stay out
                // of lines. A maxLines below 1 still leaves the first row.
                if (lines.size() >= maxLines) break;
            }
            line.add(i);
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        // Closes the last open row; after the break above it is empty and is skipped.
        if (!line.isEmpty()) {
            lines.add(line);
            maxWidth = Math.max(maxWidth, lineWidth);
            height += lineHeight;
        }
        // EXACTLY takes the given size; AT_MOST caps the widest row plus padding; UNSPECIFIED uses
        // that sum as it is.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : Math.min(maxWidth + getPaddingLeft() + getPaddingRight(), widthMode == MeasureSpec.AT_MOST ? widthSize : Integer.MAX_VALUE);
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the real width, so with an exact width wider than the rows, CENTER and RIGHT shift
        // into that extra space.
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        List<Integer> shown = new ArrayList<>();
        for (List<Integer> line : lines) {
            int lineWidth = 0, lineHeight = 0;
            for (int index : line) {
                View child = getChildAt(index);
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                lineWidth += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
            int left = getPaddingLeft();
            // CENTER splits the spare width, so 300 available and a 200 row give a 50 px shift;
            // RIGHT uses all of it.
            if (gravity == CENTER) left += (available - lineWidth) / 2;
            else if (gravity == RIGHT) left += available - lineWidth;
            for (int index : line) {
                View child = getChildAt(index);
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int childLeft = left + lp.leftMargin;
                int childTop = top + lp.topMargin;
                child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                shown.add(index);
            }
            // Each row is as tall as its tallest child with margins.
            top += lineHeight;
        }
        // Children past maxLines take no space.
        for (int i = 0; i < getChildCount(); i++) {
            // GONE children are given empty bounds here as well.
            if (!shown.contains(i)) getChildAt(i).layout(0, 0, 0, 0);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // Keeps the margins when the given params already have them.
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // ViewGroup.addView passes other params through generateLayoutParams(LayoutParams) before
        // adding the child, so the casts in measure and layout hold.
        return p instanceof MarginLayoutParams;
    }
}
