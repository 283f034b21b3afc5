/*
 * A callback that takes an id and forwards it to the detail activity's share handler.
 */
package com.ft.garnenia.module_match.detail

internal class LiveManagerShareDetailFunction(
    private val receiver: AbstractMatchDetailActivityV2<*>
) : (Long) -> Unit {

    override fun invoke(id: Long) {
        receiver.onShareDetail(id)
    }

}
