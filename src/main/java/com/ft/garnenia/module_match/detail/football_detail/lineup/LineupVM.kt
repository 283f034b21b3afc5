/*
 * Loads the football lineup of the stored match and turns the response into a flat list of rows. A
 * starting section (title plus field) is built first, then an optional substitutes section and an
 * optional injury section, each preceded by a card-coloured spacer. Nothing happens until
 * matchDetail has been set. Failure shows the error state, and every response hides the loading
 * state.
 */
package com.ft.garnenia.module_match.detail.football_detail.lineup

import androidx.lifecycle.viewModelScope
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.adapter.common.bean.DefaultRVSpace
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.detail.MatchDetailService
import com.ft.garnenia.module_match.detail.football_detail.lineup.cell.LineupFootballFieldWrapper
import com.ft.garnenia.module_match.detail.football_detail.lineup.cell.LineupInjuredWrapper
import com.ft.garnenia.module_match.detail.football_detail.lineup.cell.LineupSubWrapper
import com.ft.garnenia.module_match.detail.football_detail.lineup.cell.LineupTitleWrapper

class LineupVM : BaseViewModel() {

    /**
     * Set by the fragment from the channel message and used both for the request's matchID and
     * inside every wrapper.
     */
    var matchDetail: MatchDetailBean? = null
    /**
     * Shared with the fragment's adapter; setAll replaces every row at once.
     */
    val items = ObservableAdapterList<Any>()

    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        if (matchDetail == null) {
            return
        }
        // The request runs in viewModelScope, so it is tied to this view model's lifetime.
        Service(MatchDetailService::class.java, viewModelScope).request { it.getFootballMatchLineup(matchDetail!!.matchID) }.setSuccessAction {
            // Starting players gate the whole page: if first has no player data, the page shows
            // empty even when sub or injury data exists.
            if (it.data?.hasPlayerData(it.data?.first) == true) {
                val list = arrayListOf<Any>()
                list.add(LineupTitleWrapper(MLang.getString("Starting_lineup").toString(), "(${MLang.getString("individual_statistics")})"))
                list.add(LineupFootballFieldWrapper(matchDetail!!, it.data!!))
                if (it.data!!.hasPlayerData(it.data?.sub)) {
                    // list already holds the two starting rows here, so the spacer is always added
                    // before the substitutes section.
                    if (list.isNotEmpty()) {
                        list.add(DefaultRVSpace(KBSkinUtil.getColorValue(KBColor.cardBg)))
                    }
                    list.add(LineupTitleWrapper(MLang.getString("Substitute_lineup").toString()))
                    list.add(LineupSubWrapper(matchDetail!!, it.data!!))
                }
                if (it.data!!.hasPlayerData(it.data?.injury)) {
                    if (list.isNotEmpty()) {
                        list.add(DefaultRVSpace(KBSkinUtil.getColorValue(KBColor.cardBg)))
                    }
                    list.add(LineupTitleWrapper(MLang.getString("Injury_Information").toString()))
                    list.add(LineupInjuredWrapper(matchDetail!!, it.data!!))
                }
                if (list.isEmpty()) {
                    showEmpty()
                } else {
                    // Replaces the old rows, so a reload for the same match does not append
                    // duplicates.
                    items.setAll(list)
                }
            } else {
                showEmpty()
            }
        }.setFailAction {
            showError()
        }.setResponseAction {
            hideLoading()
        }.setToastAction {
            true
        }.request()
    }
}
