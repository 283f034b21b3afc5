/*
 * Stateless click handler: any click, even one with a null view, just runs
 * UserInfoStore.checkLoggedIn().
 */
package com.ft.garnenia.module_match.live

import android.view.View
import com.ft.garnenia.lib_base.user.UserInfoStore

internal object LoginCheckClick : (View?) -> Unit {
    override fun invoke(view: View?) {
        UserInfoStore.checkLoggedIn()
    }
}
