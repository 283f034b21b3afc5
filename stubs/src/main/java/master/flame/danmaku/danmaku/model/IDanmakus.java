package master.flame.danmaku.danmaku.model;

import java.util.Collection;
import java.util.Comparator;

import master.flame.danmaku.danmaku.util.DanmakuUtils;

public interface IDanmakus {
    int a = 0;
    int b = 1;
    int c = 2;
    int d = 4;

    void a(Consumer<? super BaseDanmaku, ?> consumer);

    void b(boolean enabled);

    Object c();

    void clear();

    IDanmakus d(long start, long end);

    boolean e(BaseDanmaku danmaku);

    void f(Consumer<? super BaseDanmaku, ?> consumer);

    BaseDanmaku first();

    boolean g(BaseDanmaku danmaku);

    Collection<BaseDanmaku> h();

    IDanmakus i(long start, long end);

    boolean isEmpty();

    boolean j(BaseDanmaku danmaku);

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
            if (b && DanmakuUtils.g(left, right)) {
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
            if (b && DanmakuUtils.g(left, right)) {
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
     * When b is true, pairs for which DanmakuUtils.g holds compare as 0 before DanmakuUtils.d is
     * consulted.
     */
    class BaseComparator implements Comparator<BaseDanmaku> {
        public boolean b;

        public BaseComparator(boolean enabled) {
            // Goes through the setter so that a subclass overriding b(boolean) also sees the
            // initial value.
            b(enabled);
        }

        @Override
        public int compare(BaseDanmaku left, BaseDanmaku right) {
            if (b && DanmakuUtils.g(left, right)) {
                return 0;
            }
            return DanmakuUtils.d(left, right);
        }

        public void b(boolean enabled) {
            this.b = enabled;
        }
    }

    /**
     * A consumer whose d() result is always Void.
     */
    abstract class DefaultConsumer<Progress> extends Consumer<Progress, Void> {}

    abstract class Consumer<Progress, Result> {
        public static final int a = 0;
        public static final int b = 1;
        public static final int c = 2;
        public static final int d = 3;

        public void b() {}

        public void c() {}

        /**
         * Returns null unless a subclass overrides it.
         */
        public Result d() {
            return null;
        }

        public abstract int a(Progress progress);
    }
}
