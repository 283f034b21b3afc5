/*
 * Registers three route paths for expert screens. init, the IRouterMapAPT method, calls the static
 * addRoute, which hands one RouteItem per path to RouteMapKt.addRouteItem, and ROUTERMAP lists the
 * same three pairs in the same order as JSON.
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
public class RouterMap__TheRouter__25178289 implements IRouterMapAPT {

    public static final String TAG = "Created by sampledev, and APT Version is 1.1.4.";

    /**
     * action, description and params are empty in all three objects.
     */
    public static final String ROUTERMAP = "[{\"path\":\"native/expert/goodAtLeague\",\"className\":\"com.ft.garnenia.module_expert.activity.ExpertGootAtListActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"native/expert/goodAtLeague/detail\",\"className\":\"com.ft.garnenia.module_expert.activity.ExpertGootAtDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"flutter/expert/detail\",\"className\":\"com.ft.garnenia.module_expert.activity.ExpertDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";

    public static final String THEROUTER_APT_VERSION = "1.1.4";

    @Override
    public void init() {
        addRoute();
    }

    public static void addRoute() {
        // This path is a prefix of the next one, but each is registered as its own string: one for
        // the list activity and one for the detail activity.
        RouteMapKt.addRouteItem(new RouteItem("native/expert/goodAtLeague","com.ft.garnenia.module_expert.activity.ExpertGootAtListActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("native/expert/goodAtLeague/detail","com.ft.garnenia.module_expert.activity.ExpertGootAtDetailActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("flutter/expert/detail","com.ft.garnenia.module_expert.activity.ExpertDetailActivity", "", ""));
    }
}
