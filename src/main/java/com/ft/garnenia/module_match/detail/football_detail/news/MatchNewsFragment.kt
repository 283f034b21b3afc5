/*
 * Shows a paged news list for one match, with articles and videos drawn by separate binders over
 * the view model's infoList. Nothing loads until the view model knows the match. A match detail
 * message sets the match and, while the page is resumed, triggers a full reload. A login or logout
 * event reloads the same way, and so does the first lazy load. Pull-to-refresh is off, so the list
 * only grows through load-more, which goes through SLMixProxy on the refresh layout and this
 * adapter.
 */
package com.ft.garnenia.module_match.detail.football_detail.news

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.ext.adapter.MultiLangLoadMoreView
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.loadmore.ILoadMoreAble
import com.ft.garnenia.lib_base.loadmore.proxy.SLMixProxy
import com.ft.garnenia.lib_base.ui.BaseLoadSirFragment
import com.ft.garnenia.lib_extension.setupRecyclerViewWithDefaults
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.databinding.FragmentMatchNewsBinding
import com.ft.garnenia.module_match.infomation.bean.MultTextInfoWrapper
import com.ft.garnenia.module_match.infomation.bean.MultVideoInfoWrapper
import com.ft.garnenia.module_match.infomation.binder.MultArticalIitemBinder
import com.ft.garnenia.module_match.infomation.binder.MultVideoItemBinder

/**
 * 比赛资讯
 */
class MatchNewsFragment: BaseLoadSirFragment<MatchNewsVM, FragmentMatchNewsBinding>() {

    /**
     * The adapter is built on viewModel.infoList itself, so the view model's setData and addAll
     * calls are what the list shows. It maps MultTextInfoWrapper items to the article binder and
     * MultVideoInfoWrapper items to the video binder, and has no binder for any other item class.
     */
    val infoAdapter by lazy {
        SLBaseBinderAdapter(viewModel.infoList).apply {
            loadMoreModule.loadMoreView = MultiLangLoadMoreView()
            addItemBinder(MultTextInfoWrapper::class.java, MultArticalIitemBinder(), null)
            addItemBinder(MultVideoInfoWrapper::class.java, MultVideoItemBinder(), null)
        }
    }

    override fun getLoadMoreProxy(): ILoadMoreAble? {
        return SLMixProxy(binding.refreshLayout, infoAdapter)
    }

    /**
     * Gives the base class flContainer as the view it registers its state pages on.
     */
    override fun getRegisterTarget(): Any? {
        return binding.flContainer
    }

    override fun pageName(): String? {
        return "比赛资讯"
    }

    override fun initViews() {
        // Refresh is turned off because reloads come from lazy load and events, not from a pull
        // gesture.
        binding.refreshLayout.setEnableRefresh(false)
        initRecyclerView()
    }

    fun initRecyclerView() {
        binding.rvNews.setupRecyclerViewWithDefaults(
            infoAdapter,
            LinearLayoutManager(context),
            itemDecoration = object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Every item gets the same 8dp gap below it, whatever its type or position.
                    val holder = parent.getChildViewHolder(view) ?: return
                    val pos = holder.adapterPosition
                    holder.itemViewType
                    outRect.bottom = 8.dpToPx()
                }
            }
        )
    }

    /**
     * Returned to the base class as the top margin for state pages.
     */
    override fun statePageMarginToTop(): Int {
        return 120
    }

    override fun applySkin() {
        super.applySkin()
        // _binding is null outside the view's lifetime, and the safe call then skips the
        // background change.
        _binding?.root?.setBackgroundColor(KBColor.cardBg.getSkinColor())
    }

    override fun observeEvent() {
        super.observeEvent()
        MsgWatcher.with(this) {
            observeChannels("match_detail_info_loop") {
                val bean = it.getParcelable<MatchDetailBean>("detailInfo")
                // Once a match id is set, details for other matches are ignored. For example, with
                // matchId 42 a bean with matchID 7 returns here. While matchId is -1, the first
                // bean is accepted.
                if (viewModel.matchId != -1L && viewModel.matchId != bean?.matchID){
                    return@observeChannels
                }
                viewModel.matchDetail = bean
                // A null bean leaves matchId at -1, and fetchInfoList then does nothing.
                viewModel.matchId = bean?.matchID?:-1L
                // When not resumed, only the stored detail changes, and a later load uses it.
                if (lifecycle.currentState == Lifecycle.State.RESUMED){
                    showPageLoading()
                    loadData(LoadingType.NORMAL, true)
                }
            }
            observeChannels("EVENT_LOGIN"){
                // Any other login state leaves the list as it is.
                if (it.getString("state") == "login" || it.getString("state") == "logout"){
                    showPageLoading()
                    loadData(LoadingType.NORMAL, true)
                }
            }
        }
    }

    /**
     * The first lazy load takes the same path as an event reload: state page, then a refreshing
     * load of page 1.
     */
    override fun onLazyLoad() {
        super.onLazyLoad()
        showPageLoading()
        loadData(LoadingType.NORMAL, true)
    }

    companion object{
        fun newInstance(): MatchNewsFragment {
            return MatchNewsFragment()
        }
    }
}
