/*
 * Static forms of extension-interface methods that take the receiver as _this; each one ignores
 * its arguments and returns an empty or false result.
 */
package evmelix;

import android.view.View;

import com.tencent.qcloud.tuicore.interfaces.ITUIExtension;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ExtensionDispatch {

    @Deprecated
    public static Map getExtensionMap(ITUIExtension _this, String extensionID, Map param) {
        // A new HashMap is built on each call, so changes a caller makes never reach later calls.
        return new HashMap<>();
    }

    public static List getExtensions(ITUIExtension _this, String extensionID, Map param) {
        return new ArrayList<>();
    }

    public static boolean shouldShowExtension(ITUIExtension _this, String extensionID, View rootView, Map param) {
    	return false;
    }
}
