/*
 * Handles the player's "more" menu on a match detail screen. Each of the three actions logs a
 * "Um_Event_LiveOperate" tracking event with the button label and a landscape or portrait label
 * taken from `landscape`, and then acts. Settings opens a dialog, small window switches to
 * floating playback, and share hands off to the activity.
 */
package com.ft.garnenia.module_match.detail

import android.view.View
import com.example.lib_player.PlayerMoreMenuListener
import com.example.lib_player.PlayerMoreMenuTools
import com.example.lib_player.dialog.PlayerSettingDialog
import com.example.lib_player.floatview.FloatWindowUtil
import com.ft.garnenia.lib_track.tools.TrackTool

internal class ClickMoreMenuListener(
    private val activity: AbstractMatchDetailActivityV2<*>,
    private val view: View,
    private val landscape: Boolean
) : PlayerMoreMenuListener {

    override fun onPlaySettings() {
        TrackTool.onEvent(
            view.context,
            "Um_Event_LiveOperate",
            hashMapOf(
                "Um_Key_ButtonName" to "播放设置",
                "Um_Key_Location" to if (landscape) "横屏" else "竖屏"
            )
        )
        PlayerSettingDialog.show2(view.context)
    }

    override fun onSmallWindow() {
        TrackTool.onEvent(
            view.context,
            "Um_Event_LiveOperate",
            hashMapOf(
                "Um_Key_ButtonName" to "小窗播放",
                "Um_Key_Location" to if (landscape) "横屏" else "竖屏"
            )
        )
        // With overlay permission, small-window play is flagged and the activity finishes at once.
        // Without it, the flag is set only inside the callback given to the permission request,
        // and the activity is not finished in this branch.
        if (FloatWindowUtil.hasFloatWindowPermission(activity)) {
            PlayerMoreMenuTools.setSmallWindowPlay(true)
            activity.finish()
        } else {
            PlayerMoreMenuTools.showFloatWindowPermissionRequest(activity, {
                PlayerMoreMenuTools.setSmallWindowPlay(true)
            })
        }
    }

    override fun onShare() {
        // Share runs its action before tracking, while the other two handlers track first.
        activity.onShareDetail()
        TrackTool.onEvent(
            view.context,
            "Um_Event_LiveOperate",
            hashMapOf(
                "Um_Key_ButtonName" to "分享",
                "Um_Key_Location" to if (landscape) "横屏" else "竖屏"
            )
        )
    }

}
