@file:JvmName("IHomeTabServiceKt")

package com.ft.garnenia.module_home.main

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.lib_util.runIfAllowed
import com.ft.garnenia.module_home.R
import com.ft.garnenia.module_home.bean.HomeTabConfig
import com.therouter.TheRouter

/**

描述: 首页 Tab 服务调用（TheRouter 版）

 */
fun getTabConfigs(): List<HomeTabConfig> {
    // TheRouter returns null when no IHomeTabService is registered, so the defaults below are used
    // only in that case.
    return TheRouter.get(IHomeTabService::class.java)?.getTabConfigs() ?: run {
        // Logs at verbose level whenever the fallback is taken.
        runIfAllowed(true) {
            LogUtils.v("应用${AppUtils.getAppName()}未装载IHomeTabService服务,已经使用默认tab配置")
        }
        // A new list is built on every call, so titles come from MLang at call time. The scheme
        // tab uses the same icon for both states and also has an unselected Lottie asset.
        listOf(
            HomeTabConfig(
                route = "route_fragment_home",
                name = "home",
                title = MLang.getString("home_tab"),
                unselectedIcon = R.drawable.ic_home_tab_main,
                selectedIcon = R.drawable.ic_home_tab_main_selected
            ),

            HomeTabConfig(
                route = "route_fragment_home_match",
                name = "match",
                title = MLang.getString("Contest"),
                unselectedIcon = R.drawable.ic_home_tab_match,
                selectedIcon = R.drawable.ic_home_tab_match_selected
            ),

            HomeTabConfig(
                route = "route_fragment_home_scheme",
                name = "scheme",
                title = MLang.getString("Inside_Info"),
                unselectedIcon = R.drawable.ic_home_tab_scheme,
                selectedIcon = R.drawable.ic_home_tab_scheme,

                unSelectedLottieAsset = "box.json"
            ),

            HomeTabConfig(
                route = "route_fragment_home_data",
                name = "data",
                title = MLang.getString("data1"),
                unselectedIcon = R.drawable.ic_home_tab_data,
                selectedIcon = R.drawable.ic_home_tab_data_selected
            ),

            HomeTabConfig(
                route = "route_fragment_home_mine",
                name = "my",
                title = MLang.getString("mine"),
                unselectedIcon = R.drawable.ic_home_tab_mine,
                selectedIcon = R.drawable.ic_home_tab_mine_selected
            )

        )
    }
}
