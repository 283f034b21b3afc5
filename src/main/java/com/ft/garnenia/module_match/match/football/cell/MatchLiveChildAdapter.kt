/*
 * Binds one row per Lives entry. The pay flag picks one accent color, which is applied to the name
 * text, the row background builder and the live badge together, so the three always match. The row
 * also toggles the live badge, loads the first commentator's avatar and builds a compact name line
 * from every commentator. Tapping the row reports its position to callback.
 */
package com.ft.garnenia.module_match.match.football.cell

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.adapter.SLBaseQuickAdapter
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_extension.loadUserAvatarDefaults
import com.ft.garnenia.module_match.bean.Lives
import com.ft.garnenia.module_match.databinding.ItemMatchLiveChildBinding

class MatchLiveChildAdapter(
    var callback: ((Int) -> Unit)
) :
    SLBaseQuickAdapter<Lives, ItemMatchLiveChildBinding>() {

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemMatchLiveChildBinding>,
        item: Lives
    ) {
        holder.viewBinding.apply {
            // A videoPay of 0 uses the primary skin color; any other value uses the warn color.
            if (item.videoPay == 0) {
                tvCommentatorName.applyTextColor(KBColor.primary)
                slCommentatorRoot.shapeDrawableBuilder.apply {
                    B0(KBSkinUtil.getColorDrawable(KBColor.primary))
                }.intoBackground()
                rlLiveMark.shapeDrawableBuilder.apply {
                    setSolidColor(KBColor.primary.getSkinColor())
                }.intoBackground()
            } else {
                tvCommentatorName.applyTextColor(KBColor.warn)
                slCommentatorRoot.shapeDrawableBuilder.apply {
                    B0(KBSkinUtil.getColorDrawable(KBColor.warn))
                }.intoBackground()
                rlLiveMark.shapeDrawableBuilder.apply {
                    setSolidColor(KBColor.warn.getSkinColor())
                }.intoBackground()
            }
            // 直播中显示直播标识
            if (item.liveStatus == 1) rlLiveMark.setVisible() else rlLiveMark.setGone()
            // The name line is hidden when commentators is null or empty, because the builder
            // would otherwise leave it blank.
            tvCommentatorName.setVisibleIf(
                !(item.commentators.isNullOrEmpty())
            )
            //主播头像加载
            ivCommentatorAvatar.loadUserAvatarDefaults(item.commentators?.firstOrNull()?.avatar)

            // Names longer than four characters are cut to their first four plus an ellipsis, and
            // all names are joined by a bar, so Alexander and Bo become "Alex... | Bo".
            val commentatorNameBuilder: StringBuilder = StringBuilder()
            item.commentators?.forEachIndexed { index, commentator ->
                var commentatorName: String? = ""
                if ((commentator.nickname?.length ?: 0) > 4) {
                    // 前 4 个字符
                    commentatorName = "${commentator.nickname?.subSequence(0, 4)}..."
                    commentatorNameBuilder?.append(commentatorName)
                } else {
                    commentatorNameBuilder.append(commentator.nickname)
                }
                // Skips the separator after the last commentator so the line has no trailing bar.
                if (index != item.commentators?.lastIndex) {
                    commentatorNameBuilder?.append(" | ")
                }
            }
            tvCommentatorName.text = commentatorNameBuilder?.toString()
            root.onDefaultClick {
                // The position is read when the click happens, so it reflects where the row is now
                // rather than where it was when bound.
                callback.invoke(holder.absoluteAdapterPosition)
            }
        }
    }
}
