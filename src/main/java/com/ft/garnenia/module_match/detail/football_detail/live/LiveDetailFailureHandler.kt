/*
 * Resumes a suspended caller with false for any live-detail response, never reading it.
 */
package com.ft.garnenia.module_match.detail.football_detail.live

import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.module_match.bean.Lives
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class LiveDetailFailureHandler(
    private val continuation: CancellableContinuation<Boolean>
) : (Response<Lives>) -> Unit{

    override fun invoke(rsp: Response<Lives>) {
        // A second resume on this continuation throws IllegalStateException.
        continuation.resume(false)
    }
}
