package com.ft.garnenia.module_home

import android.os.Bundle
import com.ft.garnenia.lib_base.bean.ITabListener
import com.therouter.TheRouter

class TabSwitchObserver(private val activity: MainActivity) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        val key = bundle.getString("key")

        // 查找对应的 tab 索引
        val index = activity.tabsOf().indexOfFirst { it.code == key }

        // For a matching tab, it is selected, and the whole bundle is passed on if its fragment is
        // an ITabListener.
        if (index >= 0) {
            // 在 model tabs 中找到，执行切换
            val tabIndex = activity.tabsOf().indexOfFirst { it.code == key }
            tabIndex.takeIf { it >= 0 }?.let { position ->
                activity.selectPageOf(position)
                (activity.fragmentMapOf()[position] as? ITabListener)?.switchTab(bundle)
            }
        } else if (key == "data") {
            // 特殊处理 DATA tab，跳转到数据页面
            TheRouter.build("native/data/homeDataPage")
                .withLong("leagueId",bundle.getLong("leagueId"))
                .withString("matchType", bundle.getString("matchType"))
                .withInt("index",bundle.getInt("index"))
                .navigation()
        }
    }
}
