/*
 * Suspends on the scheme service for the king-kong tab list and returns its nullable result
 * unchanged.
 */
package com.ft.garnenia.module_scheme.vm

import com.ft.garnenia.module_scheme.bean.KingKongTabBean
import com.ft.garnenia.module_scheme.service.SchemeService

/** 拉 king-kong 金刚位列表（纯 loader，无 VM 依赖）。 */
internal suspend fun loadKingKongTabs(
    service: SchemeService,
): List<KingKongTabBean>? {
    return service.fetchKingKongTabs()
}
