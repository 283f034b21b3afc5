/*
 * Loads the football or basketball league list into the leagues LiveData. It prefers a JSON copy
 * cached in local storage and falls back to a network request. loadData chooses the sport from
 * matchType and reads the cache under a sport-specific key. Only when that read yields null or an
 * empty list does it call the matching fetch method. That method shows page loading, publishes and
 * stores the result through DataStore on success, shows an error on failure, and hides loading in
 * its response action. matchType must be set before loadData runs.
 */
package com.ft.garnenia.module_data.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.ft.garnenia.lib_base.bean.DataLeagueBean
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_localstore.DataStore
import com.ft.garnenia.lib_localstore.LocalStore
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.module_data.bean.DataMatchType
import com.ft.garnenia.module_data.service.DataService
import com.google.gson.reflect.TypeToken

class DataGameBaseVM : BaseViewModel() {

    /**
     * Defaults to football; loadData treats any other value as basketball.
     */
    var matchType = DataMatchType.FOOTBALL

    var leagues = MutableLiveData<List<DataLeagueBean>>()

    fun fetchBbLeague() {
        showPageLoading()
        Service(DataService::class.java, viewModelScope)
            .request { it.getBbCompetitionList() }
            .setSuccessAction {
                // A null data payload leaves both leagues and the stored list untouched.
                it.data?.let {
                    leagues.value = it
                    DataStore.saveBbLeagueList(it)
                }
            }
            .setFailAction {
                showError()
            }
            .setResponseAction {
                hideLoading()
            }
            .setToastAction { true }
            .request()
    }

    fun fetchFbLeague() {
        showPageLoading()
        Service(DataService::class.java, viewModelScope)
            .request { it.getFbCompetitionList() }
            .setSuccessAction {
                // Same flow as fetchBbLeague; only the endpoint and the DataStore save method
                // differ.
                it.data?.let {
                    leagues.value = it
                    DataStore.saveFbLeagueList(it)
                }
            }
            .setFailAction {
                showError()
            }
            .setResponseAction {
                hideLoading()
            }
            .setToastAction { true }
            .request()
    }

    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)

        if (matchType == DataMatchType.FOOTBALL) {
            // An empty cached list counts as missing, so it triggers a fetch just like an absent
            // or unparsable entry.
            if (readCachedLeagues("data_fb_league_list").isNullOrEmpty()) {
                fetchFbLeague()
            } else {
                leagues.value = readCachedLeagues("data_fb_league_list")
            }
        } else {
            if (readCachedLeagues("data_bb_league_list").isNullOrEmpty()) {
                fetchBbLeague()
            } else {
                leagues.value = readCachedLeagues("data_bb_league_list")
            }
        }
    }

    // Reads the cached league list; null when it is missing or cannot be parsed.
    private fun readCachedLeagues(key: String): List<DataLeagueBean>? {
        // A missing key falls back to an empty string instead of null.
        val json = LocalStore.getStore("data_component_store").getString(key, "")
        return try {
            GsonUtils.fromJson<List<DataLeagueBean>>(
                json,
                TypeToken.getParameterized(List::class.java, DataLeagueBean::class.java).type
            )
        } catch (e: Exception) {
            null
        }
    }
}
