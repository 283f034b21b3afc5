/*
 * Opens the live detail route through TheRouter with a fixed liveId passed as a Long extra.
 */
package com.ft.garnenia.test

import com.therouter.TheRouter

internal object OpenLiveDetail : () -> Unit {
    override fun invoke() {
        TheRouter.build("native/common/live/detail")
            .withLong("liveId", 1174461257705600)
            .navigation()
    }
}
