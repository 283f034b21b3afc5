// Stand-in for DanmakuFlameMaster's Danmakus (com.github.ctiao:DanmakuFlameMaster, not served): a
// collection of danmakus kept in time order, implementing the project's copy of IDanmakus
// (its shrunk d and i both give the danmakus of a time range).
package master.flame.danmaku.danmaku.model.android;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;

public class Danmakus implements IDanmakus {
    /**
     * A plain list kept in time order by binary-search inserts and locked on itself; the library's
     * Danmakus by default keeps its items in a TreeSet ordered by its comparator.
     */
    private final List<BaseDanmaku> items = new ArrayList<>();
    private final IDanmakus.BaseComparator comparator;

    public Danmakus() {
        this(new IDanmakus.TimeComparator(false));
    }

    private Danmakus(IDanmakus.BaseComparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public void forEachSync(Consumer<? super BaseDanmaku, ?> consumer) {
        synchronized (items) {
            forEach(consumer);
        }
    }

    @Override
    public void setSubItemsDuplicateMergingEnabled(boolean enabled) {
        comparator.setDuplicateMergingEnabled(enabled);
    }

    @Override
    public Object obtainSynchronizer() {
        return items;
    }

    @Override
    public void clear() {
        synchronized (items) {
            items.clear();
        }
    }

    @Override
    public IDanmakus d(long start, long end) {
        Danmakus range = new Danmakus(comparator);
        synchronized (items) {
            for (BaseDanmaku danmaku : items) {
                if (danmaku.getTime() >= start && danmaku.getTime() < end) {
                    range.items.add(danmaku);
                }
            }
        }
        return range;
    }

    /** Adds a danmaku in order; false when merging duplicates and an equal one is there. */
    @Override
    public boolean addItem(BaseDanmaku danmaku) {
        synchronized (items) {
            int index = Collections.binarySearch(items, danmaku, comparator);
            if (index >= 0) {
                if (comparator.mDuplicateMergingEnable) {
                    return false;
                }
                index++;
            } else {
                index = -index - 1;
            }
            items.add(index, danmaku);
            return true;
        }
    }

    @Override
    public void forEach(Consumer<? super BaseDanmaku, ?> consumer) {
        consumer.before();
        List<BaseDanmaku> snapshot;
        synchronized (items) {
            snapshot = new ArrayList<>(items);
        }
        for (BaseDanmaku danmaku : snapshot) {
            int action = consumer.accept(danmaku);
            if (action == Consumer.ACTION_REMOVE || action == Consumer.ACTION_REMOVE_AND_BREAK) {
                removeItem(danmaku);
            }
            if (action == Consumer.ACTION_BREAK || action == Consumer.ACTION_REMOVE_AND_BREAK) {
                break;
            }
        }
        consumer.after();
    }

    @Override
    public BaseDanmaku first() {
        synchronized (items) {
            return items.isEmpty() ? null : items.get(0);
        }
    }

    @Override
    public boolean removeItem(BaseDanmaku danmaku) {
        synchronized (items) {
            return items.remove(danmaku);
        }
    }

    @Override
    public Collection<BaseDanmaku> getCollection() {
        return items;
    }

    @Override
    public IDanmakus i(long start, long end) {
        return d(start, end);
    }

    @Override
    public boolean isEmpty() {
        synchronized (items) {
            return items.isEmpty();
        }
    }

    @Override
    public boolean contains(BaseDanmaku danmaku) {
        synchronized (items) {
            return items.contains(danmaku);
        }
    }

    @Override
    public BaseDanmaku last() {
        synchronized (items) {
            return items.isEmpty() ? null : items.get(items.size() - 1);
        }
    }

    @Override
    public int size() {
        synchronized (items) {
            return items.size();
        }
    }
}
