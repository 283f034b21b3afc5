/*
 * Suspend extension on MainService that fetches sale items by category for a scheme's author,
 * passing the view model's span count as the second argument.
 */
package com.ft.garnenia.module_home.vm

import com.ft.garnenia.lib_base.bean.SchemeListItemBean
import com.ft.garnenia.module_home.service.MainService

suspend fun MainService.featchExpertOnsale(
    bean: SchemeListItemBean,
    vm: HomeRecommendVm
): List<SchemeListItemBean> =
    fetchExpertSalesByCategory(bean.author?.id!!, vm.getSpanCount())
