/*
 * Binds a world cup player ranking card from a WorldCupPlayerRankingBean, covering the rank badge,
 * avatar, name, position, team logo, rating stars, comment count and a comment text. convert first
 * colors the card, then fills each optional part from nullable bean fields, treating missing
 * numbers as zero or hidden. Every optional part is set both ways, shown or hidden and icon or no
 * icon, so a reused card never keeps the previous item's state. formatCount shortens comment
 * counts for display, and tapping the card hands the bean to the onPlayerCardClick callback given
 * by the owner.
 */
package com.ft.garnenia.module_home.worldcup.binder

import android.graphics.Color
import android.text.SpannableStringBuilder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyBackgroundColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV4
import com.ft.garnenia.lib_base.emoji.EmojiManager
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.ext.setVisibleOrInvisible
import com.ft.garnenia.lib_extension.SLGlideConfig
import com.ft.garnenia.lib_extension.loadImg
import com.ft.garnenia.lib_extension.loadPlayerAvatar
import com.ft.garnenia.module_home.R
import com.ft.garnenia.module_home.databinding.ItemWorldCupHomePlayerBinding
import com.ft.garnenia.module_home.worldcup.bean.WorldCupPlayerRankingBean
import java.util.Locale
import kotlin.math.roundToInt

class WorldCupHomePlayerBinder(
    private val onPlayerCardClick: (WorldCupPlayerRankingBean) -> Unit,
    private val onStarRatingClick: (WorldCupPlayerRankingBean, Int) -> Boolean
) : SLQuickItemBinderV4<WorldCupPlayerRankingBean, ItemWorldCupHomePlayerBinding>() {

    override fun ItemWorldCupHomePlayerBinding.convert(
        item: WorldCupPlayerRankingBean,
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemWorldCupHomePlayerBinding>
    ) {
        // Skin colors are applied on every bind, so each bound card ends up in the current skin's
        // colors.
        root.applyBackgroundColor(KBColor.cardBg)
        tvPlayerName.applyTextColor(KBColor.title)
        tvPlayerPosition.applyTextColor(KBColor.tip)
        tvStartNun.applyTextColor(KBColor.scheme)
        tvCommentNum.applyTextColor(KBColor.subtitle)
        // The rank badge and the comment box use fixed colors and gradients rather than skin
        // colors, so they look the same under every skin.
        tvPlayerRank.run {
            setTextColor(Color.parseColor("#F8DAB7"))
            shapeDrawableBuilder.apply {
                setSolidGradientColors(intArrayOf(Color.parseColor("#002A93"), Color.parseColor("#0569FF")))
                intoBackground()
            }
        }

        clCommentContent.shapeDrawableBuilder.apply {
            setSolidGradientColors(intArrayOf(Color.parseColor("#FFFFECD2"), Color.parseColor("#00FFECD2")))
            intoBackground()
        }

        tvCommentContent.applyTextColor(KBColor.brown)

        // A missing or negative ranking hides the rank badge; any other value is shown after the
        // "No." prefix.
        if ((item.ranking ?: -1) < 0) {
            tvPlayerRank.setVisibleIf(false)
        } else {
            tvPlayerRank.setVisibleIf(true)
            tvPlayerRank.text = "No." + item.ranking.toString()
        }
        ivPlayerAvator.loadPlayerAvatar(item.playerLogo)
        tvPlayerName.text = item.playerName
        tvPlayerPosition.text = item.positionName ?: MLang.getString("Unknown")
        ivTeamLogo.loadImg(item.teamLogo) {
            setScaleType(SLGlideConfig.ScaleType.CENTER_CROP)
            setRadius(dpToPx(4))
            setBorderWidth(dpToPx(1))
            setBorderColor(KBSkinUtil.getColorValue(KBColor.border))
        }

        // The rating is rounded before the check, so 0.4 rounds to 0 and hides the rating text
        // while 4.6 rounds to 5 and shows it; a null rating counts as 0.
        tvStartNun.setVisibleIf((item.playerRating?.roundToInt() ?: 0) > 0)
        tvStartNun.text = item.averageRatingText()
        tvCommentNum.run {
            setText(
                item.commentCount.let {
                    // A null or non-positive count shows the no-comments text; a count such as
                    // 2500 goes through formatCount and is shown as 2.5k.
                    if ((it ?: 0) <= 0) {
                        MLang.getString("no_comments_yet")
                    } else {
                        MLang.getDynamicString("comments_count", formatCount(it ?: 0))
                    }
                }
            )
            // Resource id 0 removes the leading drawable, so a reused row loses the comment icon
            // when the new item has no comments.
            val resourceId = if ((item.commentCount ?: 0) <= 0) {
                0
            } else {
                R.drawable.ic_world_cup_player_comment_num_tip
            }
            setCompoundDrawablesWithIntrinsicBounds(resourceId, 0, 0, 0)
        }

        // 设置评论内容，支持表情占位符
        val commentText = item.commentText ?: ""
        val checks = EmojiManager.parseEmojiChecks(commentText)
        // The emoji-aware builder is used only when emoji checks are found; otherwise the raw text
        // is wrapped unchanged.
        val text = if (checks.isNotEmpty()) {
            EmojiManager.buildEmojiText(tvCommentContent.context, commentText, checks)
        } else {
            SpannableStringBuilder(commentText)
        }
        tvCommentContent.setText(text)
        // A null or empty comment hides the whole comment box; the text set above is then just an
        // empty string.
        clCommentContent.setVisibleIf(!item.commentText.isNullOrEmpty())

        // The hot-comment icon is shown only when commentSupport is exactly 1.
        ivHotCommentIcon.setVisibleOrInvisible(item.commentSupport != null && item.commentSupport == 1)

        // This uses the same rounding as the rating text, so the stars and the text are shown or
        // hidden together; a rating of 4.6 passes 5 to setRatingInt.
        ratingStars.setVisibleIf((item.playerRating?.roundToInt() ?: 0) > 0)
        ratingStars.setRatingInt((item.playerRating?.roundToInt() ?: 0), false, null)

        holder.itemView.onDefaultClick {
            onPlayerCardClick.invoke(item)
        }
    }

    /**
     * Counts of 1000 and up are divided by 1000, printed with one decimal in Locale.US so the
     * separator is a dot, and ".0" is removed: 1000 gives 1k and 1234 gives 1.2k, while 999 prints
     * as 999.
     */
    fun formatCount(count: Int): String {
        return if (count >= 1000) {
            String.format(Locale.US, "%.1fk", count / 1000f).replace(".0", "")
        } else {
            count.toString()
        }
    }

}
