/*
 * Refreshes the activity's consult unread state on every call and ignores the bundle.
 */
package com.ft.garnenia.module_match.detail

import android.os.Bundle

internal class ConsultUnreadHandler(private val activity: AbstractMatchDetailActivityV2<*>) : Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle) {
        activity.refreshConsultUnread()
    }
}
