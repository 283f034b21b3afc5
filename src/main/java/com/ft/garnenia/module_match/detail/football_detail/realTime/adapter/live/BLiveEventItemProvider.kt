/*
 * Binds one live-event row of a multi-type list. It sets dividers by row position, picks a logo by
 * the entity's position, and fills a nested RecyclerView with the entity's bTlive events through
 * an inline BaseQuickAdapter. Entity position 0 shows descLogo and hides divider2, while any other
 * position shows teamLogo. Positions 1 and 2 also decide which half of the score is drawn in the
 * primary color. The score appears only on the first child row, and only when that row's score is
 * non-empty.
 */
package com.ft.garnenia.module_match.detail.football_detail.realTime.adapter.live

import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.resolveSkinColor
import com.ft.garnenia.lib_base.ext.withSpans
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.ext.setVisibleOrInvisible
import com.ft.garnenia.lib_extension.loadTeamLogo
import com.ft.garnenia.lib_util.MarkUtils
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.databinding.MatchItemBLiveEventBinding
import com.ft.garnenia.module_match.databinding.MatchItemBLiveEventChildItemBinding
import com.ft.garnenia.module_match.detail.bean.BTlive
import com.ft.garnenia.module_match.detail.football_detail.realTime.bean.BLiveEventItemEntity
import com.ft.garnenia.module_match.detail.football_detail.realTime.bean.LiveItemEntity

class BLiveEventItemProvider(
    override val itemViewType: Int = 4,
    override val layoutId: Int = R.layout.match_item_b_live_event
) : BaseItemProvider<LiveItemEntity>() {
    override fun convert(helper: BaseViewHolder, item: LiveItemEntity) {
        // The cast throws ClassCastException if this provider ever receives an item that is not a
        // BLiveEventItemEntity.
        val currentEntity = item as BLiveEventItemEntity
        val binding = MatchItemBLiveEventBinding.bind(helper.itemView).also {
            // True unless this is the adapter's last row. With no adapter, the size falls back to
            // 0, so the position is compared with -1 and the result is true.
            val hasNextData =
                helper.adapterPosition != (this@BLiveEventItemProvider.getAdapter()?.data?.size ?: 0) - 1
            // Under the basic mark, divider1 is hidden on the last row and divider3 on the first.
            // Under any other mark, their visibility is left as the layout sets it.
            if (MarkUtils.isBasicMark()) {
                it.divider1.setVisibleIf(hasNextData)
                helper.getView<View>(R.id.divider3)
                    .setVisibleIf(helper.adapterPosition != 0)
            }
            it.divider2.setVisibleIf(currentEntity.position != 0)

            it.divider1.setBackgroundColor(KBColor.cardBg.resolveSkinColor())
            it.divider2.setBackgroundColor(KBColor.cardBg.resolveSkinColor())
            it.divider3.setBackgroundColor(KBColor.cardBg.resolveSkinColor())
        }
        val ivTeamLogo = helper.getView<ImageView>(R.id.ivTeamLogo)
        if (currentEntity.position == 0) {
            ivTeamLogo.loadTeamLogo(currentEntity.descLogo)
        } else {
            ivTeamLogo.loadTeamLogo(currentEntity.teamLogo)
        }
        val rvEvent = helper.getView<RecyclerView>(R.id.rvEvent)
        // Every bind creates a new layout manager and adapter, so a recycled row never shows a
        // previous entity's events.
        rvEvent.layoutManager = LinearLayoutManager(rvEvent.context)
        rvEvent.adapter =
            object : BaseQuickAdapter<BTlive, BaseViewHolder>(
                R.layout.match_item_b_live_event_child_item,
                currentEntity.bTlive?.toMutableList()
            ) {
                override fun convert(holder: BaseViewHolder, item: BTlive) {
                    val binding = MatchItemBLiveEventChildItemBinding.bind(holder.itemView)
                    binding.tvTime.apply {
                        text = item.time
                        setTextColor(KBSkinUtil.getSkinColor(KBColor.subtitle))
                    }
                    binding.tvDesc.apply {
                        text = item.event
                        setTextColor(KBSkinUtil.getSkinColor(KBColor.title))
                    }
                    // For example, "2-1" splits into "2" and "1". The left number is primary when
                    // position is 2, the right number is primary when position is 1, and both are
                    // subtitle color otherwise.
                    if (ObjectUtils.isNotEmpty(item.score) && holder.adapterPosition == 0) {
                        binding.tvScore.setVisibleOrInvisible(true)
                        val score = item.score.split("-")
                        // A score with no "-" splits into one element, so score[1] throws. The
                        // catch then leaves tvScore visible with whatever text it held before.
                        try {
                            val contents = arrayOfNulls<CharSequence>(3)
                            contents[0] = (score[0] ?: "0").withSpans(
                                ForegroundColorSpan(KBSkinUtil.getSkinColor(if (currentEntity.position == 2) KBColor.primary else KBColor.subtitle))
                            )
                            contents[1] = "-"
                                .withSpans(ForegroundColorSpan(KBSkinUtil.getSkinColor(KBColor.subtitle)))
                            contents[2] = (score[1] ?: "0").withSpans(
                                ForegroundColorSpan(KBSkinUtil.getSkinColor(if (currentEntity.position == 1) KBColor.primary else KBColor.subtitle))
                            )
                            val spannable = SpannableStringBuilder().apply {
                                contents.forEach { append(it) }
                            }
                            binding.tvScore.text = spannable
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        binding.tvScore.setVisibleOrInvisible(false)
                    }
                }
            }
    }
}
