/*
 * A view model for a match's prediction screen, which loads the match's scheme tabs and then the
 * schemes for one tab. loadData starts with the tabs. On success the first tab becomes
 * selectedTab, and the scheme list for that tab is fetched, wrapped and written into adapterItems.
 * emptyFlag reports an empty or failed list. Separately, fetchExpertLivingStatus posts an expert's
 * live status to expertLiving. matchId must be set to a positive value first; otherwise both match
 * requests return silently.
 */
package com.ft.garnenia.module_match.live.prediction

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.bean.ExpertLivingWrraper
import com.ft.garnenia.lib_base.bean.SchemeItemWarrper
import com.ft.garnenia.lib_base.bean.SchemeListItemBean
import com.ft.garnenia.lib_base.commonservice.CommonService
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_network.execute
import com.ft.garnenia.module_match.bean.MatchDeatilSchemeTabBean
import com.ft.garnenia.module_match.detail.MatchDetailService

class ExpectedVM : BaseViewModel() {

    val adapterItems = ObservableAdapterList<Any>()
    val emptyFlag = MutableLiveData<Boolean>()

    //推荐分类
    val tabs = MutableLiveData<List<MatchDeatilSchemeTabBean>>()

    //专家直播
    val expertLiving = MutableLiveData<ExpertLivingWrraper>()


    var matchId: Long = -1L

    /**
     * Default tab with id 0, used until the tabs load.
     */
    var selectedTab: MatchDeatilSchemeTabBean = MatchDeatilSchemeTabBean(MLang.getString("recommend1").toString(), 0)

    private fun setSchemes(data: List<SchemeListItemBean>) {
        // Each scheme is wrapped with the current tab's id and name and its list position, so
        // three schemes get indices 0, 1 and 2. A null tab id becomes 0, and a null name becomes
        // the localized "all" string.
        val items = data.mapIndexed { index, it ->
            SchemeItemWarrper(
                //方案分类的Tab
                selectedTab.tab ?: 0,
                it, false,
                0,
                selectedTab.name ?: MLang.getString("all")
                , index, sourcePage = "节目详情页-预测"
            )
        }
        // Replaces the whole adapter content instead of appending to it.
        adapterItems.setData(items)
    }

    /**
     * 获取专家直播状况
     */
    fun fetchExpertLivingStatus(
        expertId: Long,
        pageSource: String,
        pageTab: String,
        position: Int
    ) {
        showLoading(true)
        Service(CommonService::class.java, viewModelScope)
            .request { _, cl -> cl.getLivingByExpert(expertId) }
            .setResponseAction { hideLoading() }
            .setSuccessAction {
                expertLiving.postValue(
                    ExpertLivingWrraper(
                        expertId,
                        pageSource,
                        pageTab,
                        position,
                        it.data
                    )
                )
            }
            .setFailAction {
                // On failure a wrapper with null data is still posted, so observers learn that the
                // request for this expert and position has finished.
                expertLiving.postValue(ExpertLivingWrraper(expertId, pageSource, pageTab, position, null))
            }
            .setToastAction { true }
            .execute()
    }


    /**
     * 获取方案
     */
    fun fetchMatchSchemeList() {
        // A non-positive matchId means no match is set, so the method does nothing: no loading is
        // shown and nothing is posted.
        if (matchId <= 0) {
            return
        }
        showLoading(true)
        Service(MatchDetailService::class.java, viewModelScope)
            .request { _, cl -> cl.getMatchSchemeList(0, selectedTab.tab ?: 0, matchId) }
            .setResponseAction {
                hideLoading()
            }
            .setSuccessAction {
                val data = it.data
                // A null or empty result sets the flag to true and leaves adapterItems as it was,
                // so the previous list stays in place.
                emptyFlag.postValue(data.isNullOrEmpty())
                if (!data.isNullOrEmpty()) {
                    setSchemes(data)
                }
            }
            .setFailAction { emptyFlag.postValue(true) }
            .setToastAction { true }
            .execute()
    }

    /**
     * 获取推荐分类
     */
    fun fetchMatchSchemeTab() {
        if (matchId <= 0) {
            return
        }
        showLoading(true)
        Service(MatchDetailService::class.java, viewModelScope)
            .request { _, cl -> cl.getMatchSchemeTabs(0, matchId) }
            .setResponseAction {
                hideLoading()
            }
            .setSuccessAction {
                val data = it.data
                // Takes the first tab from the server, so any earlier selection is reset each time
                // the tabs reload; with no tabs, it falls back to the default tab with id 0.
                selectedTab = data?.firstOrNull() ?: MatchDeatilSchemeTabBean(
                    MLang.getString("recommend1").toString(),
                    0
                )
                tabs.postValue(it.data)
                // This call comes after selectedTab is set, so the list request uses the tab
                // chosen just above.
                fetchMatchSchemeList()
            }
            .setFailAction { showError();tabs.postValue(emptyList()) }
            .setToastAction { true }
            .execute()
    }

    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
        // A load or refresh always starts again from the tabs, which in turn reload the list.
        fetchMatchSchemeTab()
    }
}
