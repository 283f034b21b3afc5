/*
 * Wraps the scheme service's banner request so callers get the banner list for one fixed placement
 * without passing a place value.
 */
package com.ft.garnenia.module_scheme.vm

import com.ft.garnenia.lib_base.bean.BannerBean
import com.ft.garnenia.lib_network.bean.BaseResult
import com.ft.garnenia.module_scheme.service.SchemeService

/**
 * 请求 Banner 数据
 */
internal suspend fun fetchTopBanners(schemeService: SchemeService): BaseResult<List<BannerBean>> {
    return schemeService.fetchBanners(
        place = 25
    )
}
