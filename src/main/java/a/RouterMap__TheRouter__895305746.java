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
public class RouterMap__TheRouter__895305746 implements IRouterMapAPT {

    public static final String TAG = "Created by sampledev, and APT Version is 1.1.4.";

    public static final String ROUTERMAP = "[{\"path\":\"native/home/live_dark\",\"className\":\"com.jalrevik.module_live.dark.fragment.HomeLiveTabDarkFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"native/live/home\",\"className\":\"com.jalrevik.module_live.live_list.LiveHomeFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";

    public static final String THEROUTER_APT_VERSION = "1.1.4";

    @Override
    public void init() {
        addRoute();
    }

    public static void addRoute() {
        RouteMapKt.addRouteItem(new RouteItem("native/home/live_dark","com.jalrevik.module_live.dark.fragment.HomeLiveTabDarkFragment", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("native/live/home","com.jalrevik.module_live.live_list.LiveHomeFragment", "", ""));
    }
}
