/*
 * Handles a follow-state event: when the bundle's id matches the shown expert's id, it sets the
 * activity's followed state.
 */
package com.ft.garnenia.module_user.activity

import android.os.Bundle

class FollowEventReceiver(private val activity: OrderDetailActivity) : Function1<Bundle, Unit> {
    override fun invoke(
        bundle: Bundle
    ) {
        val subscribe = bundle.getString("isSubscribe")
        val id = bundle.getString("id")
        if (id == activity.getExpertId().toString()) {
            activity.updateFollowed(subscribe == "true")
        }
    }
}
