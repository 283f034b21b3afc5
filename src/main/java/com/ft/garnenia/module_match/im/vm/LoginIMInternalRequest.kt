/*
 * Fetches the IM user signature by calling getUserSig on the given service and returns it,
 * possibly null.
 */
package com.ft.garnenia.module_match.im.vm

import com.ft.garnenia.lib_base.bean.ImSig
import com.ft.garnenia.module_match.im.service.IMService
import kotlinx.coroutines.CoroutineScope

/**
 * 获取 im userSig
 */
internal class LoginIMInternalRequest : suspend (CoroutineScope, IMService) -> ImSig? {
    override suspend fun invoke(scope: CoroutineScope, service: IMService): ImSig? = service.getUserSig()
}
