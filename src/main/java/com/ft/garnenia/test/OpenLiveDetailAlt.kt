/*
 * Matches OpenLiveDetail exactly: the same route and the same Long liveId extra.
 */
package com.ft.garnenia.test

import com.therouter.TheRouter

internal object OpenLiveDetailAlt : () -> Unit {
    override fun invoke() {
        TheRouter.build("native/common/live/detail")
            .withLong("liveId", 1174461257705600)
            .navigation()
    }
}
