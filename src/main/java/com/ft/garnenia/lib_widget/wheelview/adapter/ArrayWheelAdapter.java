/*
 * Wraps a list of items for WheelView, which shows each through toString(); a null list reports a
 * count of zero.
 */
package com.ft.garnenia.lib_widget.wheelview.adapter;

import java.util.List;

/**
 * 滚轮数据：每一项按 toString() 显示
 */
public class ArrayWheelAdapter<T> {

    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    public T getItem(int index) {
        return items.get(index);
    }
}
