/*
 * Click handler that opens the Flutter package detail page for the order's package from the order
 * detail activity.
 */
package com.ft.garnenia.module_user.activity

import android.view.View
import com.ft.garnenia.module_user.bean.OrderDetailBean
import com.therouter.TheRouter

class PackageDetailClickListener(private val bean: OrderDetailBean, private val activity: OrderDetailActivity) : Function1<View?, Unit> {
    override fun invoke(view: View?) {
        val navigator = TheRouter.build("flutter/discount/packageDetail")
        // A missing package sends goodsId 0.
        navigator.withLong("goodsId",bean.packageInfo?.id ?: 0).navigation(activity)
    }
}
