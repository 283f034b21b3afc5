/*
 * Football data screen that reports FOOTBALL as its match type and refreshes its data when a tab
 * is switched or the screen resumes. onLeaguesLoaded sets tabsLoaded and rebuilds leagueTabs on a
 * background thread. It then sends the base class's refresh-tabs message through a handler that
 * holds this fragment by weak reference. switchTab always stores the bundle through the base class
 * first, but refreshes only once the ViewModel is initialised.
 */
package com.ft.garnenia.module_data.fragment.homedata.fb

import android.os.Bundle
import android.os.Message
import com.ft.garnenia.lib_base.bean.DataLeagueBean
import com.ft.garnenia.lib_base.bean.ITabListener
import com.ft.garnenia.module_data.bean.DataMatchType
import com.ft.garnenia.module_data.bean.LeagueTab
import com.ft.garnenia.module_data.fragment.homedata.base.DataGameBaseFragment
import java.lang.ref.WeakReference
import kotlin.concurrent.thread

/**
 * 足球数据页面
 */
class DataFbFragment : DataGameBaseFragment(), ITabListener {

    /**
     * Only onLeaguesLoaded sets this; until then onResume skips the refresh.
     */
    var tabsLoaded: Boolean = false
    private var handler: DataGameBaseFragment.MyHandler = DataGameBaseFragment.MyHandler(WeakReference(this))

    override fun pageName(): String? {
        return "足球"
    }

    override fun getMatchType(): DataMatchType = DataMatchType.FOOTBALL

    override fun bindingData() {
        super.bindingData()
    }

    override fun onResume() {
        super.onResume()
        // 恢复时若联赛数据已加载且已有 bundle，补一次数据刷新
        if (tabsLoaded && DataGameBaseFragment.currentBundle() != null) {
            refreshData()
        }
    }

    // ITabListener 实现：切换 Tab 时调用
    override fun switchTab(mBundle: Bundle) {
        // 先保存 bundle，ViewModel 未初始化时不刷新
        DataGameBaseFragment.saveBundle(mBundle)
        if (!isVMInitialized()) return
        refreshData()
    }

    override fun onLeaguesLoaded(leagues: List<DataLeagueBean>) {
        // 标记联赛数据已加载，onResume 时可触发数据刷新
        tabsLoaded = true
        // 将联赛转换为页面 Tab
        leagueTabs.clear()
        // leagueTabs is cleared on the calling thread but refilled on this new thread.
        thread {
            leagues.forEach {
                // A null name becomes an empty string and a null id becomes 0L.
                leagueTabs.add(LeagueTab(it.name ?: "", it.id ?: 0L))
            }
            // 延迟 1.5 秒通过 handler 发送消息
            binding.root.postDelayed({
                val message = Message.obtain()
                message.what = DataGameBaseFragment.refreshTabsMessage()
                handler.sendMessage(message)
            }, 1500)
        }
    }

    companion object {
        fun createInstance(): DataFbFragment {
            // The arguments bundle starts empty; tab bundles arrive later through switchTab.
            val mBundle = Bundle()
            val fragment = DataFbFragment()
            fragment.arguments = mBundle
            return fragment
        }
    }
}
