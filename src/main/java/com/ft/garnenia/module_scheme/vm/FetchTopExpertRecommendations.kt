/*
 * Asks the scheme service for recommended expert wrappers filtered by the view model's current
 * match code; a null result passes straight back to the caller.
 */
package com.ft.garnenia.module_scheme.vm

import com.ft.garnenia.module_scheme.bean.SchemeExpertSimpleBeanWarrper
import com.ft.garnenia.module_scheme.service.SchemeService

/**
 * topContent中的hot expert
 */
internal suspend fun fetchTopExpertRecommendations(
    schemeService: SchemeService,
    viewModel: KLotterySchemeVM,
): List<SchemeExpertSimpleBeanWarrper>? {
    return schemeService.fetchRecommendExpertWrappers(
        category = viewModel.matchCode
    )
}
