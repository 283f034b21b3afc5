/*
 * Rebuilds its children from a TagAdapter: changeAdapter removes every child, asks the adapter for
 * one view per position and wires each view's click to the listener with that position. setAdapter
 * runs it at once and registers it as the adapter's change callback, so notifyDataChanged rebuilds
 * the tags.
 */
package com.ft.garnenia.lib_widget.customflowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 标签流式布局：子 View 由 TagAdapter 提供，点击标签回调 OnTagClickListener
 */
public class TagCustomFlowLayout extends CustomFlowLayout {

    public interface OnTagClickListener {
        /** Returns whether the click was handled. */
        boolean onTagClick(View view, int position, CustomFlowLayout parent);
    }

    private TagAdapter<?> adapter;
    private OnTagClickListener onTagClickListener;

    public TagCustomFlowLayout(Context context) {
        super(context);
    }

    public TagCustomFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagCustomFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Builds the tags at once and again on every notifyDataChanged of the adapter. */
    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        if (adapter != null) adapter.setOnDataChangedListener(this::changeAdapter);
        changeAdapter();
    }

    public TagAdapter<?> getAdapter() {
        return adapter;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void changeAdapter() {
        removeAllViews();
        if (adapter == null) return;
        // The raw type lets the item from getItem be passed back to getView, which the wildcard
        // type would reject.
        TagAdapter rawAdapter = adapter;
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = rawAdapter.getView(this, i, rawAdapter.getItem(i));
            // A null view is skipped, but later tags keep their adapter positions.
            if (tagView == null) continue;
            final int position = i;
            tagView.setOnClickListener(v -> {
                // The listener is read at click time, so one set after setAdapter still gets the
                // clicks.
                if (onTagClickListener != null) onTagClickListener.onTagClick(v, position, this);
            });
            addView(tagView);
        }
    }
}
