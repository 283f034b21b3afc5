/*
 * Resolves the home screen's tab list. It asks TheRouter for an IHomeTabService implementation and
 * returns that implementation's configs. When no implementation is found, it logs a verbose notice
 * naming the app and builds a fixed fallback list. Each fallback entry pairs a route path and a
 * short code with a localized tab name and normal and selected icons.
 */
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
    // The fallback runs only when TheRouter.get yields null. A registered service that returns an
    // empty list is passed through as is.
    return TheRouter.get(IHomeTabService::class.java)?.getTabConfigs() ?: run {
        runIfAllowed(true) {
            LogUtils.v("应用${AppUtils.getAppName()}未装载IHomeTabService服务,已经使用默认tab配置")
        }
        // The fallback lists five tabs in this order: home, match, scheme, data and my. The scheme
        // tab uses one drawable for both states and also names the Lottie file box.json.
        listOf(
            HomeTabConfig(
                routePath = "route_fragment_home",
                code = "home",
                tabName = MLang.getString("home_tab"),
                iconNormal = R.drawable.ic_home_tab_main,
                iconSelect = R.drawable.ic_home_tab_main_selected
            ),

            HomeTabConfig(
                routePath = "route_fragment_home_match",
                code = "match",
                tabName = MLang.getString("Contest"),
                iconNormal = R.drawable.ic_home_tab_match,
                iconSelect = R.drawable.ic_home_tab_match_selected
            ),

            HomeTabConfig(
                routePath = "route_fragment_home_scheme",
                code = "scheme",
                tabName = MLang.getString("Inside_Info"),
                iconNormal = R.drawable.ic_home_tab_scheme,
                iconSelect = R.drawable.ic_home_tab_scheme,

                lottiePath = "box.json"
            ),

            HomeTabConfig(
                routePath = "route_fragment_home_data",
                code = "data",
                tabName = MLang.getString("data1"),
                iconNormal = R.drawable.ic_home_tab_data,
                iconSelect = R.drawable.ic_home_tab_data_selected
            ),

            HomeTabConfig(
                routePath = "route_fragment_home_mine",
                code = "my",
                tabName = MLang.getString("mine"),
                iconNormal = R.drawable.ic_home_tab_mine,
                iconSelect = R.drawable.ic_home_tab_mine_selected
            )

        )
    }
}
