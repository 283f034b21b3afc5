/*
 * Renders one nested reply as a single styled line inside a comment's reply list. It puts the
 * author name first, then an optional "Reply" label and target name, then the comment text with
 * any emoji replaced by images, and sets the whole span on the text view. Tapping the row passes
 * the action code 1 and the bean to the callback.
 */
package com.ft.garnenia.module.info.binder

import android.text.SpannableStringBuilder
import com.blankj.utilcode.util.SpanUtils
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.lib_base.emoji.EmojiManager
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.module.info.bean.CommentBean
import com.ft.garnenia.module.info.databinding.ItemCommentInnerBinding

/**
 * Callback owned by the parent binder; this class only ever passes action code 1.
 */
class CommentInnerItemBinder(var checkAllComment: (Int, CommentBean) -> Unit) :
    SLQuickItemBinderV2<CommentBean, ItemCommentInnerBinding>() {

    override fun ItemCommentInnerBinding.convertItem(item: CommentBean) {
        val words = item.words.orEmpty()
        // When parsing finds no emoji, the text goes in unstyled as a plain
        // SpannableStringBuilder, so buildEmojiText runs only if there is something to replace.
        val emojiChecks = EmojiManager.parseEmojiChecks(words)
        val content =
            if (emojiChecks.isNotEmpty()) EmojiManager.buildEmojiText(
                tvCommentInner.context,
                words,
                emojiChecks
            ) else SpannableStringBuilder(words)
        val spanUtils = SpanUtils.with(tvCommentInner)
            .apply {
                // The reply form needs both a non-empty replyToUserName and isReplyChild equal to
                // 1; for example isReplyChild 0 with replyToUserName "A" still renders "Name:
                // text".
                if (item.replyToUserName.isNullOrEmpty() || item.isReplyChild != 1) {
                    append(item.userName + ": ").setForegroundColor(KBSkinUtil.getColorValue(KBColor.subtitle)).setBold()
                } else {
                    append(item.userName.toString()).setForegroundColor(KBSkinUtil.getColorValue(KBColor.subtitle))
                        .setBold()
                    append(" ${MLang.getString("Reply")} ").setForegroundColor(KBSkinUtil.getColorValue(KBColor.title))
                    append(item.replyToUserName + ": ").setForegroundColor(KBSkinUtil.getColorValue(KBColor.subtitle))
                        .setBold()
                }
                // The content keeps its emoji spans and only takes the title color, the same in
                // both branches above.
                append(content).setForegroundColor(KBSkinUtil.getColorValue(KBColor.title))
            }
        // All appended segments are joined into one span here; nothing is shown until create() is
        // assigned.
        tvCommentInner.text = spanUtils.create()

        root.onDefaultClick {
            checkAllComment(1, item)
        }
    }

}
