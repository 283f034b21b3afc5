/*
 * Declares the interface of a collection of BaseDanmaku items with two-bound range queries, plain
 * and synchronized iteration through Consumer callbacks, and comparators that order items by time
 * or by top position ascending or descending, where enabled duplicate merging makes any pair that
 * DanmakuUtils.isDuplicate matches compare as 0.
 */
package master.flame.danmaku.danmaku.model;

import java.util.Collection;
import java.util.Comparator;

import master.flame.danmaku.danmaku.util.DanmakuUtils;

public interface IDanmakus {
    int ST_BY_TIME = 0;
    int ST_BY_YPOS = 1;
    int ST_BY_YPOS_DESC = 2;
    int ST_BY_LIST = 4;

    void forEachSync(Consumer<? super BaseDanmaku, ?> consumer);

    void setSubItemsDuplicateMergingEnabled(boolean enabled);

    Object obtainSynchronizer();

    void clear();

    IDanmakus d(long start, long end);

    boolean addItem(BaseDanmaku danmaku);

    void forEach(Consumer<? super BaseDanmaku, ?> consumer);

    BaseDanmaku first();

    boolean removeItem(BaseDanmaku danmaku);

    Collection<BaseDanmaku> getCollection();

    IDanmakus i(long start, long end);

    boolean isEmpty();

    boolean contains(BaseDanmaku danmaku);

    BaseDanmaku last();

    int size();

    /**
     * Sorts by getTop() in descending order by swapping the operands passed to Float.compare.
     */
    class YPosDescComparator extends BaseComparator {
        public YPosDescComparator(boolean enabled) {
            super(enabled);
        }

        @Override
        public int compare(BaseDanmaku left, BaseDanmaku right) {
            if (mDuplicateMergingEnable && DanmakuUtils.isDuplicate(left, right)) {
                return 0;
            }
            return Float.compare(right.getTop(), left.getTop());
        }
    }

    class YPosComparator extends BaseComparator {
        public YPosComparator(boolean enabled) {
            super(enabled);
        }

        @Override
        public int compare(BaseDanmaku left, BaseDanmaku right) {
            if (mDuplicateMergingEnable && DanmakuUtils.isDuplicate(left, right)) {
                return 0;
            }
            return Float.compare(left.getTop(), right.getTop());
        }
    }

    /**
     * Uses the base ordering unchanged.
     */
    class TimeComparator extends BaseComparator {
        public TimeComparator(boolean enabled) {
            super(enabled);
        }

        @Override
        public int compare(BaseDanmaku left, BaseDanmaku right) {
            return super.compare(left, right);
        }
    }

    /**
     * When mDuplicateMergingEnable is true, pairs for which DanmakuUtils.isDuplicate holds compare as 0
     * before DanmakuUtils.compare is consulted.
     */
    class BaseComparator implements Comparator<BaseDanmaku> {
        public boolean mDuplicateMergingEnable;

        public BaseComparator(boolean enabled) {
            // Goes through the setter so that a subclass overriding setDuplicateMergingEnabled(boolean)
            // also sees the initial value.
            setDuplicateMergingEnabled(enabled);
        }

        @Override
        public int compare(BaseDanmaku left, BaseDanmaku right) {
            if (mDuplicateMergingEnable && DanmakuUtils.isDuplicate(left, right)) {
                return 0;
            }
            return DanmakuUtils.compare(left, right);
        }

        public void setDuplicateMergingEnabled(boolean enabled) {
            this.mDuplicateMergingEnable = enabled;
        }
    }

    /**
     * A consumer whose result() is always Void.
     */
    abstract class DefaultConsumer<Progress> extends Consumer<Progress, Void> {}

    abstract class Consumer<Progress, Result> {
        public static final int ACTION_CONTINUE = 0;
        public static final int ACTION_BREAK = 1;
        public static final int ACTION_REMOVE = 2;
        public static final int ACTION_REMOVE_AND_BREAK = 3;

        public void before() {}

        public void after() {}

        /**
         * Returns null unless a subclass overrides it.
         */
        public Result result() {
            return null;
        }

        public abstract int accept(Progress progress);
    }
}
