/*
 * Registers seven route paths by handing one RouteItem per path to RouteMapKt.addRouteItem from
 * the static addRoute, which init, the IRouterMapAPT method, calls directly. ROUTERMAP repeats the
 * same seven path and class pairs, in the same order, as a JSON array whose action, description
 * and params fields are all empty.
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
public class RouterMap__TheRouter__1671095252 implements IRouterMapAPT {

    /**
     * The version text inside TAG is the same string stored in THEROUTER_APT_VERSION.
     */
    public static final String TAG = "Created by sampledev, and APT Version is 1.1.4.";

    public static final String ROUTERMAP = "[{\"path\":\"native/information/home\",\"className\":\"com.ft.garnenia.module.info.fragment.InfoHomeFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"native/information/mult\",\"className\":\"com.ft.garnenia.module.info.fragment.MultInfoFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"native/information/gridvideo\",\"className\":\"com.ft.garnenia.module.info.fragment.GridVideoInfoFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"native/information/detail\",\"className\":\"com.ft.garnenia.module.info.activity.detail.InformationDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"native/information/video_detail\",\"className\":\"com.ft.garnenia.module.info.activity.detail.InformationVideoDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"native/information/video_detail/fragment\",\"className\":\"com.ft.garnenia.module.info.activity.detail.InformationVideoDetailFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"native/video/follow/fragment\",\"className\":\"com.ft.garnenia.module.info.fragment.HomeVideoFollowFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";

    public static final String THEROUTER_APT_VERSION = "1.1.4";

    @Override
    public void init() {
        // Delegates with no state of its own, so every call re-registers all seven routes.
        addRoute();
    }

    public static void addRoute() {
        // The two trailing empty strings correspond to the empty action and description fields of
        // the matching ROUTERMAP entry.
        RouteMapKt.addRouteItem(new RouteItem("native/information/home","com.ft.garnenia.module.info.fragment.InfoHomeFragment", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("native/information/mult","com.ft.garnenia.module.info.fragment.MultInfoFragment", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("native/information/gridvideo","com.ft.garnenia.module.info.fragment.GridVideoInfoFragment", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("native/information/detail","com.ft.garnenia.module.info.activity.detail.InformationDetailActivity", "", ""));
        // This path is a prefix of the next one, but they are separate strings: one registers the
        // detail activity and the other the detail fragment.
        RouteMapKt.addRouteItem(new RouteItem("native/information/video_detail","com.ft.garnenia.module.info.activity.detail.InformationVideoDetailActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("native/information/video_detail/fragment","com.ft.garnenia.module.info.activity.detail.InformationVideoDetailFragment", "", ""));
        // Unlike the six paths above, this one sits outside the information segment, although its
        // class is in the same package.
        RouteMapKt.addRouteItem(new RouteItem("native/video/follow/fragment","com.ft.garnenia.module.info.fragment.HomeVideoFollowFragment", "", ""));
    }
}
