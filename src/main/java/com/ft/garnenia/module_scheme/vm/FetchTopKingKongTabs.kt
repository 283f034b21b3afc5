/*
 * Thin suspend wrapper that returns the scheme service's tab list unchanged, a null result
 * included, with no arguments.
 */
package com.ft.garnenia.module_scheme.vm

import com.ft.garnenia.module_scheme.bean.KingKongTabBean
import com.ft.garnenia.module_scheme.service.SchemeService

/**
 * 请求金刚区 Tab 数据
 */
internal suspend fun fetchTopKingKongTabs(schemeService: SchemeService): List<KingKongTabBean>? {
    return schemeService.fetchKingKongTabs()
}
