/*
 * Shows the basketball page of the data home screen, reporting BASKETBALL as its match type and
 * "篮球" as its page name. A tab-switch request is first stored in DataGameBaseFragment's static
 * holder, then applied right away if the view model is ready, or on a later resume once leagues
 * are loaded. When leagues arrive, their names and ids fill leagueTabs on a worker thread. After a
 * 1500 ms delay on the root view, a message carrying getSwitchTabsWhat() is sent to the handler.
 */
package com.ft.garnenia.module_data.fragment.homedata.bb

import android.os.Bundle
import android.os.Message
import com.ft.garnenia.lib_base.bean.DataLeagueBean
import com.ft.garnenia.lib_base.bean.ITabListener
import com.ft.garnenia.module_data.bean.DataMatchType
import com.ft.garnenia.module_data.bean.LeagueTab
import com.ft.garnenia.module_data.fragment.homedata.base.DataGameBaseFragment
import java.lang.ref.WeakReference
import kotlin.concurrent.thread

class DataBbFragment : DataGameBaseFragment() ,ITabListener{

    /**
     * The handler holds this fragment only through a WeakReference.
     */
    private var handler: MyHandler = MyHandler(WeakReference(this))

    companion object{
        fun newInstance(): DataBbFragment{
            return DataBbFragment().apply {
                val bundle = Bundle()
                arguments = bundle
            }
        }
    }

    override fun getMatchType(): DataMatchType {
        return DataMatchType.BASKETBALL
    }

    override fun pageName(): String? {
        return "篮球"
    }

    /**
     * This is set only by onLeaguesLoaded. Until then, onResume leaves any stored switch request
     * waiting.
     */
    var tabsLoaded = false

    override fun switchTab(mBundle: Bundle) {
        // The request is stored before the readiness check, so a request that arrives early is
        // kept and can be replayed by onResume.
        DataGameBaseFragment.setSwitchTabsMsg(mBundle)
        if (!isVMInitialized()){
            //未加载完成
            return
        }
        handleSwitchChild()
    }

    override fun onResume() {
        super.onResume()
        if (tabsLoaded){
            if (DataGameBaseFragment.getSwitchTabsMsg()!=null)
                handleSwitchChild()
        }
    }

    override fun onLeaguesLoaded(leagues: List<DataLeagueBean>) {
        tabsLoaded = true
        leagueTabs.clear()
        // leagueTabs is cleared on the calling thread but filled on this new thread. A null name
        // becomes "" and a null id becomes 0.
        thread {
            leagues.forEach{
                leagueTabs.add(LeagueTab(it.name ?: "",it.id ?: 0L))
            }
            binding.root.postDelayed({
                // Switch tabs once the new tabs have been filled in
                val msg = Message.obtain()
                msg.what = DataGameBaseFragment.getSwitchTabsWhat()
                handler.sendMessage(msg)
            },1500)
        }
    }
}
