/*
 * Opens the real-time info dialog for the current live when the Bundle's "liveId" names that live.
 */
package com.ft.garnenia.module_match.live

import android.os.Bundle
import com.blankj.utilcode.util.ScreenUtils
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.module_match.dialog.DialogRealTimeInfo

internal class RealTimeInfoShow(
    private val fragment: LiveChatRoomFragment
) : (Bundle) -> Unit {
    override fun invoke(it: Bundle) {
        val liveId = it.getString("liveId")
        // The ids are compared as text, so a current id of 42 matches only the string "42".
        if (liveId == fragment.viewModel.lives?.id.toString()) {
            // The height passed is the screen height minus 255 dp in fullscreen mode, or minus 211
            // dp otherwise; a 2000 px screen at 3x density gives 1235 px or 1367 px.
            DialogRealTimeInfo.show(
                fragment.requireActivity(),
                fragment.viewModel.lives?.id ?: 0L,
                if (fragment.isFullscreenMode) ScreenUtils.getScreenHeight() - 255.dpToPx()
                else ScreenUtils.getScreenHeight() - 211.dpToPx()
            )
        }
    }
}
