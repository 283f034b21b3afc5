/*
 * Opens the video detail route through TheRouter with a fixed Long infoId extra.
 */
package com.ft.garnenia.test

import com.therouter.TheRouter

internal object OpenVideoDetail : () -> Unit {
    override fun invoke() {
        TheRouter.build("native/information/video_detail")
            .withLong("infoId", 7185L)
            .navigation()
    }
}
