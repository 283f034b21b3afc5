/*
 * Suspend extension on MainService that reads CommonStore.getAbTest() on each call and passes that
 * value to fetchHomeIndex, returning its result.
 */
package com.ft.garnenia.module_home.vm

import com.ft.garnenia.lib_base.store.CommonStore
import com.ft.garnenia.module_home.bean.HomeRecommendTogetherBean
import com.ft.garnenia.module_home.service.MainService

suspend fun MainService.fetchHomeTogether(): HomeRecommendTogetherBean {
    val abTest = CommonStore.getAbTest()
    return fetchHomeIndex(abTest)
}
