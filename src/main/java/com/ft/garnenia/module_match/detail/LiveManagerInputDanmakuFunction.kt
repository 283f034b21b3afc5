/*
 * A no-argument callback that asks the detail activity to open its danmaku input dialog.
 */
package com.ft.garnenia.module_match.detail

internal class LiveManagerInputDanmakuFunction(
    private val receiver: AbstractMatchDetailActivityV2<*>
) : Function0<Unit> {

    override fun invoke() {
        receiver.showInputDanmakuDialog()
    }

}
