/*
 * Registers three route paths, passing one RouteItem per path to RouteMapKt.addRouteItem. init,
 * the IRouterMapAPT method, just calls the static addRoute, and ROUTERMAP holds the same three
 * path and class pairs, in the same order, as a JSON array.
 */
package a;

import androidx.annotation.Keep;

import com.therouter.router.IRouterMapAPT;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

/**
 * 记录所有路由关系表
 * <p>
 * <b>请注意：这个类由 APT 自动创建，请不要对此类进行任何扩展或者改动</b>
 */
@Keep
public class RouterMap__TheRouter__1250857510 implements IRouterMapAPT {

    public static final String TAG = "Created by sampledev, and APT Version is 1.1.4.";

    /**
     * Each JSON object also carries empty action, description and params fields.
     */
    public static final String ROUTERMAP = "[{\"path\":\"native/splash\",\"className\":\"com.norverio.SplashActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/garnenia/test_activity\",\"className\":\"com.ft.garnenia.test.TestActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/garnenia/test_change_app_icon_activity\",\"className\":\"com.ft.garnenia.test.TestChangeIconActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";

    public static final String THEROUTER_APT_VERSION = "1.1.4";

    @Override
    public void init() {
        addRoute();
    }

    public static void addRoute() {
        // Paths are registered exactly as written, so two of them start with a slash and this one
        // does not.
        RouteMapKt.addRouteItem(new RouteItem("native/splash","com.norverio.SplashActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/garnenia/test_activity","com.ft.garnenia.test.TestActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/garnenia/test_change_app_icon_activity","com.ft.garnenia.test.TestChangeIconActivity", "", ""));
    }
}
