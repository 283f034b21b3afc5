package a;

import androidx.annotation.Keep;

import com.therouter.router.IRouterMapAPT;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

@Keep
public class RouterMap__TheRouter__213000584 implements IRouterMapAPT {

    public static final String TAG = "Created by sampledev, and APT Version is 1.1.4.";

    /**
     * This is the same route that addRoute builds. Change the path, the className and the empty
     * action and description strings in both places together.
     */
    public static final String ROUTERMAP = "[{\"path\":\"native/common/image/preview\",\"className\":\"com.ft.kball.lib_base.utils.preview.ImagePreviewActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";

    public static final String THEROUTER_APT_VERSION = "1.1.4";

    @Override
    public void init() {
        addRoute();
    }

    public static void addRoute() {
        RouteMapKt.addRouteItem(
            new RouteItem("native/common/image/preview","com.ft.garnenia.lib_base.utils.preview.ImagePreviewActivity", "", "")
        );
    }
}
