/*
 * Suspend extension on CommonService that returns the BaseResult banner list from getBannerList
 * called with the argument 1.
 */
package com.ft.garnenia.module_home.vm

import com.ft.garnenia.lib_base.bean.BannerBean
import com.ft.garnenia.lib_base.commonservice.CommonService
import com.ft.garnenia.lib_network.bean.BaseResult

suspend fun CommonService.fetchHomeTopBanner(): BaseResult<List<BannerBean>> =
    getBannerList(1)
