/*
 * On click, opens the test activity route and hides MainActivity's unread dot; the clicked view is
 * not used.
 */
package com.ft.garnenia.module_home

import android.view.View
import com.therouter.TheRouter

class TestConfigClickHandler(private val activity: MainActivity) : (View?) -> Unit {
    override fun invoke(view: View?) {
        TheRouter.build("/garnenia/test_activity").navigation()
        MainActivity.updateUnreadDotOf(activity, false)
    }
}
