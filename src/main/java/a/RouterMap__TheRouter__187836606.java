/*
 * Registers seven route paths for match and live screens. The static addRoute hands one RouteItem
 * per path to RouteMapKt.addRouteItem, and init, the IRouterMapAPT method, just calls it.
 * ROUTERMAP holds the same seven path and class pairs, in the same order, as a JSON array with
 * empty action, description and params.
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
public class RouterMap__TheRouter__187836606 implements IRouterMapAPT {

    /**
     * Embeds, inside a sentence, the same version string that THEROUTER_APT_VERSION holds.
     */
    public static final String TAG = "Created by sampledev, and APT Version is 1.1.4.";

    public static final String ROUTERMAP = "[{\"path\":\"native/football/match/detail\",\"className\":\"com.ft.garnenia.module_match.detail.football_detail.FootballMatchDetailActivityV2\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"native/baseket/match/detail\",\"className\":\"com.ft.garnenia.module_match.detail.basketball_detail.BasketBallMatchDetailActivityV2\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"native/match/detail/indexDetail\",\"className\":\"com.ft.garnenia.module_match.detail.football_detail.index.detail.IndexDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"route_fragment_live_chat_room\",\"className\":\"com.ft.garnenia.module_match.live.LiveChatRoomFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"native/common/live/detail\",\"className\":\"com.ft.garnenia.module_match.live.LiveDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"route_activity_match_select_league\",\"className\":\"com.ft.garnenia.module_match.selectleague.SelecteLeagueActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"route_fragment_home_match\",\"className\":\"com.ft.garnenia.module_match.match.HomeMatchTabFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";

    public static final String THEROUTER_APT_VERSION = "1.1.4";

    @Override
    public void init() {
        // Static delegation lets the same routes be added with or without an instance.
        addRoute();
    }

    /**
     * Paths come in two styles, slash-separated ones and underscore ones such as
     * route_fragment_live_chat_room; both are added as plain strings.
     */
    public static void addRoute() {
        // The football and basketball V2 detail classes are registered under parallel paths that
        // differ only in their second segment.
        RouteMapKt.addRouteItem(new RouteItem("native/football/match/detail","com.ft.garnenia.module_match.detail.football_detail.FootballMatchDetailActivityV2", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("native/baseket/match/detail","com.ft.garnenia.module_match.detail.basketball_detail.BasketBallMatchDetailActivityV2", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("native/match/detail/indexDetail","com.ft.garnenia.module_match.detail.football_detail.index.detail.IndexDetailActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("route_fragment_live_chat_room","com.ft.garnenia.module_match.live.LiveChatRoomFragment", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("native/common/live/detail","com.ft.garnenia.module_match.live.LiveDetailActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("route_activity_match_select_league","com.ft.garnenia.module_match.selectleague.SelecteLeagueActivity", "", ""));
        // Two of the seven targets are fragments, the live chat room and the home match tab; the
        // other five are activities.
        RouteMapKt.addRouteItem(new RouteItem("route_fragment_home_match","com.ft.garnenia.module_match.match.HomeMatchTabFragment", "", ""));
    }
}
