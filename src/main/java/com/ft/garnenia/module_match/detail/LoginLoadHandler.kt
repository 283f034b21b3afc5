/*
 * Reloads the activity's data through loadData2, but only when the user store reports a logged-in
 * user.
 */
package com.ft.garnenia.module_match.detail

import android.os.Bundle
import com.ft.garnenia.lib_base.user.UserInfoStore

internal class LoginLoadHandler(private val activity: AbstractMatchDetailActivityV2<*>) : Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle) {

        if (UserInfoStore.isLoggedIn()) {
            activity.loadData2()
        }

    }
}
