/*
 * Supplies a no-op handler for activity feedback responses; invoking it leaves the response
 * untouched and returns Unit.
 */
package com.ft.garnenia.module_home.vm

import com.ft.garnenia.lib_base.bean.ActivityFeedbackBean
import com.ft.garnenia.lib_network.Response

internal object ActivityFeedbackResponseIgnore : (Response<ActivityFeedbackBean>) -> Unit {
    override fun invoke(it: Response<ActivityFeedbackBean>) {
    }
}
