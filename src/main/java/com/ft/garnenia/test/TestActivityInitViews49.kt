/*
 * Opens the Flutter expert detail route for a fixed long ID, with the scrollToSale flag set to
 * true.
 */
package com.ft.garnenia.test

import com.therouter.TheRouter

/**去服务详情 聚焦(最新) 到 销售 top */
internal object TestActivityInitViews49 : Function0<Unit> {


    override fun invoke() {
        TheRouter.build("flutter/expert/detail")
            .withLong("id", 3699054L)
            .withBoolean("scrollToSale", true)
            .navigation()
    }

}
