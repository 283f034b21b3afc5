/*
 * Builds the chat-room long-press menu and the nickname text used by chat rows. showChatRoomMenu
 * opens a single-choice dialog titled with the localized Chat_Messages text, with the message as
 * its subtitle. The dialog offers only Report, and choosing it shows a localized success toast.
 * displayNickName passes through to the config-driven masking.
 */
package com.ft.garnenia.module_match.detail.football_detail.live.cell

import android.content.Context
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.lib_base.bean.DialogPicker
import com.ft.garnenia.lib_base.customwidget.dialog.pick.SingleFilterDialogV2
import com.ft.garnenia.lib_base.store.CommonStore
import com.ft.garnenia.lib_util.showToast

fun showChatRoomMenu(
    context: Context,
    chatMsg:String
) {
    buildChatRoomMenu(context, chatMsg)
}

fun displayNickName(nickName: String?, isAnchor: Boolean): String? {
    return maskNickName(nickName, isAnchor)
}

private fun buildChatRoomMenu(context: Context, chatMsg: String) {
    // Each action becomes a DialogPicker whose code is the enum value itself, so the callback can
    // match on it.
    val dialogList = listOf(LiveChatRoomAction.Report).map { action ->
        DialogPicker(
            desc = action.getLocalizedText(),
            code = action
        )
    }

    SingleFilterDialogV2.show(
        context = context,
        dataList = dialogList,
        title = MLang.getString("Chat_Messages").toString(),
        subTitle = chatMsg
    ) { selectedItem ->

        when (selectedItem.code) {

            LiveChatRoomAction.Report -> {
                showToast(MLang.getString("Report_successful").toString())
            }

            else -> {}
        }
    }
}

/**
 * 按配置对昵称打码（主播除外）
 */
private fun maskNickName(nickName: String?, isAnchor: Boolean): String? {
    // Masking is on only when the app config exists and chatNameStar equals 1, so a missing config
    // leaves names unmasked.
    val showMask = CommonStore.getAppConfig()?.chatNameStar == 1

    return if (showMask
        && !nickName.isNullOrEmpty()
        && !isAnchor
    ) {
        // Keeps only the first character: "Alice" becomes "A***". Null or empty names take the
        // else branch and are returned unchanged.
        nickName[0] + "***"
    } else {
        nickName
    }
}
