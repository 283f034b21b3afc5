/*
 * Opens the more-matches dialog that a Bundle asks for. Full screen gets the landscape dialog;
 * otherwise the portrait dialog is sized to the second page, kept to a single instance and logged
 * with a tracking event.
 */
package com.ft.garnenia.module_match.detail

import android.os.Bundle
import com.ft.garnenia.lib_track.tools.TrackTool
import com.ft.garnenia.module_match.match.more_live_match.dialog.MoreLiveMatchDialog
import com.ft.garnenia.module_match.match.more_live_match.dialog.MoreLiveMatchLandDialog

internal class MoreLiveBundleAction(
    private val activity: AbstractMatchDetailActivityV2<*>,
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        // Missing keys read as false and 0.
        val isFullScreen = bundle.getBoolean("isFullScreen")
        val liveId = bundle.getLong("live_id")
        if (isFullScreen) {
            // The landscape path neither reuses a dialog nor sends a tracking event.
            MoreLiveMatchLandDialog.showMoreLiveLandDialog(activity, liveId, activity.viewModel.matchId)
        } else {
            activity.run {
                // Only open the dialog when none is currently showing
                if (moreLiveDialog?.isDismiss != false) {
                    // The dialog takes the second page's current height.
                    val height = binding.flSecondPage.height
                    moreLiveDialog = MoreLiveMatchDialog.showMoreLiveDialog(
                        activity,
                        liveId,
                        viewModel.matchId,
                        height
                    )
                    TrackTool.onEvent(
                        activity,
                        "Um_Event_LiveOperate",
                        hashMapOf(
                            "Um_Key_ButtonName" to "更多比赛", "Um_Key_Location" to "竖屏"
                        )
                    )
                }
            }
        }
    }
}
