/*
 * Loads the item's author's on-sale schemes from the main service; a missing author or id throws
 * NullPointerException.
 */
package com.ft.garnenia.module_home.worldcup.vm

import com.ft.garnenia.lib_base.bean.SchemeListItemBean
import com.ft.garnenia.module_home.service.MainService
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.fetchExpertOnsaleList(bean: SchemeListItemBean, service: MainService): List<SchemeListItemBean>
{
    return service.fetchExpertSalesByCategory(bean.author?.id!!, 1)
}
