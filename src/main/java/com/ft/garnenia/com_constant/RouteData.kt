/*
 * Holds data routes and key names. The home data fragment uses the route_fragment_ form, while
 * pages use native/ paths and keep their keys in nested objects.
 */
package com.ft.garnenia.com_constant

object RouteData {

    const val HOME_DATA_FRAGMENT_ROUTE = "route_fragment_home_data"

    const val HOME_DATA_PAGE_ROUTE = "native/data/homeDataPage"

    object DataTeamDetail {
        /**
         * 球队详情页
         */
        const val TEAM_HOME_PAGE_ROUTE = "native/team/teamHomePage"

        // 参数
        const val TEAM_NAME_KEY = "teamNameStr" // 球队名称
        const val TEAM_LOGO_KEY = "teamLogoStr" // 球队logo
        const val TEAM_ID_KEY = "teamId" // 球队id
    }

    /**
     * MATCH_TYPE_KEY here is match_type, unlike RouteMatch's param_match_type, so the two keys
     * cannot be swapped.
     */
    object DataSelectLeague {
        /**
         * 选择联赛页面
         */
        const val SELECT_LEAGUE_ROUTE = "native/data/selectLeague"
        /**
         * Differs from SELECT_LEAGUE_ROUTE only by the V2 suffix.
         */
        const val SELECT_LEAGUE_V2_ROUTE = "native/data/selectLeagueV2"

        /**
         * 选择联赛回調
         */
        const val SELECTED_LEAGUE_ID_KEY = "selected_league_id"

        // 键值：联赛列表
        const val LEAGUE_LIST_KEY = "league_list"

        // 键值：比赛类型
        const val MATCH_TYPE_KEY ="match_type"
    }
}
