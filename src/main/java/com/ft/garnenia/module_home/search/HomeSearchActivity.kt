/*
 * Search screen on top of HomeSearchBaseActivity that builds two binder adapters over lists held
 * by the view model. The default adapter shows scheme items, hot matches and hot-search titles,
 * and the result adapter shows scheme items, hot-search titles, experts, matches and "more anchor"
 * rows. Tapping an expert item either opens the expert detail route directly or, when the item
 * reports live, asks the view model to fetch living status. The live branch does no navigation
 * here and relies on the expertLivingLiveData observer registered in bindingData, which opens live
 * or expert detail.
 */
package com.ft.garnenia.module_home.search

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.bean.ExpertLivingWrraper
import com.ft.garnenia.lib_base.bean.MainTabType
import com.ft.garnenia.lib_base.bean.SchemeItemWarrper
import com.ft.garnenia.lib_base.ext.adapter.MultiLangLoadMoreView
import com.ft.garnenia.lib_base.scheme.binder.SchemeItemBinder
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_util.toastInfo
import com.ft.garnenia.module_home.bean.HotSearchTitleWarrper
import com.ft.garnenia.module_home.bean.SearchHotMatchBean
import com.ft.garnenia.module_home.bean.SearchMoreAnchorWarrper
import com.ft.garnenia.module_home.bean.SearchResultExpertBean
import com.ft.garnenia.module_home.databinding.ActivityHomeSearchBaseBinding
import com.ft.garnenia.module_home.search.binder.ResultExpertBinder
import com.ft.garnenia.module_home.search.binder.ResultMatchBinder
import com.ft.garnenia.module_home.search.binder.ResultMoreAnchorBinder
import com.ft.garnenia.module_home.search.binder.SearchHotMatchBinder
import com.ft.garnenia.module_home.search.binder.SearchHotTitleBinder
import com.ft.garnenia.module_home.vm.HomeSearchVM
import com.therouter.TheRouter
import kotlin.jvm.JvmField

/**
 * 描述: 搜索界面
 */
class HomeSearchActivity : HomeSearchBaseActivity() {

    @JvmField
    var isTeamEventSearch: Boolean? = false

    override fun getData(intent: Intent?, savedInstanceState: Bundle?) {
        super.getData(intent, savedInstanceState)
        // Search history is enabled only for team/event search; it is set after super.getData has
        // run.
        viewModel.historyEnabled = isTeamEventSearch == true
    }

    override fun initViews() {
        super.initViews()
        // Team/event search shows the Search_Team_Event hint, and any other value, including null,
        // shows Live_Content.
        binding.etSearch.hint =
            if (isTeamEventSearch == true) MLang.getString("Search_Team_Event") else MLang.getString(
                "Live_Content"
            )
    }

    /**
     * Returns Live_Content whatever isTeamEventSearch holds, unlike the hint set in initViews.
     */
    override fun getSearchHint(): String {
        return MLang.getString("Live_Content")
    }

    override fun unfollowExpert(bean: SearchResultExpertBean) {
        // When the user is not logged in, the method returns without calling the view model.
        if (!UserInfoStore.checkLoggedIn()) {
            return
        }
        viewModel.expertSubscribe(bean)
    }

    override fun createSearchDefaultAdapter(): SLBaseBinderAdapter {
        // Backed by the view model's defaultAdapter list, so the view model fills this adapter's
        // data.
        val adapter = SLBaseBinderAdapter(viewModel.defaultAdapter)
        adapter.loadMoreModule.loadMoreView = MultiLangLoadMoreView()
        // A live item sends a status request whose answer arrives through expertLivingLiveData.
        // Any other item opens expert detail at once, with expertLivingBean set to null.
        adapter.addItemBinder(SchemeItemWarrper::class.java, SchemeItemBinder(pageName()) { isLiving, matchId, sourcePage, sourceTab, contentId ->
            if (isLiving) {
                viewModelOf(this).fetchExpertLivingStatus(matchId, sourcePage, sourceTab, contentId)
            } else {
                forwardToExpertDetail(
                    this,
                    ExpertLivingWrraper(
                        expertId = matchId,
                        sourcePage = sourcePage,
                        sourceTab = sourceTab,
                        flag = contentId,
                        expertLivingBean = null
                    )
                )
            }
        })
        adapter.addItemBinder(
            SearchHotMatchBean::class.java,
            SearchHotMatchBinder(),
            null
        )
        adapter.addItemBinder(
            HotSearchTitleWarrper::class.java,
            SearchHotTitleBinder {
                // A string starting with ChangeThomeTab means switch to the main screen's match
                // tab. The code opens the main route, posts match_jump_tab with the match tab
                // position and closes search. Any other string is used as a route path.
                if (it.startsWith("ChangeThomeTab")){
                    TheRouter.build("route_activity_main").navigation()
                    MsgSender.instance.postStickyMessage("match_jump_tab",
                        bundleOf("tab" to MainTabType.match.position))
                    finish()
                }else{
                    TheRouter.build(it).navigation()
                }
            }
        )
        return adapter
    }

    override fun createSearchResultAdapter(): SLBaseBinderAdapter {
        // Backed by viewModel.searchAdapter. Its scheme and hot-title handling repeats the default
        // adapter's logic, so a change to one must be copied to the other.
        val adapter = SLBaseBinderAdapter(viewModel.searchAdapter)
        adapter.loadMoreModule.loadMoreView = MultiLangLoadMoreView()
        adapter.addItemBinder(
            SchemeItemWarrper::class.java,
            SchemeItemBinder(pageName()) { isLiving, matchId, sourcePage, sourceTab, contentId ->
                if (isLiving) {
                    viewModelOf(this).fetchExpertLivingStatus(
                        matchId,
                        sourcePage,
                        sourceTab,
                        contentId
                    )
                } else {
                    forwardToExpertDetail(
                        this,
                        ExpertLivingWrraper(
                            expertId = matchId,
                            sourcePage = sourcePage,
                            sourceTab = sourceTab,
                            flag = contentId,
                            expertLivingBean = null
                        )
                    )
                }
            }
        )
        adapter.addItemBinder(
            HotSearchTitleWarrper::class.java,
            SearchHotTitleBinder {
                if (it.startsWith("ChangeThomeTab")){
                    TheRouter.build("route_activity_main").navigation()
                    MsgSender.instance.postStickyMessage("match_jump_tab",
                        bundleOf("tab" to MainTabType.match.position))
                    finish()
                }else{
                    TheRouter.build(it).navigation()
                }
            }
        )
        // The follow button goes through unfollowExpert, so the login check applies. Clicks carry
        // no tab or content id, so an empty sourceTab and flag -1 are sent.
        adapter.addItemBinder(SearchResultExpertBean::class.java, ResultExpertBinder(
            pageName(),
            followCallback = { this.unfollowExpert(it) },
            clickCallBack = { isLiving,matchId, sourcePage->
                if (isLiving) {
                    viewModelOf(this).fetchExpertLivingStatus(
                        matchId,
                        sourcePage,
                        "",
                        -1
                    )
                } else {
                    forwardToExpertDetail(
                        this,
                        ExpertLivingWrraper(
                            expertId = matchId,
                            sourcePage = sourcePage,
                            sourceTab = "",
                            flag = -1,
                            expertLivingBean = null
                        )
                    )
                }
            }
        ))
        // The same SearchHotMatchBean type uses ResultMatchBinder here, while the default adapter
        // uses SearchHotMatchBinder.
        adapter.addItemBinder(SearchHotMatchBean::class.java, ResultMatchBinder())
        adapter.addItemBinder(
            SearchMoreAnchorWarrper::class.java,
            ResultMoreAnchorBinder(
                {
                    // The more-anchor row only triggers insertMoreExperts on the view model; the
                    // list update happens there.
                    viewModelOf(this).insertMoreExperts()
                }
            )
        )
        return adapter
    }

    override fun pageName(): String {
        // This label is passed to the binders, which report it as the source page.
        return "搜索"
    }

    override fun bindingData() {
        super.bindingData()
        // The observer is bound to this activity's lifecycle, so results posted after it is
        // destroyed are not delivered.
        viewModel.expertLivingLiveData.observe(this) {
            onExpertLivingResult(this, it)
        }
    }

    private fun forwardToExpertDetail(activity: HomeSearchActivity, expertLivingWrraper: ExpertLivingWrraper){
        activity.openExpertDetail(expertLivingWrraper)
    }

    private fun openExpertDetail(expertLivingWrraper: ExpertLivingWrraper) {
        // Null fields fall back to defaults: expertId and flag become 0 and the strings become
        // empty. A flag of -1 from an expert row is passed through unchanged.
        TheRouter.build("flutter/expert/detail")
            .withLong("id", expertLivingWrraper.expertId ?: 0)
            .withString("sourcePage", expertLivingWrraper.sourcePage.orEmpty())
            .withString("sourceTab", expertLivingWrraper.sourceTab.orEmpty())
            .withInt("flag", expertLivingWrraper.flag ?: 0)
            .navigation()
    }

    private fun viewModelOf(activity: HomeSearchActivity): HomeSearchVM{
        return activity.viewModel
    }

    /** 直播已结束时提示并进入专家详情，否则进入直播详情 */
    private fun onExpertLivingResult(
        activity: HomeSearchActivity,
        expertLivingWrraper: ExpertLivingWrraper
    ){
        // A null bean or liveId counts as 0, so not living. For example, liveId=0 shows the
        // live_end toast and then opens expert detail with the same wrapper.
        val isLiving = (expertLivingWrraper.expertLivingBean?.liveId ?: 0) > 0
        if (!isLiving) {
            toastInfo(MLang.getString("live_end"))
            activity.openExpertDetail(expertLivingWrraper)
            return
        }
        activity.openLivingDetail(expertLivingWrraper)
    }

    private fun openLivingDetail(expertLivingWrraper: ExpertLivingWrraper) {
        // With no bean there is nothing to route, so nothing happens.
        val it = expertLivingWrraper.expertLivingBean ?: return
        // videoType 3 opens common live detail with liveId only. Type 2 opens the basket match
        // route and type 1 the football match route, both with matchId and liveId. Any other value
        // does not navigate.
        when (it.videoType) {
            3 -> TheRouter.build("native/common/live/detail")
                .withLong("liveId", it.liveId ?: 0)
                .navigation()

            2 -> TheRouter.build("native/baseket/match/detail")
                .withLong("matchId", it.matchId ?: 0)
                .withLong("liveId", it.liveId ?: 0)
                .navigation()

            1 -> TheRouter.build("native/football/match/detail")
                .withLong("matchId", it.matchId ?: 0)
                .withLong("liveId", it.liveId ?: 0)
                .navigation()
        }
    }
}
