/*
 * Binds one HomeMatchLiveBean into a match card in a list, showing the league, teams, score, clock
 * and a live, ended or follow badge. convert runs on each bind: it sizes and colours the card,
 * routes taps by category, and hands the football or basketball sub-bean to bindItemData.
 * bindItemData picks one state branch from playing, ended, exception or otherwise. Each branch
 * resets the follow and live containers, so a recycled view never keeps a badge from an earlier
 * match. Follow taps only report through callBack; the subscribed flag shown here changes only
 * when the item is bound again.
 */
package com.ft.garnenia.module_home.worldcup.binder

import android.util.Log
import android.view.animation.AnimationUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV4
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.formatChatTime
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.ext.setVisibleOrInvisible
import com.ft.garnenia.lib_extension.loadTeamLogo
import com.ft.garnenia.module_home.R
import com.ft.garnenia.module_home.bean.BBMatchState
import com.ft.garnenia.module_home.bean.FBMatchState
import com.ft.garnenia.module_home.bean.HomeMatchLiveBean
import com.ft.garnenia.module_home.bean.SearchHotMatchBean
import com.ft.garnenia.module_home.bean.isEnd
import com.ft.garnenia.module_home.bean.isException
import com.ft.garnenia.module_home.bean.isNotStart
import com.ft.garnenia.module_home.bean.isPlaying
import com.ft.garnenia.module_home.databinding.ItemHomeMatchLiveBinding
import com.therouter.TheRouter

/**
 * callBack receives the item category, the match id (football matchId or basketball id, 0 when
 * null) and the subscription state the user is asking for, which is the inverse of the current
 * flag.
 */
class WorldCupHomeMatchOverviewSubBinder(
    var callBack: (
        (category: Int?, matchId: Long?, subscribed: Boolean?) -> Unit
    )
) :
    SLQuickItemBinderV4<HomeMatchLiveBean, ItemHomeMatchLiveBinding>() {
    /**
     * Resolved once, on first use, through TheRouter. If no ILangProvider is registered, the first
     * bind throws instead of falling back to a default language.
     */
    val iLangProvider: ILangProvider by lazy {
        TheRouter.get(ILangProvider::class.java) ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    }

    override fun ItemHomeMatchLiveBinding.convert(
        item: HomeMatchLiveBean,
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemHomeMatchLiveBinding>
    ) {
        Log.i("HomeMatchLiveBinder", "convert: ${ScreenUtils.getScreenWidth()}---" + "${ScreenUtils.getScreenHeight()}")

        // Half the screen width in portrait, a fixed base width in landscape
        root.layoutParams.width = if (iLangProvider.isChinese() && !isWorldCup3(item)) {
            // In the Chinese locale, a card that is not a World Cup football match is 30dp
            // narrower than half the screen. At density 3 on a 1080px-wide portrait screen, that
            // is 540 - 90 = 450px.
            if (ScreenUtils.getScreenWidth() < ScreenUtils.getScreenHeight()) {
                ScreenUtils.getScreenWidth() / 2 - 30.dpToPx()
            } else {
                540 - 30.dpToPx()
            }
        } else {
            // Other locales, and World Cup cards, are 30dp wider instead: 630px in the same
            // example. In landscape the base is a fixed 540px, whatever the screen size.
            if (ScreenUtils.getScreenWidth() < ScreenUtils.getScreenHeight()) {
                ScreenUtils.getScreenWidth() / 2 + 30.dpToPx()
            } else {
                540 + 30.dpToPx()
            }
        }

        // Category 1 opens the football detail route with football.matchId. Any other category
        // opens the basketball route with basketball.id, and a null id is sent as 0.
        root.onDefaultClick {
            if (item.category == 1) {
                TheRouter.build("native/football/match/detail").withLong(
                    "matchId",
                    item.football.matchId ?: 0L
                ).navigation()
            } else {
                TheRouter.build("native/baseket/match/detail").withLong(
                    "matchId",
                    item.basketball.id ?: 0L
                ).navigation()
            }
        }
        // Text colours are set again on each bind from the current skin values.
        tvMatchLeague.applyTextColor(KBColor.subtitle)
        tvMatchScore.applyTextColor(KBColor.title)
        tvMatchTime.applyTextColor(KBColor.title)
        tvLeftTeamName.applyTextColor(KBColor.title)
        tvRightTeamName.applyTextColor(KBColor.title)
        tvExpertName.applyTextColor(KBColor.tip)
        // Any category other than 1 is bound as basketball here, while isMatchPlaying returns
        // false for categories other than 1 and 2.
        bindItemData(
            this,
            item,
            if (item.category == 1) item.football else item.basketball
        )
        // The World Cup group appears only for a category-1 World Cup match that is currently
        // playing.
        groupWorldCup.setVisibleIf(condition = isWorldCup3(item) && isMatchPlaying(item))

        val shapeDrawableBuilder = llRoot.shapeDrawableBuilder
        // All three gradient stops are the same colour, so the fill is solid. It uses full opacity
        // for a playing World Cup card and 0.8 alpha otherwise.
        shapeDrawableBuilder.setSolidGradientColors(
            if (isWorldCup3(item) && isMatchPlaying(item)) intArrayOf(
                KBColor.reversal.getSkinColor(),
                KBColor.reversal.getSkinColor(),
                KBColor.reversal.getSkinColor(),
            ) else intArrayOf(
                KBColor.reversal.getSkinColor(0.8f),
                KBColor.reversal.getSkinColor(0.8f),
                KBColor.reversal.getSkinColor(0.8f),
            )
        )
        // The background is applied only here, after the colours are set, so the colour change
        // takes effect on this call.
        shapeDrawableBuilder.intoBackground()
    }


    /**
     * Adds up a comma-separated list of period scores, counting any part that is not a number as
     * 0. For example, "20,25,,18" gives 63.
     */
    fun sumScores(scoreStr: String): Int {
        if (scoreStr.isEmpty()) return 0
        return scoreStr.split(",")
            .sumOf { it.toIntOrNull() ?: 0 }
    }


    /**
     * Blank minutes become "0", which the football clock check treats as "no running minute".
     */
    fun formatTime(time: String): String {
        return time.takeIf { it.isNotBlank() } ?: "0"
    }

    private fun bindItemData(
        binding: ItemHomeMatchLiveBinding,
        item: HomeMatchLiveBean,
        match: SearchHotMatchBean
    ) {
        // Writes the item category into the shared sub-bean, so the match object itself is
        // changed.
        match.category = item.category

        val builder = StringBuilder()

        if (item.expertList.isNullOrEmpty()) {
            binding.tvExpertName.setVisibleOrInvisible(false)
        } else {
            binding.tvExpertName.setVisibleOrInvisible(true)

            // Experts with an empty nickname are skipped. A space follows each name whose index is
            // before the last.
            item.expertList.orEmpty().forEachIndexed { index, expert ->
                if (!expert.nickname.isNullOrEmpty()) {
                    builder.append(expert.nickname)
                    if (index < item.expertList.orEmpty().lastIndex) {
                        builder.append(" ")
                    }
                }
            }
        }

        // Assigned even when hidden, so the empty builder clears names left on a recycled view.
        binding.tvExpertName.text = builder

        // Only the Chinese locale adds a suffix: " stageName" if present, then " " plus the
        // "num_lun" string for roundNum when it is above 0. Other locales show only the
        // competition name.
        val round = if (iLangProvider.isChinese()) {
            (if (match.stageName.isNullOrEmpty()) "" else " ${match.stageName}") + (if (match.roundNum > 0) " " + MLang.getDynamicString(
                "num_lun",
                if (match.roundNum > 0) match.roundNum.toString() else ""
            ) else "")
        } else {
            ""
        }
        binding.tvMatchLeague.text = match.competitionName.plus(round)

        // Clears the breathing animation from an earlier bind; it is restarted only for a running
        // football minute.
        binding.tvTimePoint.clearAnimation()
        binding.llFollowState.onDefaultClick {
            callBack.invoke(
                item.category,
                when (item.category) {
                    1 -> match.matchId ?: 0L
                    else -> match.id ?: 0L
                },
                !(match.subscribed ?: false)
            )
        }

        // The recommendation badge shows only for a positive scheme count; otherwise its text is
        // cleared.
        if (match.schemeCount > 0) {
            binding.slSchemeCount.setVisibleIf(condition = true)
            binding.tvSchemeCount.text =
                MLang.getDynamicString("recommended", match.schemeCount.toString()).toString()
        } else {
            binding.slSchemeCount.setVisibleIf(condition = false)
            binding.tvSchemeCount.text = ""
        }

        //足球
        if (item.category == 1) {

            // Football puts the home team on the left.
            binding.tvLeftTeamName.text = match.homeTeamName
            binding.tvRightTeamName.text = match.awayTeamName
            binding.ivLeftTeamLogo.loadTeamLogo(match.homeTeamLogo)
            binding.ivRightTeamLogo.loadTeamLogo(match.awayTeamLogo)

            val homeScore = match.homeNormalScore
            val awayScore = match.awayNormalScore
            // Football shows the score while playing or finished. Not-started and every other
            // status show "VS".
            if (match.isPlaying) {
                binding.tvMatchScore.text =
                    homeScore.toString().plus(" : ").plus(awayScore.toString())
            } else if (match.statusID == FBMatchState.notStart.code) {
                binding.tvMatchScore.text = "VS"
            } else if (match.statusID == FBMatchState.finished.code) {
                binding.tvMatchScore.text =
                    homeScore.toString().plus(" : ").plus(awayScore.toString())
            } else {
                binding.tvMatchScore.text = "VS"
            }
        } else {
            // Basketball reverses the sides: the away team is on the left and the home team on the
            // right.
            binding.tvLeftTeamName.text = match.awayTeamName
            binding.tvRightTeamName.text = match.homeTeamName
            binding.ivLeftTeamLogo.loadTeamLogo(match.awayTeamLogo)
            binding.ivRightTeamLogo.loadTeamLogo(match.homeTeamLogo)
            // An exceptional or not-started basketball match shows "VS"; any other state shows the
            // summed period scores.
            if (match.isException || match.isNotStart) {
                binding.tvMatchScore.text = "VS"
            } else {

                // homeScore holds the away total, so the text matches the left/right order. For
                // example, awayScores "20,25" and homeScores "30,18" give "45 : 48".
                val homeScore =
                    sumScores(match.awayScores)
                val awayScore =
                    sumScores(match.homeScores)
                binding.tvMatchScore.text =
                    homeScore.toString().plus(" : ").plus(awayScore.toString())
            }
        }
        // The states are checked in order: playing, ended, exception, and otherwise an upcoming
        // match. The follow button is hidden in the first two.
        if (match.isPlaying) {

            if (item.category == 1) {
                // Half time, penalty shootout, extra time or missing minutes show the status
                // label. Otherwise minutes "67" shows "67" with a breathing apostrophe.
                if (match.statusID == FBMatchState.halfTime.code
                    || match.statusID == FBMatchState.penaltyShootout.code
                    || match.statusID == FBMatchState.extraTime.code
                    || formatTime(match.minutes) == "0"
                ) {
                    binding.tvMatchTime.text = FBMatchState.getMatchStateContentByCode(
                        match.statusID,
                        true
                    )
                    binding.tvTimePoint.text = ""
                } else {
                    binding.tvMatchTime.text = formatTime(match.minutes)
                    binding.tvTimePoint.text = "'"
                    val animatePlaying =
                        AnimationUtils.loadAnimation(this.context, R.anim.anim_breathe)
                    binding.tvTimePoint.startAnimation(animatePlaying)
                }

            } else {

                // Basketball shows its quarter time and no minute mark.
                binding.tvMatchTime.text = BBMatchState.getMatchTimeForQuarter(match)
                binding.tvTimePoint.text = ""
            }


            // A liveStatus of 1 shows the live badge with a locale-specific image. Otherwise the
            // badge shows the "in_progress" text instead.
            if (item.liveStatus == 1) {
                binding.llFollowState.setVisibleIf(condition = false)
                binding.cvLiveState.setVisibleIf(condition = true)
                binding.llStateLiving.setVisibleIf(condition = true)
                binding.tvLiveStateEndText.setVisibleIf(condition = false)
                binding.ivLivingState.setImageResource(
                    if (iLangProvider.isChinese()) R.drawable.ic_home_hot_live_living_text
                    else R.drawable.ic_home_hot_live_living_text_foreign
                )
                binding.ivStateBg.setImageResource(R.drawable.ic_home_hot_live_living_bg_big)
            } else {
                binding.llFollowState.setVisibleIf(condition = false)
                binding.cvLiveState.setVisibleIf(condition = true)
                binding.llStateLiving.setVisibleIf(condition = false)
                binding.tvLiveStateEndText.setVisibleIf(condition = true)
                binding.tvLiveStateEndText.text = MLang.getString("in_progress")
                binding.ivStateBg.setImageResource(R.drawable.ic_home_hot_live_living_bg_big)
            }
        } else if (match.isEnd) {
            // matchTime is in seconds and is multiplied to milliseconds; null formats as 0.
            binding.tvMatchTime.text =
                formatChatTime((match.matchTime ?: 0L) * 1000, "MM/dd HH:mm")
            binding.tvTimePoint.text = ""
            binding.llFollowState.setVisibleIf(condition = false)
            binding.cvLiveState.setVisibleIf(condition = true)
            binding.llStateLiving.setVisibleIf(condition = false)
            binding.tvLiveStateEndText.setVisibleIf(condition = true)
            binding.tvLiveStateEndText.text =
                if (iLangProvider.isChinese()) "已结束" else "Ended"
            binding.ivStateBg.setImageResource(R.drawable.bg_home_hot_live_finish)
        } else if (match.isException) {
            if (item.category == 1) {
                binding.tvMatchTime.text =
                    FBMatchState.getMatchStateContentByCode(match.statusID)
            } else {
                binding.tvMatchTime.text =
                    BBMatchState.getMatchStateContentByCode(match.statusID)
            }
            binding.tvTimePoint.text = ""
            // A live stream takes the badge slot; without one, the follow button is offered.
            if (item.liveStatus == 1) {
                binding.llFollowState.setVisibleIf(condition = false)
                binding.cvLiveState.setVisibleIf(condition = true)
                binding.llStateLiving.setVisibleIf(condition = true)
                binding.tvLiveStateEndText.setVisibleIf(condition = false)
                binding.ivLivingState.setImageResource(
                    if (iLangProvider.isChinese()) R.drawable.ic_home_hot_live_living_text
                    else R.drawable.ic_home_hot_live_living_text_foreign
                )
                binding.ivStateBg.setImageResource(R.drawable.ic_home_hot_live_living_bg_big)
            } else {
                binding.llFollowState.setVisibleIf(condition = true)
                binding.cvLiveState.setVisibleIf(condition = false)

                // Subscribed uses the primary colour at 0.3 alpha. Chinese shows the "Booked"
                // text, and other locales show only the icon.
                if (match.subscribed == true) {
                    binding.llFollowState.setSolidColor(
                        KBColor.primary.getSkinColor(0.3f)
                    )

                    if (iLangProvider.isChinese()) {
                        binding.tvFollowState.setVisibleIf(true)
                        binding.tvFollowState.text = MLang.getString("Booked")
                        binding.ivFollowState.setVisibleIf(false)
                    } else {
                        binding.tvFollowState.setVisibleIf(false)
                        binding.ivFollowState.setVisibleIf(true)
                    }
                } else {
                    // Not subscribed uses the full primary colour, with "Book" text in Chinese or
                    // the icon elsewhere.
                    binding.llFollowState.setSolidColor(
                        KBColor.primary.getSkinColor()
                    )
                    if (iLangProvider.isChinese()) {
                        binding.tvFollowState.setVisibleIf(true)
                        binding.tvFollowState.text = MLang.getString("Book")
                        binding.ivFollowState.setVisibleIf(false)
                    } else {
                        binding.tvFollowState.setVisibleIf(false)
                        binding.ivFollowState.setVisibleIf(true)
                    }
                }
            }
        } else {
            // An upcoming match shows its start time, then the same live or follow choice as the
            // exception branch.
            binding.tvMatchTime.text =
                formatChatTime((match.matchTime ?: 0L) * 1000, "MM/dd HH:mm")
            binding.tvTimePoint.text = ""

            if (item.liveStatus == 1) {
                binding.llFollowState.setVisibleIf(condition = false)
                binding.cvLiveState.setVisibleIf(condition = true)
                binding.llStateLiving.setVisibleIf(condition = true)
                binding.tvLiveStateEndText.setVisibleIf(condition = false)
                binding.ivLivingState.setImageResource(
                    if (iLangProvider.isChinese()) R.drawable.ic_home_hot_live_living_text
                    else R.drawable.ic_home_hot_live_living_text_foreign
                )
                binding.ivStateBg.setImageResource(R.drawable.ic_home_hot_live_living_bg_big)
            } else {
                binding.llFollowState.setVisibleIf(condition = true)
                binding.cvLiveState.setVisibleIf(condition = false)

                if (match.subscribed == true) {
                    binding.llFollowState.setSolidColor(
                        KBColor.primary.getSkinColor(0.3f)
                    )

                    if (iLangProvider.isChinese()) {
                        binding.tvFollowState.setVisibleIf(true)
                        binding.tvFollowState.text = MLang.getString("Booked")
                        binding.ivFollowState.setVisibleIf(false)
                    } else {
                        binding.tvFollowState.setVisibleIf(false)
                        binding.ivFollowState.setVisibleIf(true)
                    }
                } else {
                    binding.llFollowState.setSolidColor(
                        KBColor.primary.getSkinColor()
                    )
                    if (iLangProvider.isChinese()) {
                        binding.tvFollowState.setVisibleIf(true)
                        binding.tvFollowState.text = MLang.getString("Book")
                        binding.ivFollowState.setVisibleIf(false)
                    } else {
                        binding.tvFollowState.setVisibleIf(false)
                        binding.ivFollowState.setVisibleIf(true)
                    }
                }
            }


        }


    }


    /**
     * Only categories 1 and 2 are checked; any other category counts as not playing.
     */
    fun isMatchPlaying(item: HomeMatchLiveBean): Boolean {
        return if (item.category == 1) {
            item.football.isPlaying
        } else if (item.category == 2) {
            item.basketball.isPlaying
        } else {
            false
        }
    }

    /**
     * True only for football with isWorldCup equal to 1. It logs on every call, and convert calls
     * it several times per bind.
     */
    private fun isWorldCup3(item: HomeMatchLiveBean): Boolean {
        Log.i("isWorldCup", "isWorldCup2: ${item.category}---${item.football.isWorldCup}")
        return item.category == 1 && item.football.isWorldCup == 1

    }
}
