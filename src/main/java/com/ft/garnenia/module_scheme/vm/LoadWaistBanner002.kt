/*
 * Extension on SchemeService that fetches banners with argument 25, differing from
 * loadWaistBanner001 only in that value.
 */
package com.ft.garnenia.module_scheme.vm

import com.ft.garnenia.lib_base.bean.BannerBean
import com.ft.garnenia.lib_network.bean.BaseResult
import com.ft.garnenia.module_scheme.service.SchemeService

private suspend fun SchemeService.loadWaistBanner002(): BaseResult<List<BannerBean>> =
    fetchBanners(25)
