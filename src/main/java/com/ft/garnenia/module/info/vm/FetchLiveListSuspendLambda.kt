/*
 * Fetches the living list from InfoService, always passing 1 as its argument, and returns it.
 */
package com.ft.garnenia.module.info.vm

import com.ft.garnenia.lib_base.bean.Lives
import com.ft.garnenia.module.info.service.InfoService

class FetchLiveListSuspendLambda {

    suspend operator fun invoke(service: InfoService): List<Lives> {
        return service.fetchLivingList(1)
    }
}
