/*
 * ViewModel for a dark live home page that loads the currently live and upcoming broadcasts,
 * checks whether an expert is live, and follows or unfollows basketball and football matches.
 * featchTopData starts both list requests together and rebuilds the shared items list through
 * addLiveBroadcast and then addUpcoming, so the live section always comes first. It then hands
 * items to adapterList and reports progress through the LiveData fields. A refresh through
 * loadData is what starts featchTopData.
 */
package com.jalrevik.module_live.dark.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalrevik.lib_multilanguage.provider.MLang
import com.jalrevik.module_live.dark.bean.HomeLiveTitleDarkWrapper
import com.jalrevik.module_live.dark.bean.InOnTimeLiveDarkBean
import com.jalrevik.module_live.dark.bean.LiveLivingDarkBean
import com.jalrevik.module_live.dark.bean.LiveLivingDarkWarrper
import com.jalrevik.module_live.dark.bean.LivingListDarkEmptyWarrper
import com.jalrevik.module_live.dark.bean.LivingListDarkWarrper
import com.jalrevik.module_live.service.LiveService
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.bean.ExpertLivingWrraper
import com.ft.garnenia.lib_base.commonservice.CommonService
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_network.bean.Zip2
import kotlinx.coroutines.async

class HomeLiveDarkVm : BaseViewModel() {
    val topLoaded = MutableLiveData<Boolean>()
    val hasContent = MutableLiveData<Boolean>()
    val expertLivingStatus = MutableLiveData<ExpertLivingWrraper>()

    val items = mutableListOf<Any>()
    val adapterList = ObservableAdapterList<Any>()
    // 首次加载时显示骨架屏
    var firstLoad = true

    fun featchTopData() {
        if (firstLoad) {
            firstLoad = false
            showSkeletonPage()
        }
        // Items are rebuilt from scratch, but adapterList only receives them on success, so after
        // a failure the adapter keeps whatever it last showed.
        items.clear()
        topLoaded.value = false

        Service(LiveService::class.java, this.viewModelScope)
            .request {
                // Both async calls start before either is awaited, so the two requests run
                // concurrently and Zip2 pairs their results.
                val result1 = async { it.getLiveLivingList() }
                val result2 = async { it.getInOnTimeLiveList() }
                Zip2(result1.await(), result2.await())
            }
            .setSuccessAction {
                val zip = it.data as Zip2<*, *>
                val one = zip.one as List<LiveLivingDarkBean>?
                val two = zip.two as List<InOnTimeLiveDarkBean>?
                if (one.isNullOrEmpty()) {
                    if (two.isNullOrEmpty()) {
                        showEmpty()
                        return@setSuccessAction
                    }
                }
                addLiveBroadcast(one)
                addUpcoming(two)
                adapterList.setNewData(items)
                if (items.isNotEmpty()) {
                    hasContent.postValue(true)
                }
            }
            .setFailAction {
                listActionRefreshFinish()
                showError()
            }
            .setResponseAction {
                // Finishes the refresh indicator, hides loading and sets topLoaded back to true,
                // the counterpart of setting it to false at the start.
                listActionRefreshFinish()
                hideLoading()
                topLoaded.value = true
            }
            .setToastAction { false }
            .request()

    }

    fun addUpcoming(three: List<InOnTimeLiveDarkBean>?) {
        // The upcoming section, title included, is left out entirely when there is nothing to
        // show. This differs from the live section, which always keeps its title.
        if (three.isNullOrEmpty()) return
        val title = HomeLiveTitleDarkWrapper(MLang.getString("Upcoming_Live"), false)
        items.add(title)
        items.addAll(three)
    }

    /**
     * 添加直播中标题和列表，无数据时添加空占位
     */
    fun addLiveBroadcast(data: List<LiveLivingDarkBean>?) {
        val liveBroadcastTitle =
            HomeLiveTitleDarkWrapper(MLang.getString("Live_Broadcast"), true)
        items.add(liveBroadcastTitle)
        if (data.isNullOrEmpty()) {
            val liveBroadcastList = LivingListDarkEmptyWarrper("")
            items.add(liveBroadcastList)
        } else {
            // Each live bean is wrapped, and the whole list goes in as a single row, while
            // upcoming beans are each added as their own row.
            val list = data.map { LiveLivingDarkWarrper(it, false) }
            val liveBroadcastList = LivingListDarkWarrper(list)
            items.add(liveBroadcastList)
        }
    }


    /**
     * The request echoes back sourcePage, sourceTab and position, so the observer of
     * expertLivingStatus can tell which entry asked. On failure the data is null rather than
     * missing.
     */
    fun fetchExpertLivingStatus(expertId: Long, sourcePage: String, sourceTab: String,position:Int) {
        showLoading()
        Service(CommonService::class.java, this.viewModelScope)
            .request { it.getLivingByExpert(expertId) }
            .setSuccessAction {
                expertLivingStatus.value =
                    ExpertLivingWrraper(expertId, sourcePage, sourceTab,position, it.data)
            }
            .setFailAction {
                expertLivingStatus.value =
                    ExpertLivingWrraper(expertId, sourcePage, sourceTab, position,null)
            }
            .setResponseAction { hideLoading() }
            .setToastAction { true }
            .request()
    }


    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
        // Non-refresh loads only run the base behaviour and do not refetch the lists.
        if (!isRefresh) return
        featchTopData()
    }

    /**
     * Sends match_id to the follow or unfollow endpoint, chosen by isSubscribe. On success it
     * broadcasts MATCH_FOLLOW_EVENT with matchType 1. A failure adds nothing beyond hiding the
     * loading.
     */
    fun subscribeBasketballMatch(isSubscribe: Boolean, matchId: Long) {
        val map = linkedMapOf<String, Any>().also {
            it["match_id"] = matchId
        }
        showPageLoading()
        Service(LiveService::class.java, this.viewModelScope)
            .request {
                if (isSubscribe) {
                    it.followBasketballMatch(map)
                } else {
                    it.unfollowBasketballMatch(map)
                }
            }
            .setSuccessAction {
                MsgSender.getInstance().dispatch("MATCH_FOLLOW_EVENT", Bundle().apply {
                    putInt("matchType", 1) // 1=篮球
                    putLong("matchId", matchId)
                    putBoolean("isSubscribe", isSubscribe)
                })
            }
            .setFailAction { }
            .setResponseAction {
                hideLoading()
            }.setToastAction { false }
            .request()

    }

    /**
     * Same flow as subscribeBasketballMatch, using the football endpoints, and the event carries
     * matchType 0 so that listeners can tell the two sports apart.
     */
    fun subscribeFootballMatch(isSubscribe: Boolean, matchId: Long) {
        val map = linkedMapOf<String, Any>().also {
            it["match_id"] = matchId
        }
        showPageLoading()
        Service(LiveService::class.java, this.viewModelScope)
            .request {
                if (isSubscribe) {
                    it.followFootballMatch(map)
                } else {
                    it.unfollowFootballMatch(map)
                }
            }
            .setSuccessAction {
                MsgSender.getInstance().dispatch("MATCH_FOLLOW_EVENT", Bundle().apply {
                    putInt("matchType", 0) // 0=足球
                    putLong("matchId", matchId)
                    putBoolean("isSubscribe", isSubscribe)
                })
            }
            .setFailAction { }
            .setResponseAction {
                hideLoading()
            }.setToastAction { false }
            .request()

    }


}
