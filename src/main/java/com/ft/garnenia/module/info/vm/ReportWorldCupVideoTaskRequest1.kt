/*
 * Forwards the body map unchanged to reportWorldCupTask and returns its result, suspending
 * meanwhile.
 */
package com.ft.garnenia.module.info.vm

import com.ft.garnenia.lib_base.commonservice.CommonService

internal suspend fun reportWorldCupVideoTaskRequest1(service: CommonService, body: Map<String, Any>): Any? {
    return service.reportWorldCupTask(body)
}
