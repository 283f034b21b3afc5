/*
 * Extension on SchemeService that fetches banners with argument 24, the same request that
 * fetchTopContentResult2 makes.
 */
package com.ft.garnenia.module_scheme.vm

import com.ft.garnenia.lib_base.bean.BannerBean
import com.ft.garnenia.lib_network.bean.BaseResult
import com.ft.garnenia.module_scheme.service.SchemeService

private suspend fun SchemeService.loadWaistBanner001(): BaseResult<List<BannerBean>> =
    fetchBanners(24)
