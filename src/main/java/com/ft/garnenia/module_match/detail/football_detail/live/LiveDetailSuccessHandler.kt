/*
 * Resumes the caller with true for each live-detail response, first applying matching data to the
 * view model.
 */
package com.ft.garnenia.module_match.detail.football_detail.live

import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.module_match.bean.Lives
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class LiveDetailSuccessHandler(
    private val continuation: CancellableContinuation<Boolean>,
    private val vm: LiveChatRoomVM
) : (Response<Lives>) -> Unit {

    override fun invoke(rsp: Response<Lives>) {
        // Matching means the same id as vm.lives; null data or a different id skips assignLives,
        // refreshLives and the menu fetch.
        rsp.data?.takeIf { vm.lives?.id == it.id }?.let(vm::assignLives)?.also {
            vm.refreshLives()
            vm.fetchRoomSideMenuList()
        }
        continuation.resume(true)
    }
}
