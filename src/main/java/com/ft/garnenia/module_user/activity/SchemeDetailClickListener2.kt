/*
 * Click handler that opens the Flutter scheme detail page for the order's content and passes the
 * activity's page name as sourcePage.
 */
package com.ft.garnenia.module_user.activity

import android.view.View
import com.ft.garnenia.module_user.bean.OrderDetailBean
import com.therouter.TheRouter

class SchemeDetailClickListener2(private val bean: OrderDetailBean, private val activity: OrderDetailActivity) : Function1<View?, Unit> {
    override fun invoke(view: View?) {
            // The id falls back to 0 when the order has no content info.
            TheRouter.build("flutter/scheme/SchemeDetailPage")
                .withLong("id", bean.contentInfo?.id ?: 0)
                .withString("sourcePage", activity.pageName())
                .navigation(activity)
    }
}
