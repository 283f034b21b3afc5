// Stand-in for TUIKit's TUIChat (TUIKit source module, not served): a flow layout that shows one
// view per item of its TagAdapter.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.customflowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TagCustomFlowLayout extends CustomFlowLayout {
    public TagCustomFlowLayout(Context context) {
        super(context);
    }

    public TagCustomFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagCustomFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Replaces the children with the adapter's views, in item order. */
    public void setAdapter(TagAdapter<?> adapter) {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(viewOf(adapter, i));
        }
    }

    private <T> View viewOf(TagAdapter<T> adapter, int position) {
        return adapter.getView(this, position, adapter.getItem(position));
    }
}
