/*
 * Binds one top-level comment row: author, avatar, relative time, optional star rating, like state
 * and count, the comment text, and up to two nested replies. Nested replies use a fresh adapter
 * built on every bind with CommentInnerItemBinder as its item binder. That binder's clicks are
 * reported upward with the parent comment. Every interaction goes through checkAllComment with an
 * action code. Code 0 is opening all replies, 1 is the content or reply button, and 2 is the like
 * area.
 */
package com.ft.garnenia.module.info.binder

import android.graphics.Color
import android.text.SpannableStringBuilder
import com.blankj.utilcode.util.SpanUtils
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.emoji.EmojiManager
import com.ft.garnenia.lib_base.ext.adapter.MultiLangLoadMoreView
import com.ft.garnenia.lib_base.ext.formatRelativeTime
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.utils.CommonUtil
import com.ft.garnenia.lib_extension.loadUserAvatarDefaults
import com.ft.garnenia.lib_extension.setupRecyclerView
import com.ft.garnenia.lib_widget.SpaceItemDecoration
import com.ft.garnenia.module.info.R
import com.ft.garnenia.module.info.bean.CommentBean
import com.ft.garnenia.module.info.databinding.ItemCommentOuterBinding

/**
 * The caller must handle codes 0, 1 and 2, which are the only ones sent from this binder.
 */
class CommentOuterItemBinder(var checkAllComment: (Int, CommentBean) -> Unit) :
    SLQuickItemBinderV2<CommentBean, ItemCommentOuterBinding>() {

    override fun ItemCommentOuterBinding.convertItem(item: CommentBean) {

        // Colors are set on every bind instead of once, so a reused row takes the colors the skin
        // returns at bind time.
        tvCommenterName.applyTextColor(KBColor.subtitle)
        tvCommentTime.applyTextColor(KBColor.subtitle)
        tvReply.applyTextColor(KBColor.subtitle)
        tvReply.text = MLang.getString("Reply")
        tvCommentLikeNum.applyTextColor(KBColor.subtitle)
        tvCommentContent.applyTextColor(KBColor.title)
        tvCheckAllComment.applyTextColor(KBColor.title)




        tvCommenterName.text = item.userName

        rivCommenterAvatar.loadUserAvatarDefaults(item.userPic)
        // commentTime is in seconds and is scaled to milliseconds; a null time becomes 0 and is
        // formatted from the epoch.
        tvCommentTime.text = formatRelativeTime((item.commentTime ?: 0L) * 1000, "yyyy/MM/dd")

        // The rating row is hidden when no rating resolves, and a resolved value is passed through
        // toInt before being shown.
        val displayRating = item.resolvedStarRating()
        ratingStars.setVisibleIf(displayRating != null)
        displayRating?.let { safeRating ->
            ratingStars.setRating(safeRating.toInt())
        }

        // A null isSupport is treated as not liked.
        if (item.isSupport == true) {
            ivSupport.setImageResource(R.drawable.ic_like_red_big_selected)
            tvCommentLikeNum.setTextColor(Color.parseColor("#EC3E33"))
        } else {
            ivSupport.setImageResource(R.drawable.ic_like_black_small_unselect)
            tvCommentLikeNum.applyTextColor(KBColor.subtitle)
        }

        val words = item.words.orEmpty()
        val emojiChecks = EmojiManager.parseEmojiChecks(words)
        val content =
            if (emojiChecks.isNotEmpty()) EmojiManager.buildEmojiText(
                tvCommentContent.context,
                words,
                emojiChecks
            ) else SpannableStringBuilder(words)
        val spanUtils = SpanUtils.with(tvCommentContent)
            .apply {

                // Unlike the inner binder, the author name is not in this span because
                // tvCommenterName shows it, so the reply form reads "Reply Target: text".
                if (item.replyToUserName.isNullOrEmpty() || item.isReplyChild != 1) {
                    append(content).setForegroundColor(KBSkinUtil.getColorValue(KBColor.title))
                } else {
                    append(MLang.getString("Reply") + " ").setForegroundColor(KBSkinUtil.getColorValue(KBColor.title))
                    append(item.replyToUserName + ": ").setForegroundColor(KBSkinUtil.getColorValue(KBColor.subtitle))
                        .setBold()
                    append(content).setForegroundColor(KBSkinUtil.getColorValue(KBColor.title))
                }
            }
        tvCommentContent.text = spanUtils.create()

        //点赞数
        tvCommentLikeNum.text = CommonUtil.formatBadge(item.support)
        // A null or empty list hides the whole reply block and skips building an adapter.
        if (item.showChildComments.isNullOrEmpty()) {
            sllChildComment.setVisibleIf(false)
        } else {
            sllChildComment.setVisibleIf(true)
            // A new list and adapter are made on every bind, so replies from a previous item bound
            // to this view are not kept.
            val data = ObservableAdapterList<Any>()
            val adapter = SLBaseBinderAdapter(data)
            adapter.loadMoreModule.loadMoreView = MultiLangLoadMoreView()
            // The inner binder's own code and bean are ignored; any tap on a nested reply reports
            // code 0 with this parent comment.
            adapter.addItemBinder(CommentBean::class.java, CommentInnerItemBinder { value, bean ->
                checkAllComment(0, item)
            }, null)
            rvCommentInner.setupRecyclerView(
                adapter = adapter,
                itemDecoration = SpaceItemDecoration(8)
            )
            // This cannot be null here, because this branch runs only after isNullOrEmpty returned
            // false.
            val showChildComments = item.showChildComments!!
            // Only the first two replies are shown; with 5 replies, items 0 and 1 are added and
            // the link label is given "5". With 2 or fewer, all are shown and the link is hidden.
            if (showChildComments.size > 2) {
                tvCheckAllComment.setVisibleIf(true)
                tvCheckAllComment.text = MLang.getDynamicString("View_All_Replies", "${showChildComments.size}", 0)
                data.addAll(showChildComments.subList(0, 2))
            } else {
                tvCheckAllComment.setVisibleIf(false)
                data.addAll(showChildComments)
            }
        }

        // The listeners below are set on every bind, replacing those from the item previously
        // bound to this view.
        tvCheckAllComment.onDefaultClick {
            checkAllComment(0, item)
        }

        tvCommentContent.onDefaultClick { checkAllComment(1, item) }
        tvReply.onDefaultClick { checkAllComment(1, item) }
        llCommentLike.onDefaultClick { checkAllComment(2, item) }
        sllChildComment.onDefaultClick { checkAllComment(0, item) }
    }

}
