/*
 * Holds match routes, with league selection and its keys in a nested object. Fragment routes use
 * the route_fragment_ form, and detail pages use native/ paths.
 */
package com.ft.garnenia.com_constant

object RouteMatch {

     /**
      * 赛程
      */
     const val HOME_MATCH_FRAGMENT_ROUTE = "route_fragment_home_match"

     /**
      * 赛事详情二
      */
     const val FOOTBALL_MATCH_DETAIL_ROUTE = "native/football/match/detail"

     /**
      * 指数详情
      */
     const val INDEX_MATCH_DETAIL_ROUTE = "native/match/detail/indexDetail"

     /**
      * 篮球赛事详情二
      */
     const val BASKET_MATCH_DETAIL_ROUTE = "native/baseket/match/detail"

     /**
      * 聊天室
      */
     const val LIVE_CHAT_ROOM_FRAGMENT_ROUTE = "route_fragment_live_chat_room"


     /**
      * 赛程联赛选择
      */
     object MatchSelectLeague {
          /**
           * Each key in this object starts with param_ or PARAM_. The saved filter key is in upper
           * case, so compare it exactly as written.
           */
          const val SELECT_LEAGUE_ACTIVITY_ROUTE = "route_activity_match_select_league"

          // tab
          const val TAB_PARAM_KEY = "param_tab"

          const val TIMESTAMP_PARAM_KEY = "param_timestamp"

          /**
           * 比赛类型(足球，篮球)
           */
          const val MATCH_TYPE_PARAM_KEY = "param_match_type"

          //联赛列表过滤
          const val SAVED_FILTER_PARAM_KEY = "PARAM_SAVED_FILTER_MATCH"
     }


}
