/*
 * Backs the prediction tab of a match detail screen. It loads the tab list together with the hot
 * data, then fetches the scheme list for the chosen tab into an adapter list. It can also check an
 * expert's live status or open a heat-analysis page. matchId must be set before loading, because
 * the tab and list fetches return early while it is zero or negative. selectedTab is shared state:
 * fetchMatchSchemeTab replaces it, and fetchMatchSchemeList and buildSchemeItems read it, so a
 * list fetched before the tabs arrive uses the default tab.
 */
package com.ft.garnenia.module_match.detail.prediction

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.bean.ExpertLivingWrraper
import com.ft.garnenia.lib_base.bean.MatchType
import com.ft.garnenia.lib_base.bean.SchemeItemWarrper
import com.ft.garnenia.lib_base.bean.SchemeListItemBean
import com.ft.garnenia.lib_base.commonservice.CommonService
import com.ft.garnenia.lib_base.ext.toJsonString
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_network.bean.Zip2
import com.ft.garnenia.lib_network.request
import com.ft.garnenia.module_match.bean.MatchDeatilSchemeTabBean
import com.ft.garnenia.module_match.detail.MatchDetailService
import com.ft.garnenia.module_match.detail.bean.MatchDetailHotBean
import com.therouter.TheRouter
import kotlinx.coroutines.async

class SchemePredictionVM : BaseViewModel() {

    /**
     * 赛事的类型
     */
    var matchType: String = MatchType.football.type

    /**
     * Holds one SchemeItemWarrper per scheme of the selected tab; each successful non-empty list
     * fetch replaces the whole content.
     */
    val adapterList = ObservableAdapterList<Any>()
    /**
     * Posted true when the list request fails or returns null or empty data, and false otherwise.
     */
    val emptyState = MutableLiveData<Boolean>()

    val tabsLiveData = MutableLiveData<List<MatchDeatilSchemeTabBean>>()
    val hotLiveData = MutableLiveData<MatchDetailHotBean?>()
    val livingLiveData = MutableLiveData<ExpertLivingWrraper>()

    /**
     * A value of -1 marks the id as unset; fetchMatchSchemeTab and fetchMatchSchemeList do nothing
     * for any value of zero or less.
     */
    var matchId: Long = -1L

    /**
     * Default tab with code 0 and the localized "all" label, used until fetchMatchSchemeTab
     * selects the first tab from the server.
     */
    var selectedTab: MatchDeatilSchemeTabBean =
        MatchDeatilSchemeTabBean(
            MLang.getString("all"),
            0
        )

    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
        // Only the tabs and hot data are loaded here; the scheme list needs a separate call to
        // fetchMatchSchemeList.
        fetchMatchSchemeTab()
    }

    /**
     * Wraps each bean with the current tab's code, the tab's name and the bean's index, so three
     * beans get positions 0, 1 and 2. A null tab code falls back to 0, and a null name falls back
     * to the localized "all".
     */
    private fun buildSchemeItems(data: List<SchemeListItemBean>) {
        val items = mutableListOf<Any>()
        data.forEachIndexed { index, item ->
            items.add(
                SchemeItemWarrper(
                    selectedTab.tab ?: 0,
                    bean = item,
                    isMatchDetail = true,
                    tabName = selectedTab.name ?: MLang.getString("all"),
                    position = index,
                    sourcePage = "比赛详情页-预测",
                )
            )
        }
        adapterList.setData(items)
    }

    /**
     * A wrapper with the source info is posted on success and on failure alike, with null live
     * data on failure, so the observer receives an answer either way.
     */
    fun fetchExpertLivingStatus(
        expertId: Long,
        sourcePage: String,
        sourceTab: String,
        sourceType: Int
    ) {
        showLoading()
        Service(CommonService::class.java, viewModelScope)
            .request({
                it.getLivingByExpert(expertId)
            })
            .setSuccessAction {
                livingLiveData.postValue(
                    ExpertLivingWrraper(
                        expertId,
                        sourcePage,
                        sourceTab,
                        sourceType,
                        it.data
                    )
                )
            }
            .setFailAction {
                livingLiveData.postValue(
                    ExpertLivingWrraper(
                        expertId,
                        sourcePage,
                        sourceTab,
                        sourceType,
                        null
                    )
                )
            }
            .setResponseAction {
                hideLoading()
            }
            .setToastAction { true }
            .request()
    }

    /**
     * Posts the hot data, or null on failure so observers can clear it; unlike the other fetches,
     * it does not show loading first.
     */
    fun fetchMatchHot() {
        Service(MatchDetailService::class.java, viewModelScope)
            .request({ it.getMatchHot(matchId) })
            .setSuccessAction { response ->
                hotLiveData.postValue(response.data)
            }
            .setFailAction {
                hotLiveData.postValue(null)
            }
            .setResponseAction {
                hideLoading()
            }
            .request()
    }

    /**
     * Requests the member info and the hot detail at the same time. Member info is requested only
     * for a logged-in user, so the first value of the Zip2 is null otherwise.
     */
    fun fetchMatchHotDetail() {
        showLoading()
        Service(MatchDetailService::class.java, viewModelScope)
            .request({
                // 仅在已登录时才请求用户信息
                val memberDeferred = if (UserInfoStore.isLoggedIn()) async { it.getMember() } else null
                val hotDeferred = async { it.getMatchHotDetail(matchId) }
                return@request Zip2(
                    memberDeferred?.await(),
                    hotDeferred.await(),
                )
            })
            .setSuccessAction { zipped ->
                zipped.data?.one?.let { memberInfo ->
                    UserInfoStore.saveUserInfo(memberInfo)
                }
                // Navigates only when the hot detail is present. The football route is used when
                // matchType equals the football type, and the basketball route for any other type.
                // The detail is passed as a JSON string under "data".
                zipped.data?.two?.let { detailBean ->
                    TheRouter
                        .build(
                            if(matchType == MatchType.football.type)
                                 "flutter/heat/FootBMatchDetailHeatDisPage"
                            else
                                "flutter/heat/BasketBMatchDetailHeatDisPage"
                        )
                        .withString("data", detailBean.toJsonString())
                        .withLong("matchId", matchId)
                        .withBoolean("cover", false)
                        .navigation()
                }
            }
            .setFailAction {
                // 这里出错了就不对跳转热度分析详情
            }
            .setResponseAction {
                hideLoading()
            }
            .setToastAction { true }
            .request()
    }

    fun fetchMatchSchemeList() {
        if (matchId <= 0) {
            return
        }
        showLoading()
        Service(MatchDetailService::class.java, viewModelScope)
            .request({
                // The third argument is fixed at 0, and the tab code falls back to 0 when it is
                // null.
                it.getMatchSchemeList(matchId, selectedTab.tab ?: 0, 0)
            })
            .setSuccessAction { response ->
                val data = response.data
                // Emptiness is posted before the items are built; on null or empty data the
                // adapter list keeps its previous items.
                emptyState.postValue(data.isNullOrEmpty())
                if (!data.isNullOrEmpty()) {
                    buildSchemeItems(data)
                }
            }
            .setFailAction {
                emptyState.postValue(true)
            }
            .setResponseAction {
                hideLoading()
            }
            .setToastAction { true }
            .request()
    }

    /**
     * 给详情页面用的tab 进行初始化用的
     */
    fun fetchMatchSchemeTab(){
        if (matchId <= 0) {
            return
        }
        Service(MatchDetailService::class.java, viewModelScope)
            .request({
                val deferredHot = async { it.getMatchHot(matchId) }
                val deferredTabs = async { it.getMatchSchemeTabs(matchId, 0L) }
                return@request Zip2(
                    deferredHot.await(),
                    deferredTabs.await(),
                )
            })
            .setSuccessAction { zipped ->
                hotLiveData.postValue(zipped.data?.one)
                // A null or empty tab list posts an empty list and leaves selectedTab unchanged.
                if(zipped.data?.two.isNullOrEmpty()){
                    tabsLiveData.postValue(emptyList())
                }
                else{
                    // The check above ensures the list is non-empty here, so the first tab becomes
                    // the one later list fetches use.
                    selectedTab = zipped.data?.two!!.first()
                    tabsLiveData.postValue(zipped.data?.two)
                }

            }
            .setFailAction {
                // On failure the error state is shown and an empty tab list is posted, so
                // observers still receive a value.
                showError()
                tabsLiveData.postValue(emptyList())
            }
            .setResponseAction {
                hideLoading()
            }
            .setToastAction { true }
            .request()
    }
}
