/*
 * Binds each live entry into a bar cell showing the first commentator's avatar and name. A
 * videoType of 3 shows the program title, and other types show the two team names. Beside those
 * names the cell shows either the match start time or the scores, as isLiveMatch chooses. The
 * avatar animation is set and played on every bind. A click navigates by videoType to one of three
 * routes, and any other type does nothing.
 */
package com.ft.garnenia.module.info.activity.detail.cell

import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.CommonQuickAdapter
import com.ft.garnenia.lib_base.bean.Lives
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.formatChatTime
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.lib_extension.loadUserAvatarDefaults
import com.ft.garnenia.module.info.databinding.ItemDylikeFloatLivesBarBinding
import com.therouter.TheRouter

class VideoListTopLivingBarAdapter :
    CommonQuickAdapter<Lives, ItemDylikeFloatLivesBarBinding>() {


    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemDylikeFloatLivesBarBinding>,
        item: Lives
    ) {
        super.convert(holder, item)
        holder.viewBinding.apply {
            tvExpertName.applyTextColor(KBColor.reversal)
            tvHomeTeam.applyTextColor(KBColor.tip)
            tvHomeTeamNum.applyTextColor(KBColor.tip)
            tvAwayTeam.applyTextColor(KBColor.tip)
            tvAwayTeamNum.applyTextColor(KBColor.tip)

            // A null or empty commentator list passes a null avatar and leaves the name text null.
            ivAvatar.loadUserAvatarDefaults(item.commentators?.firstOrNull()?.avatar)
            tvExpertName.text = item.commentators?.firstOrNull()?.nickname

            if (item.videoType == 3) {
                gpTeamName.setGone()
                tvProgramName.setVisible()
                tvProgramName.text = item.videoTitle
            } else {
                gpTeamName.setVisible()
                tvProgramName.setGone()
                tvHomeTeam.text = item.match?.home_team_name ?: ""
                tvAwayTeam.text = item.match?.away_team_name ?: ""
                // Both branches change these widths, so the value from a recycled cell is always
                // overwritten.
                val homeLayoutParams = tvHomeTeamNum.layoutParams
                val awayLayoutParams = tvAwayTeamNum.layoutParams
                // The formatted time "MM/dd HH:mm" is split at its single space: the date part
                // goes to the home field and the clock part to the away field. A missing match or
                // match_time formats 0. The fixed 36dp widths keep the two parts the same width.
                if (isLiveMatch(item)) {
                    val timeArr =
                        formatChatTime(
                            (item.match?.match_time ?: 0) * 1000L,
                            "MM/dd HH:mm"
                        ).split(" ")
                    tvHomeTeamNum.text = timeArr.getOrNull(0) ?: ""
                    tvAwayTeamNum.text = timeArr.getOrNull(1) ?: ""
                    homeLayoutParams.width = 36.dpToPx()
                    awayLayoutParams.width = 36.dpToPx()
                } else {
                    // Scores use WRAP_CONTENT so multi-digit numbers are not clipped; a null match
                    // or score shows an empty string.
                    tvHomeTeamNum.text = item.match?.home_scores?.toString() ?: ""
                    tvAwayTeamNum.text = item.match?.away_scores?.toString() ?: ""
                    homeLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    awayLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                // Assigning the params back makes the view request a new layout, so the width
                // change takes effect.
                tvHomeTeamNum.layoutParams = homeLayoutParams
                tvAwayTeamNum.layoutParams = awayLayoutParams
            }


            // The animation is not tied to attach or detach here, so it starts on each bind
            // whether or not the cell is visible.
            sclExpertLivingAnim.setAnimation("expert_head.json")
            sclExpertLivingAnim.playAnimation()

            root.onDefaultClick {
                // 跳转直播间
                when (item.videoType) {
                    // Type 3 passes only liveId. Types 2 and 1 also pass matchID, to the
                    // basketball and football match routes respectively.
                    3 -> {
                        TheRouter.build("native/common/live/detail")
                            .withLong("liveId", item.id)
                            .navigation()
                    }
                    2 -> {
                        TheRouter.build("native/baseket/match/detail")
                            .withLong("matchId", item.matchID)
                            .withLong("liveId", item.id)
                            .navigation()
                    }
                    1 -> {
                        TheRouter.build("native/football/match/detail")
                            .withLong("matchId", item.matchID)
                            .withLong("liveId", item.id)
                            .navigation()
                    }
                }
            }
        }

    }

    //是否显示开赛时间而不是比分
    fun isLiveMatch(item: Lives): Boolean {
        // Type 1 counts status 1 or 9, and type 2 counts status 1 or 13. A null match yields false
        // for both, so scores are shown. Every other type returns true, but convert calls this
        // only for types other than 3.
        return when (item.videoType) {
            1 -> {
                item.match?.status_id == 1 || item.match?.status_id == 9
            }
            2 -> {
                item.match?.status_id == 1 || item.match?.status_id == 13
            }
            else -> {
                return true
            }
        }
    }
}
