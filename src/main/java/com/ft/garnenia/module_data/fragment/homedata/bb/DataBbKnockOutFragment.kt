/*
 * Shows a basketball knockout bracket. newInstance packs the competition and session IDs into the
 * fragment's arguments, and initHeader sets the shared view model's match type to basketball.
 * createAdapter then builds a list adapter over the view model's adapterList, with one binder for
 * finals rows and one for normal knockout rows. Each binder is handed viewModel.matchType when the
 * adapter is built, so it keeps whatever match type is set at that moment.
 */
package com.ft.garnenia.module_data.fragment.homedata.bb

import android.os.Bundle

import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.module_data.bean.DataMatchType
import com.ft.garnenia.module_data.bean.LeagueKnockoutFinalsWrapper
import com.ft.garnenia.module_data.bean.LeagueKnockoutNormalWrapper
import com.ft.garnenia.module_data.fragment.homedata.base.DataKnockoutBaseFragment
import com.ft.garnenia.module_data.itembinder.LeagueKnockoutFinalsBinder
import com.ft.garnenia.module_data.itembinder.LeagueKnockoutNormalBinder

class DataBbKnockOutFragment : DataKnockoutBaseFragment() {

    companion object {
        fun newInstance(competition_id: Long, sessionId: Long): DataBbKnockOutFragment {
            return with(DataBbKnockOutFragment()) {
                arguments = Bundle().apply {
                    putLong("competition_id", competition_id)
                    putLong("session_id", sessionId)

                }
                // with returns its block's last expression, so this hands back the same fragment
                // once its arguments are set.
                this
            }
        }
    }

    override fun initHeader() {
        viewModel.matchType = DataMatchType.BASKETBALL
    }

    override fun createAdapter(): SLBaseBinderAdapter {
        return SLBaseBinderAdapter(viewModel.adapterList)
            .apply {
                addItemBinder(
                    LeagueKnockoutFinalsWrapper::class.java,
                    LeagueKnockoutFinalsBinder(viewModel.matchType)
                )
                addItemBinder(
                    LeagueKnockoutNormalWrapper::class.java,
                    LeagueKnockoutNormalBinder(viewModel.matchType)
                )
            }
    }
}
