/*
 * Loads basketball fixtures for one competition and season, flattens the nested groups into one
 * adapter list of stage titles and match rows, and tracks which stage is shown. competitionId and
 * seasonId must be set above zero before loadData runs. On success, populateItems rebuilds all the
 * lists and posts refreshSignal, and moveStage later steps stageIndex through stageRounds.
 */
package com.ft.garnenia.module_data.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.module_data.bean.DataBbGameCourseMatchItemWrapper
import com.ft.garnenia.module_data.bean.DataGameBbCourseMatchBean
import com.ft.garnenia.module_data.bean.InfoSchedulerMatchTitleWrapper
import com.ft.garnenia.module_data.bean.InfoSchedulerStageRound
import com.ft.garnenia.module_data.service.DataService

class DataBbGameCourseVM : BaseViewModel() {
    var stageIndex = 0
    private var indexInRound = 0
    var loadDelay = 0L

    val refreshSignal: MutableLiveData<Boolean> = MutableLiveData()

    val items = ObservableAdapterList<Any>()
    val matchGroups: MutableList<List<DataGameBbCourseMatchBean>> = mutableListOf()
    /**
     * Position in items of the first match with statusId 1, or of the last row when no match has
     * it; it stays -1 until data loads.
     */
    var liveIndex = -1

    private val wrapperItems: MutableList<Any> = mutableListOf()
    val stageRounds = mutableListOf<InfoSchedulerStageRound>()
    var titleIndex = -1
    var competitionId = -1L
    var seasonId = -1L

    //当前阶段
    var stageName: String = ""

    /** The stage the page shows, as the fragment reads it. */
    val stageName2: String get() = stageName

    /**
     * Each group needs at least one match, because the title comes from groups.first(); loadData
     * passes only non-empty data.
     */
    private fun populateItems(mdata: List<List<DataGameBbCourseMatchBean>>?) {
        liveIndex = -1
        matchGroups.clear()
        items.clear()
        stageName = ""
        stageRounds.clear()

        wrapperItems.clear()
        titleIndex = -1
        matchGroups.addAll(mdata!!)
        // index is the position in items of the row about to be added. For example, groups
        // [[a,b],[c]] give title 0, a 1, b 2, title 3 and c 4, so the two stage rounds get
        // listIndex 1 and 4.
        var index = 0
        mdata.forEach { groups ->
            val title = groups.first().kindName.orEmpty()
            wrapperItems += InfoSchedulerMatchTitleWrapper(title, 0, 0)
            index++
            indexInRound = 0
            groups.forEach { bean ->
                if (indexInRound == 0) {
                    stageRounds += InfoSchedulerStageRound().apply {
                        stage = bean.kindName.orEmpty()
                        round = bean.roundNum ?: 0
                        listIndex = index
                    }
                }
                wrapperItems += DataBbGameCourseMatchItemWrapper(
                    bean.kindName.orEmpty(), 0, bean, indexInRound
                )
                // Only the first match with statusId 1 is marked, and titleIndex and liveIndex
                // both get that match row's position, not the position of its title.
                if (bean.statusId == 1 && liveIndex == -1) {
                    //最新比赛阶段
                    titleIndex = index
                    liveIndex = index
                    stageName = bean.kindName.orEmpty()
                }
                index++
                indexInRound++
            }
        }
        // When no match had statusId 1, this falls back to the last row, which is a match row
        // because the last group is non-empty.
        if (stageName.isEmpty()) {
            stageName =
                ((wrapperItems.last()) as DataBbGameCourseMatchItemWrapper).stageName
            titleIndex = wrapperItems.lastIndex
        }
        items.addAll(wrapperItems)
        if (liveIndex < 0) {
            liveIndex = wrapperItems.lastIndex
        }
        findStageIndex()
        refreshSignal.value = true
    }

    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        if (competitionId > 0 && seasonId > 0) {
            loadDelay = if (isRefresh) 500L else 0L
            showLoading(true)
            Service(DataService::class.java, viewModelScope)
                .request { service -> service.getBbFixtures(competitionId, seasonId) }
                .setSuccessAction { response ->
                    if (!response.data.isNullOrEmpty()) {
                        populateItems(response.data)
                    } else {
                        showEmpty()
                    }
                }
                .setFailAction { showError() }
                .setResponseAction {
                    hideLoading()
                    listActionEnd()
                }.setToastAction { true }
                .request()
        }
    }

    fun findStageIndex() {
        // If stage names repeat across groups, the first matching round wins; a name with no match
        // gives 0.
        var index = stageRounds.indexOfFirst { it.stage == stageName }
        if (index < 0) {
            index = 0
        }
        stageIndex = index
    }

    /**
     * upOrDown 0 steps back and 1 steps forward, clamped at both ends. Any other value keeps the
     * index but still resets stageName and posts refreshSignal. Call it only after stageRounds has
     * been filled.
     */
    fun moveStage(upOrDown: Int) {
        if (upOrDown == 0 && stageIndex != 0) {
            stageIndex -= 1
        }
        if (upOrDown == 1 && stageIndex < stageRounds.lastIndex) {
            stageIndex += 1
        }
        stageName = stageRounds[stageIndex].stage
        refreshSignal.value = true
    }
}
