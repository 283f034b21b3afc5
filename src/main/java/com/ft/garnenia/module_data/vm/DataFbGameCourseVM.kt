/*
 * Loads a football course's fixtures for one stage and flattens the nested match lists into round
 * title rows and match rows for an adapter. loadData requests the fixtures and passes a non-empty
 * result to setData, which rebuilds every list and index from scratch, picks the current stage and
 * round, and signals dataReady. findCurrentStageIndex and moveStage walk stageRounds to change the
 * shown stage and round, again announcing it through dataReady.
 */
package com.ft.garnenia.module_data.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.module_data.bean.DataGameFbCourseMatchBean
import com.ft.garnenia.module_data.bean.InfoSchedulerMatchItemWrapper
import com.ft.garnenia.module_data.bean.InfoSchedulerMatchTitleWrapper
import com.ft.garnenia.module_data.bean.InfoSchedulerStageRound
import com.ft.garnenia.module_data.service.DataService

class DataFbGameCourseVM : BaseViewModel() {
    /**
     * Set to true whenever the rows or the selected stage and round change, so observers then read
     * the other fields.
     */
    val dataReady = MutableLiveData<Boolean>()

    val adapterList = ObservableAdapterList<Any>()

    val matchGroups: MutableList<List<DataGameFbCourseMatchBean>> = ArrayList()
    /**
     * One copied snapshot per response group of the title and match rows built for it.
     */
    val sections: MutableList<Any> = ArrayList()
    val listItems: MutableList<Any> = ArrayList()
    /**
     * One entry per round, in list order, holding its stage, its round and the flat-list position
     * of its first match.
     */
    val stageRounds: MutableList<InfoSchedulerStageRound> = ArrayList()

    /**
     * loadData shows the empty state while this is not positive.
     */
    var courseId: Long = -1L
    var stageId: Long = 0L
    var stageName: String = ""
    var round: Int = 0
    var stageIndex: Int = 0
    /**
     * Flat-list position of the first match with status 1, or -1 when there is none.
     */
    var liveIndex: Int = -1
    var itemIndex: Int = 0
    var refreshDelay: Long = 0L

    var hasNonZeroRound = false

    /** The stage, round and season the page shows, as the fragment reads them. */
    val stageName3: String get() = stageName
    val round2: Int get() = round
    val stageId2: Long get() = stageId

    private fun setData(mdata: List<List<DataGameFbCourseMatchBean>>?) {
        if (mdata.isNullOrEmpty()) return

        liveIndex = -1
        adapterList.clear()
        sections.clear()
        listItems.clear()
        matchGroups.clear()
        stageRounds.clear()
        stageName = ""
        round = 0
        hasNonZeroRound = false
        var absoluteIndex = 0
        matchGroups.addAll(mdata)
        for (matchList in mdata) {
            val groupStart = listItems.size
            // Nulls sort first and groupBy keeps the sorted order, so rounds come out in ascending
            // order.
            val rounds = matchList.sortedBy { it.roundInt }.groupBy { it.roundInt }
            rounds.forEach { (_, items) ->
                val roundItem = items[0]
                // The flags are nullable, so null counts as false; the last current-stage round
                // seen sets the stage name.
                if (roundItem.isCurSeason == true && roundItem.isCurStage == true) {
                    stageName = roundItem.stageName ?: ""
                    if (roundItem.isCurRound == true) {
                        round = roundItem.roundInt ?: 0
                    }
                }
                listItems.add(InfoSchedulerMatchTitleWrapper(roundItem.stageName ?: "", roundItem.stageId ?: 0, roundItem.roundInt))
                absoluteIndex++
                itemIndex = 0
                items.forEach { item ->
                    // The first match of each round marks where that stage/round starts in the list
                    if (itemIndex == 0) {
                        val r = InfoSchedulerStageRound()
                        r.stage = item.stageName ?: ""
                        r.round = item.roundInt ?: 0
                        // absoluteIndex always equals listItems.size here: for a first round of
                        // three matches the title sits at 0 and this gets 1, and the next round's
                        // title lands at 4 with 5 here.
                        r.listIndex = absoluteIndex
                        stageRounds.add(r)
                    }

                    if (!hasNonZeroRound && item.roundInt != 0) {
                        hasNonZeroRound = true
                    }

                    listItems.add(InfoSchedulerMatchItemWrapper(item.stageName ?: "", item.stageId ?: 0, item, itemIndex))
                    absoluteIndex++
                    itemIndex++
                }
            }
            // toList copies the rows, since subList is only a view of listItems, which the next
            // setData clears.
            sections.add(listItems.subList(groupStart, listItems.size).toList())
        }

        adapterList.setAll(listItems)
        // Remember the position of the first match with status 1
        var idx = 0
        adapterList.forEach { item ->
            if (item is InfoSchedulerMatchItemWrapper) {
                if (item.data?.status == 1 && liveIndex == -1) {
                    liveIndex = idx
                }
            }
            idx++
        }

        // With no round flagged current, the last round built is used.
        if (stageName.isEmpty()) {
            stageName = stageRounds.last().stage
        }
        if (round == 0) {
            round = stageRounds.last().round
        }

        findCurrentStageIndex()
        dataReady.value = true
        hideLoading()
    }

    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        if (courseId <= 0) {
            showEmpty()
            return
        }

        if (isRefresh.not()) showLoading(true)
        // Only the first load shows the loading view; a refresh instead records a 500 ms delay.
        refreshDelay = if (isRefresh) 500L else 0L
        Service(DataService::class.java, viewModelScope)
            .request { it.getFbFixtures(courseId, stageId) }
            .setSuccessAction { response ->
                val data = response.data
                if (data.isNullOrEmpty()) {
                    hideLoading()
                    showEmpty()
                } else {
                    setData(response.data)
                }
            }
            .setFailAction {
                hideLoading()
                showError()
            }
            .setResponseAction { listActionEnd() }
            .setToastAction {
                true
            }
            .request()
    }

    fun findCurrentStageIndex() {
        // Falls back to the first round when the chosen stage and round are not listed.
        stageIndex = stageRounds.indexOfFirst { it.stage == stageName && it.round == round }
        if (stageIndex < 0) stageIndex = 0
    }

    /**
     * 0 steps back and 1 steps forward, clamped to the list's ends; any other value keeps the
     * index and only republishes the current entry.
     */
    fun moveStage(upOrDown: Int) {
        if (stageRounds.isEmpty()) return
        if (upOrDown == 0) {
            if (stageIndex != 0) stageIndex--
        }

        if (upOrDown == 1) {
            if (stageIndex < stageRounds.lastIndex) stageIndex++
        }
        stageName = stageRounds[stageIndex].stage
        round = stageRounds[stageIndex].round

        dataReady.value = true
    }
}
