/*
 * Loads a page of schemes for the world cup competition, passing fixed values 1 and 16, the next
 * page from the view model and its page size.
 */
package com.ft.garnenia.module_home.worldcup.vm

import com.ft.garnenia.lib_base.bean.SchemeListItemBean
import com.ft.garnenia.lib_network.response.ListResponse
import com.ft.garnenia.module_home.worldcup.service.WorldCupService

private suspend fun WroldCupHomeVM.getDataTogetherSchemes(service: WorldCupService): ListResponse<SchemeListItemBean>
{
    return service.fetchSchemeList(
        1,
        16,
        nextPage(true),
        mPageSize,
        "0",
        "",
        "",
        getWorldCupCompetitionId()
    )
}
