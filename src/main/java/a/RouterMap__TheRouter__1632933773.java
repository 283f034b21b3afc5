/*
 * Registers thirteen route paths, passing one RouteItem per path to RouteMapKt.addRouteItem. init
 * is required by IRouterMapAPT and only forwards to the static addRoute, so the registrations can
 * run from an instance or without one. ROUTERMAP lists the same thirteen path and class pairs, in
 * the same order, as a JSON array; nothing shown links the two lists, so an edit to one leaves the
 * other unchanged.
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
public class RouterMap__TheRouter__1632933773 implements IRouterMapAPT {

    /**
     * TAG is a sentence that embeds the same version string held by THEROUTER_APT_VERSION.
     */
    public static final String TAG = "Created by sampledev, and APT Version is 1.1.4.";

    /**
     * Each object has a path and a className, with action and description as empty strings and
     * params as an empty object. The first object pairs route_activity_main with MainActivity,
     * matching the first addRouteItem call.
     */
    public static final String ROUTERMAP = "[{\"path\":\"route_activity_main\",\"className\":\"com.ft.garnenia.module_home.MainActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"ROUTE_FRAGMENT_HOME_CHANGE_UI\",\"className\":\"com.ft.garnenia.module_home.fragment.HomeFragmentChangeUI\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"native/home/live\",\"className\":\"com.ft.garnenia.module_home.fragment.HomeLiveTabFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"native/home/search\",\"className\":\"com.ft.garnenia.module_home.search.HomeSearchActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"native/home/more_hot_match\",\"className\":\"com.ft.garnenia.module_home.activity.MoreHotMatchActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"native/star/host\",\"className\":\"com.ft.garnenia.module_home.activity.AnchorRankingActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"native/player/popular_rank\",\"className\":\"com.ft.garnenia.module_home.players.PlayerRankingActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"native/common/programme/list\",\"className\":\"com.ft.garnenia.module_home.video.programme.ProgrammeListActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"native/common/video/highlight\",\"className\":\"com.ft.garnenia.module_home.video.highlight.HighlightVideoActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"native/common/news/list\",\"className\":\"com.ft.garnenia.module_home.news.page.NewsListActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"native_fragment/common/news/list\",\"className\":\"com.ft.garnenia.module_home.news.page.NewsListFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"native_fragment/home/world_cup\",\"className\":\"com.ft.garnenia.module_home.worldcup.page.WorldCupHomeFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"native/worldcup/infoVideoTab\",\"className\":\"com.ft.garnenia.module_home.worldcup.page.WorldCupInfoVideoTabActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";

    public static final String THEROUTER_APT_VERSION = "1.1.4";

    /**
     * Calling init again reruns every addRouteItem call below; how repeated paths are treated is
     * left to RouteMapKt.
     */
    @Override
    public void init() {
        addRoute();
    }

    /**
     * The calls follow ROUTERMAP's order, and the two trailing empty strings of every RouteItem
     * line up with the empty action and description fields there.
     */
    public static void addRoute() {
        RouteMapKt.addRouteItem(new RouteItem("route_activity_main","com.ft.garnenia.module_home.MainActivity", "", ""));
        // This path is upper case while the first one is lower case; each is registered exactly as
        // written.
        RouteMapKt.addRouteItem(new RouteItem("ROUTE_FRAGMENT_HOME_CHANGE_UI","com.ft.garnenia.module_home.fragment.HomeFragmentChangeUI", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("native/home/live","com.ft.garnenia.module_home.fragment.HomeLiveTabFragment", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("native/home/search","com.ft.garnenia.module_home.search.HomeSearchActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("native/home/more_hot_match","com.ft.garnenia.module_home.activity.MoreHotMatchActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("native/star/host","com.ft.garnenia.module_home.activity.AnchorRankingActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("native/player/popular_rank","com.ft.garnenia.module_home.players.PlayerRankingActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("native/common/programme/list","com.ft.garnenia.module_home.video.programme.ProgrammeListActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("native/common/video/highlight","com.ft.garnenia.module_home.video.highlight.HighlightVideoActivity", "", ""));
        // This path and the next end in the same common/news/list segments but differ in prefix,
        // so the news list activity and the news list fragment get separate routes.
        RouteMapKt.addRouteItem(new RouteItem("native/common/news/list","com.ft.garnenia.module_home.news.page.NewsListActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("native_fragment/common/news/list","com.ft.garnenia.module_home.news.page.NewsListFragment", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("native_fragment/home/world_cup","com.ft.garnenia.module_home.worldcup.page.WorldCupHomeFragment", "", ""));
        // Fragments and activities go through the same registration call, and the RouteItem holds
        // only the class name, so nothing here checks the class type.
        RouteMapKt.addRouteItem(new RouteItem("native/worldcup/infoVideoTab","com.ft.garnenia.module_home.worldcup.page.WorldCupInfoVideoTabActivity", "", ""));
    }
}
