/*
 * Opens an expert's detail from a scheme entry whose source labels and index the caller has
 * already worked out. When living is true, the id, source page, source tab and index go to the
 * view model's fetchExpertLivingStatus. Otherwise the fragment's forwardOpenExpertDetail receives
 * them wrapped in an ExpertLivingWrraper with a null last field.
 */
package com.ft.garnenia.module_scheme.fragment

import com.ft.garnenia.lib_base.bean.ExpertLivingWrraper

internal class SchemeOpenHandler(private val fragment: KLotterySchemeFragment) : Function5<Boolean, Long, String, String, Int, Unit> {
    override fun invoke(
        living: Boolean,
        expertId: Long,
        sourcePage: String,
        sourceTab: String,
        index: Int
    ) {
        openSchemeDetail(living, expertId, sourcePage, sourceTab, index)
    }

    private fun openSchemeDetail(
        living: Boolean,
        expertId: Long,
        sourcePage: String,
        sourceTab: String,
        index: Int
    ) {

        if (living){
            fragment.viewModel.fetchExpertLivingStatus(expertId, sourcePage, sourceTab, index)
        } else {
            fragment.forwardOpenExpertDetail(ExpertLivingWrraper(
                expertId,
                sourcePage,
                sourceTab,
                index,
                null))
        }
    }
}
