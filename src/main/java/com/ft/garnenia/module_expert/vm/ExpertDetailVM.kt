/*
 * Backs an expert detail screen. loadData fetches the expert's detail and live list concurrently
 * and publishes them through LiveData. The other methods query the expert's living status, follow
 * or unfollow the expert, and find a league among the expert's adept competitions before
 * navigating to it. Every request goes through Request.execute with a Service bound to
 * viewModelScope, and each one's response action hides the loading indicator. loadData and
 * getExpertGoodAtLeagueList read the expertId field, while fetchExpertLivingStatus and
 * followExpert take their id as a parameter.
 */
package com.ft.garnenia.module_expert.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.bean.ExpertLivingBean
import com.ft.garnenia.lib_base.commonservice.CommonService
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Request
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_network.bean.Zip2
import com.ft.garnenia.module_expert.bean.ExpertDetailBean
import com.ft.garnenia.module_expert.bean.ExpertLiveBean
import com.ft.garnenia.module_expert.service.ExpertService
import com.therouter.TheRouter
import kotlinx.coroutines.async

class ExpertDetailVM : BaseViewModel() {
    /**
     * Starts at 0, so it has to be assigned before loadData or getExpertGoodAtLeagueList runs.
     */
    var expertId: Long = 0L

    var detail = MutableLiveData<ExpertDetailBean>()
    var liveList = MutableLiveData<List<ExpertLiveBean>>()
    var expertAdapter = ObservableAdapterList<Any>()
    var liveAdapter = ObservableAdapterList<Any>()

    var livingStatus =
        MutableLiveData<ExpertLivingBean>()

    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
        showPageLoading()
        Request.execute(
            Service(ExpertService::class.java, viewModelScope)
                .request { scope, service ->
                    // detail and live list are fetched in parallel
                    val result1 = scope.async { service.getExpertDetail(expertId) }
                    val result2 = scope.async { service.listLives(expertId) }
                    // Zip2 carries the detail as one and the lives as two, and the success action
                    // reads them back under those names.
                    return@request Zip2(
                        result1.await(),
                        result2.await()
                    )
                }
                .setSuccessAction {
                    // A missing detail shows the empty page even if the live list arrived; in that
                    // case the live list is not posted.
                    if (it.data?.one == null) {
                        showEmpty()
                    } else {
                        // postValue hands the value to the main thread, so this works whichever
                        // thread runs the callback.
                        detail.postValue(it.data?.one!!)
                        liveList.postValue(it.data?.two)
                    }
                }
                .setFailAction {
                    showError()
                }
                .setResponseAction {
                    hideLoading()
                }
                .setToastAction {false}
        )
    }

    //获取专家直播状态
    fun fetchExpertLivingStatus(expertId: Long) {
        Request.execute(
            Service(CommonService::class.java, viewModelScope)
                .request { scope, service ->
                    return@request service.getLivingByExpert(
                        expertId
                    )
                }
                .setSuccessAction {
                    // A null data field is posted unchanged, so observers must handle null.
                    livingStatus.postValue(it.data)
                }
                .setFailAction {
                    // On failure, observers still get an update: a bean whose fields are all zero.
                    livingStatus.postValue(
                        ExpertLivingBean(
                            0L,
                            0L,
                            0,
                        )
                    )
                }
                .setResponseAction {
                    hideLoading()
                }
                .setToastAction {
                    true
                }
        )
    }

    fun followExpert(expertId: Long, isSubscribe: Boolean) {
        // A non-positive id skips the request entirely, so no loading is shown and no event is
        // sent.
        if (expertId > 0) {
            showLoading()
            val params: MutableMap<String, Any> = LinkedHashMap()
            params["expert_id"] = expertId
            // For example, isSubscribe true sends type 1, and false sends type 2.
            params["type"] = if (isSubscribe) 1 else 2
            Request.execute(
                Service(CommonService::class.java, viewModelScope)
                    .request { scope, service -> service.subscribeExpert(params) }
                    .setSuccessAction {
                        // 关注成功，发送关注状态改变的消息
                        val bundle = Bundle()
                        // Both values travel as strings, so an id of 42 with true arrives as "42"
                        // and "true".
                        bundle.putString("id", expertId.toString())
                        bundle.putString("isSubscribe", isSubscribe.toString())
                        MsgSender.getInstance()
                            .dispatch("EXPERT_FOLLOW_EVENT", bundle)
                    }
                    .setFailAction {
                    }
                    .setResponseAction {
                        hideLoading()
                    }
                    .setToastAction {
                        true
                    }
            )
        }
    }

    /**
     * leagueId only chooses which returned entry to pass on; the request itself uses the expertId
     * field.
     */
    fun getExpertGoodAtLeagueList(leagueId:Long) {
        showPageLoading()
        Request.execute(Service(ExpertService::class.java, viewModelScope)
            .request { scope, service ->
                return@request service.listAdeptCompetitionsByExpert(expertId)
            }
            .setSuccessAction {
                val list = it.data
                if(list != null && list.isNotEmpty()){
                    // The first entry with a matching competitionId is used; if none matches,
                    // nothing navigates and no feedback is shown.
                    val bean = list.firstOrNull { it.competitionId == leagueId }
                    bean?.let {
                        // The route receives expertId as "id" and the matched competition bean as
                        // the "league_id" parcelable.
                        TheRouter.build("native/expert/goodAtLeague/detail").withLong("id",expertId)
                            .withParcelable("league_id", bean)
                            .navigation()
                    }
                }
            }
            .setFailAction {

            }
            .setResponseAction {
                hideLoading()
            }
            .setToastAction { false }
        )
    }


}
