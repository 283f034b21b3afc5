// Stand-in for TUIKit's TUIChat (TUIKit source module, not served): the items of a
// TagCustomFlowLayout and the view of each.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.customflowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class TagAdapter<T> {
    private final List<T> data;

    public TagAdapter(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
    }

    public int getCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(CustomFlowLayout parent, int position, T t);
}
