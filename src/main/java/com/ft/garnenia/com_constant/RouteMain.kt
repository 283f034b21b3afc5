/*
 * Holds main screen routes, an action name and a key. The activity and fragment entries use the
 * route_ form, and the rest are native/ paths.
 */
package com.ft.garnenia.com_constant

object RouteMain {


     /**
      * HOME_CHANGE_UI_ACTION below is an upper-case action name, not a path.
      */
     const val ACTIVITY_MAIN_ROUTE = "route_activity_main"
     // 首页
     const val HOME_FRAGMENT_ROUTE = "route_fragment_home"

     // 首页切换全局ui
     const val HOME_CHANGE_UI_ACTION = "ROUTE_FRAGMENT_HOME_CHANGE_UI"
     // 点击主播
     const val STAR_HOST_ROUTE = "native/star/host"


     /**
      * 搜索主页面
      */
     const val HOME_SEARCH_ROUTE = "native/home/search"

     /**
      * 更多热门赛事
      */
     const val MORE_HOT_MATCH_ROUTE = "native/home/more_hot_match"
     // 参数
     const val ONLY_MATCH_KEY = "only_match"


}
