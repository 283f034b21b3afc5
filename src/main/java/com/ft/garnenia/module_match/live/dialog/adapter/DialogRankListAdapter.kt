/*
 * Binds one leaderboard row per LiveGiftRankBean: avatar, nickname, a shortened score in the warn
 * color, and a rank badge. Ranks 1 to 3 get a medal drawable with blank text and a tinted avatar
 * ring. Any other rank prints its number, or "-" for 0, on a transparent background with the
 * skin's reversal color.
 */
package com.ft.garnenia.module_match.live.dialog.adapter

import android.graphics.Color
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLBaseQuickAdapter
import com.ft.garnenia.lib_extension.loadUserAvatarDefaults
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.bean.LiveGiftRankBean
import com.ft.garnenia.module_match.databinding.ItemDialogRankListBinding

class DialogRankListAdapter : SLBaseQuickAdapter<LiveGiftRankBean, ItemDialogRankListBinding>() {
    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemDialogRankListBinding>, item: LiveGiftRankBean) =
        holder.viewBinding.run {

            ivAvatar.loadUserAvatarDefaults(item.avatar)
            when (item.rank) {
                1 -> {
                    // The text is cleared because rows are recycled, so a number from an earlier
                    // row would otherwise show over the medal.
                    tvRank.text = ""
                    tvRank.setBackgroundResource(R.drawable.ic_match_rank_first)
                    ivAvatarBg.setSolidColor(Color.parseColor("#FFC03A"))
                }

                2 -> {
                    tvRank.text = ""
                    tvRank.setBackgroundResource(R.drawable.ic_match_rank_second)
                    ivAvatarBg.setSolidColor(Color.parseColor("#DCE2EE"))
                }

                3 -> {
                    tvRank.text = ""
                    tvRank.setBackgroundResource(R.drawable.ic_match_rank_third)
                    ivAvatarBg.setSolidColor(Color.parseColor("#FF7F53"))
                }

                else -> {
                    tvRank.text = if (item.rank == 0) "-" else item.rank.toString()
                    // Resetting the background removes a medal left behind by a recycled top-three
                    // row.
                    tvRank.setBackgroundColor(Color.TRANSPARENT)
                    ivAvatarBg.setSolidColor(KBSkinUtil.getColorValue(KBColor.reversal))
                }
            }
            tvRankName.text = item.nickname
            // formatScore shortens totals above 10000, so 25000 is shown as 2.5w.
            tvRankScore.text = item.total.formatScore()
            tvRankScore.applyTextColor(KBColor.warn)

        }
}
