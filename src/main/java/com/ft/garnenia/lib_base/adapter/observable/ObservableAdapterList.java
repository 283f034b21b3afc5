/*
 * An ArrayList whose mutating methods report the changed range to registered callbacks after the
 * change is made, so listeners see the list already updated. Element adds and removes report
 * inserted or removed ranges, while set and notifyItemChanged report a one-item change. setData
 * and its many aliases clear and refill without per-item reports, then send a single whole-list
 * change. updateList picks between replacing and appending.
 */
package com.ft.garnenia.lib_base.adapter.observable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The data list of the multi-type adapters: an ArrayList whose every change is passed to its
 * callbacks, so an adapter built on it (SLBaseBinderAdapter) notifies the RecyclerView by itself.
 */
public class ObservableAdapterList<T> extends ArrayList<T> implements ObservableList<T> {

    private final List<OnListChangedCallback> callbacks = new ArrayList<>();

    @Override
    public void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        // Registering the same callback twice keeps one entry, so it is not notified twice.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        callbacks.remove(callback);
    }

    @Override
    public boolean add(T object) {
        super.add(object);
        // The appended item sits at size() - 1; adding to a list of 3 reports an insertion at 2,
        // count 1.
        notifyAdd(size() - 1, 1);
        return true;
    }

    @Override
    public void add(int index, T object) {
        super.add(index, object);
        notifyAdd(index, 1);
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        // The size before the add gives the start: 3 items plus 2 reports start 3, count 2. An
        // empty collection changes nothing and sends nothing.
        int oldSize = size();
        boolean added = super.addAll(collection);
        if (added) {
            notifyAdd(oldSize, size() - oldSize);
        }
        return added;
    }

    @Override
    public boolean addAll(int index, Collection<? extends T> collection) {
        boolean added = super.addAll(index, collection);
        if (added) {
            notifyAdd(index, collection.size());
        }
        return added;
    }

    @Override
    public void clear() {
        int oldSize = size();
        super.clear();
        // Clearing an empty list sends nothing.
        if (oldSize != 0) {
            notifyRemove(0, oldSize);
        }
    }

    @Override
    public T remove(int index) {
        T val = super.remove(index);
        notifyRemove(index, 1);
        return val;
    }

    @Override
    public boolean remove(Object object) {
        int index = indexOf(object);
        if (index >= 0) {
            // Goes through remove(int), so the removal is reported once, at the index of the first
            // equal element.
            remove(index);
            return true;
        }
        return false;
    }

    @Override
    public T set(int index, T object) {
        T val = super.set(index, object);
        // Each loop iterates a copy of the callbacks, so a callback may register or remove
        // callbacks while being notified without a ConcurrentModificationException.
        for (OnListChangedCallback callback : new ArrayList<>(callbacks)) {
            callback.onItemRangeChanged(this, index, 1);
        }
        return val;
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        super.removeRange(fromIndex, toIndex);
        // removeRange(2, 5) reports start 2, count 3.
        notifyRemove(fromIndex, toIndex - fromIndex);
    }

    /** Replaces the whole content with items, as one change. */
    public void setData(Collection<? extends T> items) {
        // The super calls skip the per-item reports; null items leaves the list empty, and a
        // single onChanged follows.
        super.clear();
        if (items != null) {
            super.addAll(items);
        }
        notifyChanged();
    }

    /** Tells the callbacks that the whole list changed (after the items themselves were edited). */
    public void notifyChanged() {
        for (OnListChangedCallback callback : new ArrayList<>(callbacks)) {
            callback.onChanged(this);
        }
    }

    // The names the callers use for setData, addAll and notifyChanged.
    public void setItems(Collection<? extends T> items) { setData(items); }
    public void setList(Collection<? extends T> items) { setData(items); }
    public void setNewData(Collection<? extends T> items) { setData(items); }
    public void setNewList(Collection<? extends T> items) { setData(items); }
    public void replaceData(Collection<? extends T> items) { setData(items); }
    public void setAll(Collection<? extends T> items) { setData(items); }
    public void submitList(Collection<? extends T> items) { setData(items); }
    /** As setData; true as the content was replaced. */
    public boolean replaceWith(Collection<? extends T> items) { setData(items); return true; }

    /** A refresh replaces the content with items, any other page is appended. */
    public void updateList(Collection<? extends T> items, boolean isRefresh) {
        if (isRefresh) {
            setData(items);
        } else {
            addData(items);
        }
    }

    /** Appends items; null adds nothing. */
    public void addData(Collection<? extends T> items) {
        if (items != null) {
            // Uses the overriding addAll, so appending is reported as an inserted range rather
            // than as a whole-list change.
            addAll(items);
        }
    }
    public void addItems(Collection<? extends T> items) { addData(items); }
    public void addAllItems(Collection<? extends T> items) { addData(items); }
    public void replaceItems(Collection<? extends T> items) { setData(items); }
    public void appendItems(Collection<? extends T> items) { addData(items); }
    public void appendAll(Collection<? extends T> items) { addData(items); }
    public void addAllOnRefresh(Collection<? extends T> items) { addData(items); }

    /** Tells the callbacks that the item at index changed. */
    public void notifyItemChanged(int index) {
        for (OnListChangedCallback callback : new ArrayList<>(callbacks)) {
            callback.onItemRangeChanged(this, index, 1);
        }
    }
    public void notifyDataChanged() { notifyChanged(); }

    private void notifyAdd(int start, int count) {
        for (OnListChangedCallback callback : new ArrayList<>(callbacks)) {
            callback.onItemRangeInserted(this, start, count);
        }
    }

    private void notifyRemove(int start, int count) {
        for (OnListChangedCallback callback : new ArrayList<>(callbacks)) {
            callback.onItemRangeRemoved(this, start, count);
        }
    }
}
