/*
 * Shows a football competition's knockout bracket using the shared knockout base fragment. The
 * factory stores the competition and session ids as arguments. initHeader sets the view model's
 * match type to football. createAdapter registers separate row binders for finals and for normal
 * knockout rounds. Each binder receives the matchType value the view model holds when
 * createAdapter runs.
 */
package com.ft.garnenia.module_data.fragment.homedata.fb

import android.os.Bundle
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.module_data.bean.DataMatchType
import com.ft.garnenia.module_data.bean.LeagueKnockoutFinalsWrapper
import com.ft.garnenia.module_data.bean.LeagueKnockoutNormalWrapper
import com.ft.garnenia.module_data.fragment.homedata.base.DataKnockoutBaseFragment
import com.ft.garnenia.module_data.itembinder.LeagueKnockoutFinalsBinder
import com.ft.garnenia.module_data.itembinder.LeagueKnockoutNormalBinder

/**
 * 淘汰赛
 */
class DataFbKnockOutFragment : DataKnockoutBaseFragment() {

    companion object {
        fun newInstance(competitionId: Long, sessionId: Long): DataFbKnockOutFragment {
            return DataFbKnockOutFragment().apply {
                arguments = Bundle().apply {
                    putLong("competition_id", competitionId)
                    putLong("session_id", sessionId)
                }
            }
        }
    }

    override fun createAdapter(): SLBaseBinderAdapter {
        return SLBaseBinderAdapter(viewModel.adapterList).apply {
            addItemBinder(LeagueKnockoutFinalsWrapper::class.java, LeagueKnockoutFinalsBinder(viewModel.matchType))
            addItemBinder(LeagueKnockoutNormalWrapper::class.java, LeagueKnockoutNormalBinder(viewModel.matchType))
        }
    }

    override fun initHeader() {
        viewModel.matchType = DataMatchType.FOOTBALL
    }
}
