package com.ft.garnenia.module_scheme.vm

import com.ft.garnenia.lib_base.bean.BannerBean
import com.ft.garnenia.lib_network.bean.BaseResult
import com.ft.garnenia.module_scheme.service.SchemeService

/** 拉焦点图/轮播，source 固定为 4。 */
internal suspend fun loadBanners(service: SchemeService): BaseResult<List<BannerBean>> =
    service.fetchBanners(place = 4)
