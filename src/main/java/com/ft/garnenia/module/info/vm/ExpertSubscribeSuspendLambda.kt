/*
 * Subscribes to an expert through CommonService using the map held in a Ref.
 */
package com.ft.garnenia.module.info.vm

import com.ft.garnenia.lib_base.bean.ExpertSubscribeResultBean
import com.ft.garnenia.lib_base.commonservice.CommonService
import kotlin.jvm.internal.Ref

class ExpertSubscribeSuspendLambda(private val params: Ref.ObjectRef<Map<String, Any>>) {

    suspend operator fun invoke(service: CommonService): ExpertSubscribeResultBean {
        // element is read at invoke time, so later reassignments of the ref are seen.
        return service.subscribeExpert(params.element)
    }
}
