/*
 * Builds the bottom tab bar of the home screen as five HomeTabConfig entries, each pairing a
 * route, a key, a localized label and four drawables. TheRouter registers it as the single
 * IHomeTabService implementation. Labels come from MLang on every call to getTabConfigs, so they
 * follow the language in effect at that moment. The live tab's label and the scheme tab's
 * animation file depend on whether the language provider reports Chinese. The scheme tab's look
 * also depends on an audit switch read from CommonStore.
 */
package com.norverio.service

import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.lib_base.store.CommonStore
import com.ft.garnenia.module_home.bean.HomeTabConfig
import com.ft.garnenia.module_home.main.IHomeTabService
import com.therouter.TheRouter
import com.therouter.inject.ServiceProvider
import com.therouter.inject.Singleton
import garnenia.winpowerdata.R

@ServiceProvider(returnType = IHomeTabService::class)
@Singleton
class KBHomeTabService : IHomeTabService {

    /**
     * Resolved on first use and then reused. If TheRouter has no ILangProvider, that first access
     * throws, and getTabConfigs fails with it, since the live tab reads the provider on every
     * call.
     */
    val iLangProvider by lazy {
        TheRouter.get(ILangProvider::class.java)
            ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    }

    /**
     * Always returns exactly five entries. Only the third varies: it keeps the route and the
     * "scheme" key either way and changes only its drawables and animation.
     */
    override fun getTabConfigs(): List<HomeTabConfig> {
        return listOf(
            //首页
            HomeTabConfig(
                "ROUTE_FRAGMENT_HOME_CHANGE_UI",
                "home",
                MLang.getString("home_tab"),
                R.drawable.ic_home_tab_main,
                R.drawable.ic_home_tab_main_selected,
                R.drawable.ic_home_tab_main,
                R.drawable.ic_home_tab_main_selected
            ),
            //直播 视频
            HomeTabConfig(
                "native/live/home",
                "live",
                MLang.getString(if (iLangProvider.isChinese()) "Video" else "live_streaming"),
                R.drawable.ic_home_tab_live,
                R.drawable.ic_home_tab_live_select,
                R.drawable.ic_home_tab_live,
                R.drawable.ic_home_tab_live_select_dark
            ),
            //内参
            run {
                // Compares case-sensitively against "n". A missing switch or a null status gives
                // false, so those cases take the static-icon branch below.
                val isInnerOpen =
                    CommonStore.instance.getNewAuditSwitch()?.status.equals("n")
                if (!isInnerOpen) {
                    HomeTabConfig(
                        "route_fragment_home_scheme",
                        "scheme",
                        MLang.getString("Inside_Info"),
                        R.drawable.ic_home_tab_scheme_normal,
                        R.drawable.ic_home_tab_scheme_selected,
                        R.drawable.ic_home_tab_scheme_normal,
                        R.drawable.ic_home_tab_scheme_selected
                    )
                } else {
                    // Used only when the status is exactly "n". It uses a dark variant in the
                    // third drawable slot and adds a Lottie file, "box.json" for Chinese and
                    // "box_foreign.json" otherwise.
                    HomeTabConfig(
                        "route_fragment_home_scheme",
                        "scheme",
                        MLang.getString("Inside_Info"),
                        R.drawable.ic_home_tab_scheme,
                        R.drawable.ic_home_tab_scheme,
                        R.drawable.ic_home_tab_scheme_normal_dark,
                        R.drawable.ic_home_tab_scheme,
                        lottiePath = if (iLangProvider.isChinese()) "box.json" else "box_foreign.json",
                    )
                }
            },
            //赛事
            HomeTabConfig(
                "route_fragment_home_match",
                "match",
                MLang.getString("Contest"),
                R.drawable.ic_home_tab_match,
                R.drawable.ic_home_tab_match_selected,
                R.drawable.ic_home_tab_match,
                R.drawable.ic_home_tab_match_selected
            ),
            //我的
            HomeTabConfig(
                "route_fragment_home_mine",
                "my",
                MLang.getString("mine"),
                R.drawable.ic_home_tab_mine,
                R.drawable.ic_home_tab_mine_selected,
                R.drawable.ic_home_tab_mine,
                R.drawable.ic_home_tab_mine_selected
            )
        )
    }
}
