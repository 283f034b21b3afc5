/*
 * Suspends while the world cup service loads the world cup home data and returns it as is.
 */
package com.ft.garnenia.module_home.worldcup.vm

import com.ft.garnenia.module_home.worldcup.bean.WorldCupHomeData
import com.ft.garnenia.module_home.worldcup.service.WorldCupService
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.getDataTogetherHomeData(service: WorldCupService): WorldCupHomeData
{
    return service.fetchHomeData()
}
