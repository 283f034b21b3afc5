/*
 * Keeps a list of live matches, fills it from a network request and patches single items from
 * pushed JSON messages. loadData runs fetchMoreMatchList, which asks for live matches after
 * lastMatchId, turns each entry into a MatchDetailBean through convertMatchList and hands the
 * result to matchList while driving the loading, empty and error states. checkAndRefreshMatchItem
 * parses a message twice: once as a raw map, to see which keys it carries, and once as a
 * MatchDetailBean, for the values. It copies only the groups that are present into the item with
 * the same id, then notifies the adapter. matchList is the state both paths share.
 */
package com.ft.garnenia.module_match.match.more_live_match

import androidx.lifecycle.viewModelScope
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.module_match.api.ApiService
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.bean.MoreLiveMatchBean
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MoreLiveMatchVM : BaseViewModel() {
    /**
     * Sent as the only request argument in fetchMoreMatchList; nothing in this class assigns it.
     */
    var lastMatchId: Long = 0
    /**
     * Typed Any, so the update loop checks each item's type and skips anything that is not a
     * MatchDetailBean.
     */
    var matchList = ObservableAdapterList<Any>()

    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
        fetchMoreMatchList(loadingType, isRefresh)
    }

    // Applies a pushed match update to the listed match with the same id and refreshes that item on the main thread.
    fun checkAndRefreshMatchItem(msgData: String) {
        viewModelScope.launch(Dispatchers.Main) {
            // The bean alone cannot show whether a field was absent or null, so the raw map's keys
            // decide which groups are copied; a key with a JSON null value counts as absent.
            val map = withContext(Dispatchers.Default) {
                Gson().fromJson(
                    msgData,
                    HashMap<String, Any>().javaClass
                )
            }
            val newMatch = withContext(Dispatchers.Default) {
                Gson().fromJson(msgData, MatchDetailBean::class.java)
            }
            try {
                // The loop does not stop at the first hit, so every item with that matchID is
                // updated and notified.
                for (i in 0 until matchList.size) {
                    val matchBean = matchList[i]
                    if (matchBean is MatchDetailBean) {
                        if (matchBean.matchID != newMatch.matchID) continue
                        // status_id gates the whole score, card, corner and note group. For
                        // example, a message carrying only minutes changes minutes and leaves the
                        // scores as they were.
                        if (map["status_id"] != null) {
                            matchBean.statusID = newMatch.statusID
                            matchBean.remainTime = newMatch.remainTime
                            // Null scores and notes are stored as empty strings, not null.
                            matchBean.homeScores = newMatch.homeScores ?: ""
                            matchBean.awayScores = newMatch.awayScores ?: ""
                            matchBean.homeNormalScore = newMatch.homeNormalScore
                            matchBean.homeHalfScore = newMatch.homeHalfScore
                            matchBean.homeRed = newMatch.homeRed
                            matchBean.homeYellow = newMatch.homeYellow
                            matchBean.homeCorn = newMatch.homeCorn
                            matchBean.homeAddScore = newMatch.homeAddScore
                            matchBean.homePointScore = newMatch.homePointScore
                            matchBean.awayNormalScore = newMatch.awayNormalScore
                            matchBean.awayHalfScore = newMatch.awayHalfScore
                            matchBean.awayRed = newMatch.awayRed
                            matchBean.awayYellow = newMatch.awayYellow
                            matchBean.awayCorn = newMatch.awayCorn
                            matchBean.awayAddScore = newMatch.awayAddScore
                            matchBean.awayPointScore = newMatch.awayPointScore
                            matchBean.note = newMatch.note ?: ""
                        }
                        if (map["minutes"] != null) {
                            matchBean.minutes = newMatch.minutes ?: ""
                        }
                        if (map["odds"] != null) {
                            matchBean.odds = newMatch.odds
                        }
                        if (map["incidents"] != null) {
                            matchBean.incidents = newMatch.incidents
                        }
                        if (map["lives"] != null) {
                            matchBean.lives = newMatch.lives
                        }
                        // The list change is made on the main thread.
                        withContext(Dispatchers.Main) {
                            matchList.notifyItemChanged(i)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun fetchMoreMatchList(loadingType: LoadingType, isRefresh: Boolean) {
        Service(ApiService::class.java, viewModelScope)
            .request{ _, api ->
                api.getLiveMatches(lastMatchId)
            }
            .setSuccessAction {
                hideLoading()
                val matches = mutableListOf<Any>()
                // convertMatchList returns an empty list for a null or empty response list, so a
                // missing data payload leads to showEmpty below.
                matches.addAll(convertMatchList(it.data?.list))
                listActionEnd()
                // Each successful response goes to setData whatever the isRefresh flag is.
                matchList.setData(matches)
                if (matchList.isEmpty()) {
                    showEmpty()
                }
            }
            .setFailAction {
                hideLoading()
                listActionLoadError()
                showError()
            }
            .setResponseAction {}
            .setToastAction { false }
            .request()
    }

    /**
     * Category 1 takes the football payload and any other category takes the basketball payload.
     * Entries whose chosen payload is null are dropped, and kept beans get the entry's category.
     * For example, [category 1 with football A, category 2 with null basketball] yields [A].
     */
    private fun convertMatchList(moreLiveMatchBeans: List<MoreLiveMatchBean>?): ArrayList<MatchDetailBean> {
        val matchDetails = ArrayList<MatchDetailBean>()
        if (moreLiveMatchBeans.isNullOrEmpty()) return matchDetails

        for (liveMatchBean in moreLiveMatchBeans) {
            if (liveMatchBean.category == 1) {
                liveMatchBean.football?.let {
                    it.category = liveMatchBean.category
                    matchDetails.add(it)
                }
            } else {
                liveMatchBean.basketball?.let {
                    it.category = liveMatchBean.category
                    matchDetails.add(it)
                }
            }
        }
        return matchDetails
    }
}
