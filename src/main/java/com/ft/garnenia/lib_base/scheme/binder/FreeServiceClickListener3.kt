/*
 * Opens the native single-condition scheme list page with condition 5 and the localized
 * "free_service" string as its name, ignoring the clicked view.
 */
package com.ft.garnenia.lib_base.scheme.binder

import android.view.View
import com.jalrevik.lib_multilanguage.provider.MLang
import com.therouter.TheRouter

object FreeServiceClickListener3 : (View?) -> Unit {
    override fun invoke(view: View?) {
        TheRouter.build("native/scheme/singleConditionListPage").withInt("param_condition", 5)
            .withString("param_condition_name", MLang.getString("free_service"))
            .navigation()
    }
}
