/*
 * Backs a screen listing the commentators the user follows, with paging, follow and unfollow, and
 * a live-status lookup before navigating to an expert. loadData hands off to fetchMyFollowExpert,
 * which moves the inherited mPage counter, fills adapter and followCount, and signals list end,
 * refresh or load state. fetchExpertLivingStatus always posts to jumpLiveData. expertSubscribe
 * broadcasts each successful change through MsgSender.
 */
package com.ft.garnenia.module.info.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.bean.ExpertLivingBean
import com.ft.garnenia.lib_base.bean.Lives
import com.ft.garnenia.lib_base.commonservice.CommonService
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_network.execute
import com.ft.garnenia.module.info.bean.JumpExpertBean
import com.ft.garnenia.module.info.service.InfoService

class MyFollowExpertVM : BaseViewModel() {
    /**
     * Typed as Any: setData replaces its contents on refresh and addData appends on load-more.
     */
    val adapter = ObservableAdapterList<Any>()
    /**
     * Set from the response total on each successful page, or 0 when the total is absent.
     */
    var followCount = MutableLiveData<Int>()

    /**
     * Receives one bean per fetchExpertLivingStatus call, whether the request succeeds or fails.
     */
    var jumpLiveData = MutableLiveData<JumpExpertBean>()

    //拉取专家的直播状态
    fun fetchExpertLivingStatus(expertId: Long, position: Int, sourceTab: String = "") {
        Service<CommonService>(viewModelScope)
                .request {
                    it.getLivingByExpert(expertId)
                }
                .setSuccessAction {
                    val bean = JumpExpertBean()
                    bean.expertId = expertId
                    bean.position = position
                    bean.sourceTab = sourceTab
                    bean.liveData = it.data
                    jumpLiveData.value = bean
                }
                .setFailAction {
                    val bean = JumpExpertBean()
                    bean.expertId = expertId
                    bean.position = position
                    bean.sourceTab = sourceTab
                    // On failure a zeroed ExpertLivingBean is posted, so the observer still gets
                    // expertId, position and sourceTab and can act on them.
                    bean.liveData = ExpertLivingBean(0, 0, 0)
                    jumpLiveData.value = bean
                }
                .setResponseAction {
                    hideLoading()
                }
                .setToastAction { true }
                .execute()
    }

    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
        fetchMyFollowExpert(isRefresh)
    }


    /**
     * 获取我关注的专家
     */
    fun fetchMyFollowExpert(isRefresh: Boolean) {
        // The counter moves before the request, so the request always asks for the page it now
        // holds.
        if (isRefresh) {
            mPage = 1
        } else {
            mPage++
        }

        Service<InfoService>(viewModelScope)
                .request {
                    it.fetchSubscribedCommentatorsPage(mPage, mPageSize)
                }
                .setSuccessAction {
                    val lstDatas = it.data?.list
                    val totals: Int = it.data?.total ?: 0
                    followCount.value = totals
                    lstDatas?.forEach {
                        // Every item in this list is already followed, so commentators are flagged
                        // as subscribed. Other item types are left untouched.
                        if (it is Lives.Companion.Commentator)
                            it.isSubscribe = true
                    }
                    if (lstDatas.isNullOrEmpty()) {
                        // An empty page steps the counter back. For example, page 3 empty leaves
                        // mPage at 2, so the next load-more asks for page 3 again.
                        if (mPage > 1) mPage--
                        if (isRefresh) {
                            showEmpty()
                            adapter.clear()

                        } else {
                            listActionEnd()
                        }
                    } else {

                        if (isRefresh) {
                            adapter.setData(lstDatas)

                        } else {
                            adapter.addData(lstDatas)
                        }

                        //已加载完毕
                        if (adapter.size >= totals) {
                            listActionEnd()
                        } else {
                            //刷新完毕
                            if (isRefresh) {
                                listActionRefreshFinish()
                            } else {
                                listActionLoadComplete()
                            }
                        }
                    }
                }
                .setFailAction {
                    if (!isRefresh) {
                        // A failed load-more steps the counter back so the same page is asked again.
                        if (mPage > 1) mPage--
                        listActionLoadError()
                    }
                    // Runs for both refresh and load-more failures. Only load-more also rolls back
                    // the page and reports a load error.
                    showError()
                }
                .setResponseAction {
                    hideLoading()
                }
                .execute()
    }

    /**
     * 专家关注与取消
     */
    fun expertSubscribe(anchorId: Long, isSubscribe: Boolean) {
        showLoading()
        val map = mutableMapOf<String, Any>()
        map["expert_id"] = anchorId
        // The request type is 1 when isSubscribe is true and 2 otherwise.
        map["type"] = if (isSubscribe) 1 else 2
        Service<CommonService>(viewModelScope)
                .request {
                    it.subscribeExpert(map)
                }
                .setSuccessAction {
                    val bundle = Bundle()
                    bundle.putString("id", anchorId.toString())
                    bundle.putString("isSubscribe", isSubscribe.toString())
                    // Both values go out as strings, so listeners must parse id and isSubscribe
                    // back themselves.
                    MsgSender.getInstance().dispatch("EXPERT_FOLLOW_EVENT", bundle)
                }
                .setFailAction {}

                .setResponseAction {
                    // Closes the showLoading opened at the start of this method and runs on any
                    // response.
                    hideLoading()
                }
                .setToastAction { true }
                .execute()
    }
}
