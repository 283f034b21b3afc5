/*
 * Loads the first page of up to 20 type-0 discount packages for the world cup competition.
 */
package com.ft.garnenia.module_home.worldcup.vm

import com.ft.garnenia.lib_base.bean.DiscountPackageBean
import com.ft.garnenia.lib_network.response.ListResponse
import com.ft.garnenia.module_home.worldcup.service.WorldCupService

private suspend fun WroldCupHomeVM.getDataTogetherDiscounts(service: WorldCupService): ListResponse<DiscountPackageBean>
{
    // An id that does not parse as a long becomes 0L.
    return service.fetchDiscountPackage(page = 1, type = 0, size = 20, competitionId = getWorldCupCompetitionId().toLongOrNull() ?: 0L)
}
