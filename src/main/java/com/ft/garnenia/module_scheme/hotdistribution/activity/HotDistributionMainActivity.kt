/*
 * Heat distribution home screen that lists today's unlockable matches. initViews sets up the skin,
 * title, list and click listener, then calls loadData2. Each list emitted by the view model is
 * written into the view model's adapter, which the screen's adapter wraps, and the count label is
 * updated. A login event calls loadData2 again. Clicking an item of type 1 opens the football or
 * basketball detail page, based on the item's category.
 */
package com.ft.garnenia.module_scheme.hotdistribution.activity

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.observeWithLifecycle
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ui.BaseActivity
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_extension.setupRecyclerView
import com.ft.garnenia.module_scheme.databinding.ActivityHotDistributionMainBinding
import com.ft.garnenia.module_scheme.hotdistribution.bean.HotDistributionBean
import com.ft.garnenia.module_scheme.hotdistribution.binder.ItemHotDistributionMainBinder
import com.ft.garnenia.module_scheme.hotdistribution.vm.HotDistributionMainVM
import com.therouter.TheRouter

/**
 * 热度分布首页
 */
class HotDistributionMainActivity :
    BaseActivity<HotDistributionMainVM, ActivityHotDistributionMainBinding>() {

    /**
     * Every emission updates both the list and the count text. The observer is bound to this
     * activity's lifecycle.
     */
    override fun bindingData() {
        observeWithLifecycle(viewModel.listLiveData) {
            updateList(it)
            showTodayCount(it)
        }
    }

    override fun observeEvent() {
        super.observeEvent()
        // Calls loadData2 again each time an EVENT_LOGIN message arrives while this watcher is
        // registered to the activity.
        MsgWatcher(this) {
            observeChannels("EVENT_LOGIN") {
                loadData2()
            }
        }
    }

    fun initListener() {
        // Opens the unlocked list only when checkLoggedIn returns true. Otherwise this handler
        // does nothing more.
        binding.tvCheckMore.onDefaultClick {
            if (UserInfoStore.checkLoggedIn()) {
                TheRouter.build("flutter/heat/HeatDistributionUnlockedPage").navigation()
            }
        }
    }

    /**
     * loadData2 runs last, so the list, the adapter and the click listener already exist when it
     * is called.
     */
    override fun initViews() {
        applySkin()
        initTitle("热度分布")
        initRecyclerView()
        initListener()
        loadData2()
    }

    override fun applySkin() {
        super.applySkin()
        binding.tvTodayHotDistributionNum.applyTextColor(KBColor.title)
        binding.tvCheckMore.applyTextColor(KBColor.content)
    }

    fun initRecyclerView() {
        // Adds 8dp below every item, whatever its position or view type.
        binding.rvTodayHotDistribution.setupRecyclerView(mAdapter, itemDecoration = object : RecyclerView.ItemDecoration(){
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val holder = parent.getChildViewHolder(view) ?: return
                val pos = holder.adapterPosition
                val itemType = holder.itemViewType
                outRect.bottom = 8.dpToPx()
            }
        })
    }

    /**
     * Created lazily the first time initRecyclerView accesses it. It wraps viewModel.adapter,
     * which updateList fills, and HotDistributionBean items are drawn by the main binder.
     */
    val mAdapter: SLBaseBinderAdapter by lazy {
        SLBaseBinderAdapter(viewModel.adapter).apply {
            // Only callbacks with type 1 navigate. Category 1 opens the football detail page, and
            // any other category, including null, opens the basketball page.
            addItemBinder(HotDistributionBean::class.java, ItemHotDistributionMainBinder { type, item ->
                if (type == 1) {
                    // category 为 1 时跳转足球详情，否则跳转篮球详情
                    val route = when(item.category) {
                        1 -> "flutter/heat/FootBHeatDisDetailPage"
                        else -> "flutter/heat/BasketBHeatDisDetailPage"
                    }
                    // A null matchId is sent as 0L.
                    TheRouter.build(route).withLong("matchId", item.matchId ?: 0L).navigation()
                }
            }, null)
        }
    }

    /**
     * Empty and null lists both go to showEmptyState(true), and the adapter is not touched in that
     * case.
     */
    fun updateList(list: List<HotDistributionBean>?) {
        if (list.isNullOrEmpty()) {
            showEmptyState(true)
        } else {
            showEmptyState(false)
            viewModel.adapter.setList(list)
        }
    }

    fun showEmptyState(show: Boolean) {
        binding.run {
        }
    }

    fun showTodayCount(it: List<HotDistributionBean>?) {
        // Example: a list of 3 items shows "今天可解锁比赛(3)", and a null list shows "(0)".
        binding.tvTodayHotDistributionNum.text = "今天可解锁比赛(${it?.size ?: 0})"
    }

}
