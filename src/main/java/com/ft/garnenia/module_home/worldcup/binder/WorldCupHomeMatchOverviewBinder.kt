/*
 * Binds a home-screen row that shows HomeMatchLiveBean items in a horizontal inner list. Each bind
 * copies the category onto the nested football or basketball bean and picks a scroll target. It
 * then pushes the wrapper's list into one shared observable list, reattaches a single inner
 * adapter and scrolls to the target. Taps inside the inner list reach the owner through callBack
 * with a match id, a category and a start flag.
 */
package com.ft.garnenia.module_home.worldcup.binder

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV4
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.bean.MatchType
import com.ft.garnenia.lib_extension.setupRecyclerViewWithDefaults
import com.ft.garnenia.lib_widget.SpaceItemDecoration
import com.ft.garnenia.module_home.bean.HomeMatchLiveBean
import com.ft.garnenia.module_home.bean.HomeMatchLiveWrapper
import com.ft.garnenia.module_home.bean.isNotStart
import com.ft.garnenia.module_home.bean.isPlaying
import com.ft.garnenia.module_home.databinding.ItemWorldCupHomeMatchOverviewBinding
import com.therouter.TheRouter

class WorldCupHomeMatchOverviewBinder(var callBack: (Int, Long, Boolean) -> Unit) :
    SLQuickItemBinderV4<HomeMatchLiveWrapper, ItemWorldCupHomeMatchOverviewBinding>() {
    /**
     * There is one list and one inner adapter per binder instance, so every row bound by this
     * binder shows whatever the latest convert put here.
     */
    val adapterList = ObservableAdapterList<Any>()
    /**
     * Null id, category or start flag from the sub-binder become 0, 0L and false before reaching
     * callBack.
     */
    private val matchOverviewAdapter = SLBaseBinderAdapter(adapterList).apply {
        addItemBinder(
            HomeMatchLiveBean::class.java,
            WorldCupHomeMatchOverviewSubBinder { matchId, category, isStart ->
                // Reads the current property so a callback set later is used
                this@WorldCupHomeMatchOverviewBinder.callBack(matchId ?: 0, category ?: 0L, isStart ?: false)
            }
        )
    }
    /**
     * Resolved through TheRouter on first access; throws if no ILangProvider is registered.
     */
    val iLangProvider by lazy {
        TheRouter.get(ILangProvider::class.java)
            ?: throw Exception("请先实现IThirdSdkAuthHelper接口")

    }

    override fun ItemWorldCupHomeMatchOverviewBinding.convert(
        item: HomeMatchLiveWrapper,
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemWorldCupHomeMatchOverviewBinding>
    ) {
        // Copies the matching category onto the nested football or basketball bean; other category
        // values leave both beans untouched.
        item.datas.forEach {
            when (it.category) {
                MatchType.football.category -> {
                    it.football.category = MatchType.football.category
                }

                MatchType.baseketball.category -> {
                    it.basketball.category = MatchType.baseketball.category
                }
            }
        }
        var index =
            item.datas.indexOfFirst {
                // Category 1 reads the football state; any other value reads the basketball state.
                if (it.category == 1) {
                    it.football.isPlaying
                } else {
                    it.basketball.isPlaying
                }
            }
        val indexStart = item.datas.indexOfFirst {
            if (it.category == 1) {
                it.football.isNotStart
            } else {
                it.basketball.isNotStart
            }
        }
        Log.i("gagaggaga", "convert1: $index---$indexStart")
        // The scroll target is the first playing match, else the first not-started one, else the
        // last item. For example, [finished, not started, not started] gives 1, and three finished
        // matches give 2.
        if (index < 0) {
            if (indexStart >= 0) {
                index = indexStart
            } else {
                index = item.datas.lastIndex
            }
        }
        // Replaces the shared list's content before the adapter is reattached below.
        adapterList.setNewData(item.datas)
        rvWorldCupMatchLive.setupRecyclerViewWithDefaults(
            matchOverviewAdapter,
            LinearLayoutManager(
                rvWorldCupMatchLive.context,
                RecyclerView.HORIZONTAL,
                false
            ),
            itemDecoration = SpaceItemDecoration(8, 0)
        )
        rvWorldCupMatchLive.isNestedScrollingEnabled = false
        // Without an item animator, replacing the data on each bind runs no change animations.
        rvWorldCupMatchLive.itemAnimator = null
        Log.i("gagaggaga", "convert2: $index")
        rvWorldCupMatchLive.scrollToPosition(index)
    }
}
