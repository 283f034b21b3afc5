/*
 * Merges result data sent back in a Bundle into the view model's per-tab cache for football or
 * basketball, then shows loading and refetches the scheme list. The bundle is expected to carry
 * sourcePage, category, tab, and a serializable map under resultData.
 */
package com.ft.garnenia.module_scheme.fragment

import android.os.Bundle
import com.ft.garnenia.module_scheme.bean.SchemeMatchType

internal class SchemeResultHandler(private val fragment: KLotterySchemeFragment) : Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle) {
        val sourcePage = bundle.getString("sourcePage")
        val category = bundle.getInt("category")
        val tab = bundle.getInt("tab")
        // A result is applied only when it was sent for this page and its category equals
        // viewModel.matchCode. Bundle.getInt gives 0 for a missing key.
        if (sourcePage == fragment.pageName() && category == fragment.viewModel.matchCode){
            if (category == SchemeMatchType.FOOTBALL.code){
                // putAll overwrites keys already in the tab's map. If no map exists for the tab,
                // nothing is stored, yet loading and the refetch still run.
                fragment.viewModel.footballCache[tab]?.putAll(bundle.getSerializable("resultData") as HashMap<String, List<String>>)
            } else {
                fragment.viewModel.basketballCache[tab]?.putAll(bundle.getSerializable("resultData") as HashMap<String, List<String>>)
            }
            fragment.viewModel.showLoading()
            fragment.viewModel.fetchSchemeList(true)
        }
    }
}
