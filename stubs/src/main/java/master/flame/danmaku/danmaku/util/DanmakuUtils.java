// Stand-in for DanmakuFlameMaster's DanmakuUtils (com.github.ctiao:DanmakuFlameMaster, not served):
// the two helpers IDanmakus' comparators call.
package master.flame.danmaku.danmaku.util;

import android.text.TextUtils;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class DanmakuUtils {
    /** Whether two danmakus are duplicates: the same type and the same text. */
    public static boolean isDuplicate(BaseDanmaku left, BaseDanmaku right) {
        if (left == right) {
            return true;
        }
        if (left == null || right == null || left.getType() != right.getType()) {
            return false;
        }
        return TextUtils.equals(left.text, right.text);
    }

    /** Orders danmakus by time, then type, then the order they were added in. */
    public static int compare(BaseDanmaku left, BaseDanmaku right) {
        if (left == right) {
            return 0;
        }
        if (left == null) {
            return -1;
        }
        if (right == null) {
            return 1;
        }
        int result = Long.compare(left.getTime(), right.getTime());
        if (result == 0) {
            result = Integer.compare(left.getType(), right.getType());
        }
        if (result == 0) {
            result = Integer.compare(left.index, right.index);
        }
        if (result == 0) {
            result = Integer.compare(System.identityHashCode(left), System.identityHashCode(right));
        }
        return result;
    }
}
