/*
 * Opens the native single-condition scheme list page with condition 5, named by the localized
 * "free_service" string; the clicked view is not used.
 */
package com.ft.garnenia.lib_base.scheme.binder

import android.view.View
import com.jalrevik.lib_multilanguage.provider.MLang
import com.therouter.TheRouter

object FreeServiceClickListener2 : (View?) -> Unit {
    override fun invoke(view: View?) {
        TheRouter.build("native/scheme/singleConditionListPage").withInt("param_condition", 5)
            .withString("param_condition_name", MLang.getString("free_service"))
            .navigation()
    }
}
