package com.ft.garnenia.lib_widget.customflowlayout;

import android.view.View;

import java.util.List;

/**
 * 标签适配器：为 TagCustomFlowLayout 提供每个标签的 View
 * The adapter keeps the list it is given, so after changing that list call notifyDataChanged().
 */
public abstract class TagAdapter<T> {

    interface OnDataChangedListener {
        void onChanged();
    }

    private final List<T> datas;
    private OnDataChangedListener onDataChangedListener;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        this.onDataChangedListener = listener;
    }

    /** A null list counts as empty. */
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public void notifyDataChanged() {
        if (onDataChangedListener != null) {
            onDataChangedListener.onChanged();
        }
    }

    public abstract View getView(CustomFlowLayout parent, int position, T t);
}
