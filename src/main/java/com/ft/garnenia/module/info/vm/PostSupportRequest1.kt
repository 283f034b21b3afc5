/*
 * Builds a three-entry map keyed object_id, object_type and is_support from the arguments. It
 * returns whatever postSupport yields, suspending until it does.
 */
package com.ft.garnenia.module.info.vm

import com.ft.garnenia.module.info.service.InfoService

internal suspend fun postSupportRequest1(service: InfoService, objectId: Long, type: Int, support: Boolean): Any? {
    return service.postSupport(
        mapOf(
            Pair<String, Any>("object_id", objectId),
            Pair<String, Any>("object_type", type), Pair<String, Any>("is_support", support)
        )
    )
}
