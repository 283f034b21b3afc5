/*
 * Suspend extension on CommonService that returns getLivingByExpert for the given expert id, which
 * may be null.
 */
package com.ft.garnenia.module_home.vm

import com.ft.garnenia.lib_base.bean.ExpertLivingBean
import com.ft.garnenia.lib_base.commonservice.CommonService

suspend fun CommonService.fetchExpertLivingStatus(expertId: Long): ExpertLivingBean? =
    getLivingByExpert(expertId)
