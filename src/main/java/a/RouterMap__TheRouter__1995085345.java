/*
 * Registers five route paths for data screens by passing one RouteItem per path from the static
 * addRoute to RouteMapKt.addRouteItem. init, the IRouterMapAPT method, only calls addRoute.
 * ROUTERMAP holds the same five pairs, in the same order, as a JSON array.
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
public class RouterMap__TheRouter__1995085345 implements IRouterMapAPT {

    public static final String TAG = "Created by sampledev, and APT Version is 1.1.4.";

    /**
     * Only the second entry targets a fragment; the other four name activities.
     */
    public static final String ROUTERMAP = "[{\"path\":\"native/data/homeDataPage\",\"className\":\"com.ft.garnenia.module_data.activity.HomeDataActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"route_fragment_home_data\",\"className\":\"com.ft.garnenia.module_data.fragment.HomeDataFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"native/data/selectLeague\",\"className\":\"com.ft.garnenia.module_data.activity.DataSelectLeagueActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"flutter/match/football_player_info\",\"className\":\"com.ft.garnenia.module_data.activity.FBPlayerDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"native/team/teamHomePage\",\"className\":\"com.ft.garnenia.module_data.activity.DataFbTeamDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";

    public static final String THEROUTER_APT_VERSION = "1.1.4";

    @Override
    public void init() {
        addRoute();
    }

    /**
     * Order and values follow ROUTERMAP, and the two trailing empty strings match its empty action
     * and description fields.
     */
    public static void addRoute() {
        RouteMapKt.addRouteItem(new RouteItem("native/data/homeDataPage","com.ft.garnenia.module_data.activity.HomeDataActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("route_fragment_home_data","com.ft.garnenia.module_data.fragment.HomeDataFragment", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("native/data/selectLeague","com.ft.garnenia.module_data.activity.DataSelectLeagueActivity", "", ""));
        // This path's leading segment differs from those of the other four paths, yet it still
        // points at an activity in the same package.
        RouteMapKt.addRouteItem(new RouteItem("flutter/match/football_player_info","com.ft.garnenia.module_data.activity.FBPlayerDetailActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("native/team/teamHomePage","com.ft.garnenia.module_data.activity.DataFbTeamDetailActivity", "", ""));
    }
}
