/*
 * A fragment that lists discount packages from the view model's items and routes taps on a
 * package's author. A tap on a non-live author opens the expert detail page at once. A tap on a
 * live author first asks the view model for live status. The answer arrives through expertLiving
 * and opens either a live or match page, or the expert page with a toast. loadData2 runs on lazy
 * load and again on login or refresh messages, and a true listLoaded scrolls the list back to the
 * top.
 */
package com.ft.garnenia.module_home.worldcup.page

import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.resolveSkinColor
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.bean.DiscountPackageWrapper
import com.ft.garnenia.lib_base.bean.ExpertLivingWrraper
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.observeInViewLifecycle
import com.ft.garnenia.lib_base.ui.BaseLoadSirFragment
import com.ft.garnenia.lib_extension.scrollToTop
import com.ft.garnenia.lib_extension.setupRecyclerView
import com.ft.garnenia.lib_util.toastInfo
import com.ft.garnenia.module_home.databinding.FragmentDrawerDiscountPackageBinding
import com.ft.garnenia.module_home.worldcup.vm.DrawerDiscountPackgeVM
import com.ft.garnenia.module_scheme.packagegoods.binder.DiscountPackageBinder
import com.therouter.TheRouter

class WorldCupDrawerDiscountPackageFragment : BaseLoadSirFragment<DrawerDiscountPackgeVM, FragmentDrawerDiscountPackageBinding>() {
    companion object {
        fun newInstance(): WorldCupDrawerDiscountPackageFragment {
            return WorldCupDrawerDiscountPackageFragment()
        }
    }

    /**
     * 创建 RecyclerView 适配器
     */
    private val mAdapter: SLBaseBinderAdapter by lazy {
        // The adapter wraps viewModel.items directly, and being lazy it is first built when
        // initRecyclerView attaches it during initViews.
        SLBaseBinderAdapter(viewModel.items).apply {
            // Live authors do not navigate here. The status fetch is called with flag -1, and the
            // expertLiving observer in bindingData does the routing once the result arrives. A
            // missing author id is sent as 0L.
            addItemBinder(DiscountPackageWrapper::class.java, DiscountPackageBinder(false) { item, _, sourceLocation ->
                if (item.author?.living == true) {
                    viewModel.fetchExpertLivingStatus(item.author?.id ?: 0L, pageName() ?: "", sourceLocation ?: "", -1)
                } else {
                    //跳转到专家详情
                    TheRouter.build("flutter/expert/detail")
                        .withLong("id", item.author?.id ?: 0L)
                        .withString("sourcePage", pageName() ?: "")
                        .withString("sourceLocation", sourceLocation)
                        .navigation()
                }
            }, null)
        }
    }

    override fun applySkin() {
        super.applySkin()
        // The safe call skips recoloring when no view binding exists.
        _binding?.root?.setBackgroundColor(resolveSkinColor(KBColor.cardBg))
    }

    override fun bindingData() {
        super.bindingData()
        viewModel.expertLiving.observe(this) {
            val expertLivingId = it.expertLivingBean?.liveId ?: 0L
            // A null liveId becomes 0L and takes this branch, so the user sees the live_end toast
            // and lands on expert detail. A liveId of 57 goes to navigateToLiveDetail instead.
            if (expertLivingId <= 0L) {
                toastInfo(MLang.getString("live_end"))
                navigateToExpertDetail(it)
            } else {
                navigateToLiveDetail(it)
            }
        }
        // This observer is scoped to the view lifecycle, while expertLiving above is scoped to the
        // fragment itself.
        observeInViewLifecycle(viewModel.listLoaded) {
            // Comparing with true also rejects a null value.
            if (it == true) {
                _binding?.rvPackage?.scrollToTop()
            }
        }
    }

    override fun getRegisterTarget(): FrameLayout? {
        // This returns null until the binding exists.
        return _binding?.flContainer
    }

    private fun initRecyclerView() {
        _binding?.rvPackage?.setupRecyclerView(mAdapter, itemDecoration = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val holder = parent.getChildViewHolder(view) ?: return
                val pos = holder.adapterPosition
                val type = holder.itemViewType
                // Every item, including the first, gets the same 8dp top gap.
                outRect.top = 8.dpToPx()
            }
        })
    }

    override fun initViews() {
        initRecyclerView()
    }

    /**
     * 跳转专家详情
     * @param data ExpertLivingWrraper 包含专家信息的数据对象
     */
    private fun navigateToExpertDetail(
        data: ExpertLivingWrraper
    ) {
        // 通过路由跳转到专家详情页面
        TheRouter.build("flutter/expert/detail")
            .withLong("id", data.expertId ?: 0L)
            .withString("sourcePage", data.sourcePage ?: "")
            .withString("sourceTab", data.sourceTab ?: "")
            .withInt("flag", data.flag ?: -1)
            .navigation()
    }

    /**
     * 跳转直播详情
     */
    private fun navigateToLiveDetail(expertLivingWrraper: ExpertLivingWrraper) {
        // Without a live bean nothing is opened.
        val expertLivingBean = expertLivingWrraper.expertLivingBean ?: return
        // Type 3 passes only liveId, while 2 and 1 pass matchId and liveId to their match routes.
        // Any other videoType, or null, opens nothing.
        when (expertLivingBean.videoType) {
            3 -> {
                TheRouter.build("native/common/live/detail")
                    .withLong(
                        "liveId", expertLivingBean.liveId ?: 0L
                    )
                    .navigation()
            }

            2 -> {
                TheRouter.build("native/baseket/match/detail")
                    .withLong(
                        "matchId", expertLivingBean.matchId ?: 0L
                    )
                    .withLong(
                        "liveId", expertLivingBean.liveId ?: 0L
                    )
                    .navigation()
            }

            1 -> {
                TheRouter.build("native/football/match/detail")
                    .withLong(
                        "matchId", expertLivingBean.matchId ?: 0L
                    )
                    .withLong(
                        "liveId", expertLivingBean.liveId ?: 0L
                    )
                    .navigation()
            }
        }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // Loading is deferred until the base class signals lazy load.
        loadData2()
    }

    override fun observeEvent() {
        super.observeEvent()
        // Both channels reload through the same loadData2 call, and the subscriptions are bound to
        // this fragment.
        MsgWatcher.observe(this) {
            observeChannels("EVENT_LOGIN") {
                loadData2()
            }
            observeChannels("event_refresh_world_cup_drawer_data") {
                loadData2()
            }
        }
    }

}
