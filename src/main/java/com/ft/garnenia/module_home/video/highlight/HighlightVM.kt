/*
 * Loads highlight collections and their per-season videos for one screen, and publishes the
 * results through LiveData. fetchHighlightCollectList gets every collection and passes it to
 * updateCollectList. That method finds the entry whose id equals highlightId, builds the season
 * pickers, settles seasonId, publishes the entry, and then calls fetchHighlightVideoList.
 * highlightId should be set before loading, because both requests read it.
 */
package com.ft.garnenia.module_home.video.highlight

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ft.garnenia.lib_base.bean.DialogPicker
import com.ft.garnenia.lib_base.bean.IDialogPicker
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.module_home.bean.HighlightCollectBean
import com.ft.garnenia.module_home.bean.HighlightVideoBean
import com.ft.garnenia.module_home.service.MainService

class HighlightVM : BaseViewModel() {
    var highlightId: Int = 0
    var seasonId: Int = 0
    var collect: MutableLiveData<HighlightCollectBean> = MutableLiveData()
    var videoList: MutableLiveData<List<HighlightVideoBean>> = MutableLiveData()
    var collectList: MutableLiveData<List<HighlightCollectBean>> = MutableLiveData()
    var seasonPickers = arrayListOf<IDialogPicker>()


    /**
     * Reads highlightId and seasonId at call time; a failed request marks the list load as failed
     * and shows the error state.
     */
    fun fetchHighlightVideoList() {
        Service(MainService::class.java, viewModelScope)
            .request { it.fetchCollectVideos(highlightId, seasonId) }
            .setSuccessAction {
                hideLoading()
                videoList.value = it.data
            }
            .setFailAction {
                hideLoading()
                listActionLoadError()
                showError()
            }
            .setFinishAction { }
            .setCheckAction { true }
            .request()
    }

    fun fetchHighlightCollectList() {
        Service(MainService::class.java, viewModelScope)
            .request { it.fetchCollectCompetitions() }
            .setSuccessAction {
                hideLoading()
                updateCollectList(it.data?.toMutableList())
            }
            .setFailAction {
                hideLoading()
                listActionLoadError()
                showError()
            }
            .setFinishAction { }
            .setCheckAction { true }
            .request()
    }

    private fun updateCollectList(data: MutableList<HighlightCollectBean>?) {
        // A null or empty response leaves every LiveData unchanged, and no video request is made.
        if (data.isNullOrEmpty()) {
            return
        }
        for (bean in data) {
            if (bean.id == highlightId) {
                bean.seasons.forEach {
                    // The suffix is added in place on the response objects, so both collect and
                    // the picker labels carry it.
                    it.name += "赛季"
                }
                bean.seasons.forEach { it ->
                    seasonPickers.add(DialogPicker(it.name, it.id, it.id == seasonId))
                }
                // A seasonId of 0 means none is chosen, so the first season is selected and used;
                // with no seasons it stays 0.
                if(seasonId == 0){
                    var position = 0
                    seasonPickers.getOrNull(position)?.isSelect = true
                    seasonId = bean.seasons.getOrNull(position)?.id ?: 0
                }
                // Set after seasonId is settled, so the label finds the chosen season.
                collect.value = bean
                fetchHighlightVideoList()
            }
        }
        // This runs after the loop, so the matched collection is left out of collectList: ids
        // [3,5,7] with highlightId 5 publish [3,7].
        val iterator = data.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().id == highlightId) {
                iterator.remove()
            }
        }
        collectList.value = data
    }
}
