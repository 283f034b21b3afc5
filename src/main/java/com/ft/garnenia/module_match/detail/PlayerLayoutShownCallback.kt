/*
 * Forwards the player layout's shown state to the activity's setMatchLiveShown.
 */
package com.ft.garnenia.module_match.detail

internal class PlayerLayoutShownCallback(private val activity: AbstractMatchDetailActivityV2<*>) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        activity.setMatchLiveShown(it)
    }
}
