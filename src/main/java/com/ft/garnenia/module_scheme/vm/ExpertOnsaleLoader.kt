/*
 * Fetches a scheme author's on-sale schemes in the view model's current match category, passing
 * the service's nullable list straight through.
 */
package com.ft.garnenia.module_scheme.vm

import com.ft.garnenia.lib_base.bean.SchemeListItemBean
import com.ft.garnenia.module_scheme.service.SchemeService

/**
 * 拉"专家同类在售"方案列表。
 * 入参 bean 的 author.id 须非空，否则抛 NullPointerException。
 */
internal suspend fun loadExpertOnsaleSchemes(
    service: SchemeService,
    bean: SchemeListItemBean,
    vm: KLotterySchemeVM,
): List<SchemeListItemBean>? {
    val id = bean.author?.id!!
    return service.fetchExpertSalesByCategory(id, vm.matchCode)
}
