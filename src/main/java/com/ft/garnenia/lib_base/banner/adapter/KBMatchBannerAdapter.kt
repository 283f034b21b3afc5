/*
 * Binds match entries to the pages of a banner carousel. Each page shows a match's league, kickoff
 * time and two teams, plus one or two expert picks. The adapter starts with an empty list.
 * onCreateHolder inflates each page, and onBindView fills it from a MatchBannerBean and sets its
 * click handlers again on every bind. Taps go to openMatchDetail, which routes by category, or to
 * openScheme, which logs a tracking event before it navigates. The lazily fetched ILangProvider
 * decides the localized tag icons and the record text size.
 */
package com.ft.garnenia.lib_base.banner.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.com_skin.provider.createGradientDrawableFromString
import com.ft.garnenia.lib_base.R
import com.ft.garnenia.lib_base.bean.MatchBannerBean
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.formatChatTime
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.visibleIf
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_extension.loadDefault
import com.ft.garnenia.lib_extension.loadTeamLogo
import com.ft.garnenia.lib_extension.loadUserAvatar
import com.ft.garnenia.lib_track.tools.TrackTool
import com.therouter.TheRouter
import com.youth.banner.adapter.BannerAdapter

/**
 * Passes an empty ArrayList to BannerAdapter, so the pages come only from data set on the adapter
 * later.
 */
class KBMatchBannerAdapter : BannerAdapter<MatchBannerBean, MatchBannerViewHolder>(arrayListOf()) {

    /**
     * Resolved through TheRouter the first time it is read, which is the first isChinese call
     * while binding a match that has experts. A null lookup throws at that moment, not when the
     * adapter is built.
     */
    val iLangProvider: ILangProvider by lazy { TheRouter.get(ILangProvider::class.java) ?: throw Exception("请先实现IThirdSdkAuthHelper接口") }

    override fun onBindView(holder: MatchBannerViewHolder?, data: MatchBannerBean?, position: Int, size: Int) {
        if (holder == null) return

        // Set from MLang on every bind, whatever the match data holds.
        holder.morePredictionTip.text = MLang.getString("More_Predictions")

        // Team names, league and time all get the same fixed color, parsed again on each bind.
        holder.leftTeamName.setTextColor(Color.parseColor("#FFFFF6EC"))
        holder.rightTeamName.setTextColor(Color.parseColor("#FFFFF6EC"))
        holder.matchLeague.setTextColor(Color.parseColor("#FFFFF6EC"))
        holder.matchTime.setTextColor(Color.parseColor("#FFFFF6EC"))

        holder.matchLeague.text = data!!.competitionName
        // matchTime is taken as seconds and multiplied by 1000 to get milliseconds. For example,
        // 1700000000 becomes 1700000000000 before it is formatted as "MM/dd HH:mm". A null
        // matchTime is formatted as 0L.
        holder.matchTime.text = (data.matchTime?.let { it * 1000 } ?: 0L).formatChatTime("MM/dd HH:mm")

        // Only category 1 puts the home team on the left. Every other value, including 2 and null,
        // swaps the sides so the away team is on the left.
        when (data.category) {
            1 -> {//足球
                holder.leftTeamName.text = data.homeTeamName
                holder.rightTeamName.text = data.awayTeamName
                holder.leftTeamLogo.loadTeamLogo(data.homeTeamLogo)
                holder.rightTeamLogo.loadTeamLogo(data.awayTeamLogo)
            }

            else -> {//篮球
                holder.leftTeamName.text = data.awayTeamName
                holder.rightTeamName.text = data.homeTeamName
                holder.leftTeamLogo.loadTeamLogo(data.awayTeamLogo)
                holder.rightTeamLogo.loadTeamLogo(data.homeTeamLogo)
            }
        }

        // Each string lists colors separated by '|', drawn top to bottom. Both expert cards share
        // the same three-stop gradient.
        holder.morePredictionLayout.setGradientDrawable("#FFFDF5EB|#FFFAE2C9".createGradientDrawableFromString(GradientDrawable.Orientation.TOP_BOTTOM))
        holder.sclMorePredictionRootFirst.setGradientDrawable("#CCD12919|#CCE1513D|#CCF27A61".createGradientDrawableFromString(GradientDrawable.Orientation.TOP_BOTTOM))
        holder.sclMorePredictionRootSecond.setGradientDrawable("#CCD12919|#CCE1513D|#CCF27A61".createGradientDrawableFromString(GradientDrawable.Orientation.TOP_BOTTOM))

        holder.background.loadDefault(data.bg)

        // The prediction button and the whole container open the same match detail. A null or
        // non-positive matchId makes the tap do nothing.
        holder.morePredictionLayout.onDefaultClick {
            val matchId = data.matchId ?: 0L
            if (matchId <= 0L) return@onDefaultClick
            openMatchDetail(data.category, data.matchId)
        }

        holder.container.onDefaultClick {
            val matchId = data.matchId ?: 0L
            if (matchId <= 0L) return@onDefaultClick
            openMatchDetail(data.category, data.matchId)
        }

        val expertList = data.expertList
        // With no experts, binding stops here, after the match info and the match clicks are set.
        // The expert views are not changed for this item.
        if (expertList.isNullOrEmpty()) return

        // Two or more experts show only the first two. The tag goes vertical, the second expert
        // container is shown, and the first card background width becomes dpToPx(0).
        when (expertList.size >= 2) {
            true -> {
                holder.firstTagInner.orientation = LinearLayout.VERTICAL
                holder.firstTagInner.gravity = Gravity.CENTER_VERTICAL
                holder.secondExpertContainer.visibleIf(true)
                holder.morePredictionRootFirstBg.layoutParams.width = dpToPx(0)
                val expertFirst = data.expertList!![0]
                val expertSecond = data.expertList!![1]

                holder.firstDesc.visibleIf(expertFirst.desc.isNullOrEmpty().not())
                holder.firstDesc.text = expertFirst.desc
                holder.secondDesc.visibleIf(expertSecond.desc.isNullOrEmpty().not())
                holder.secondDesc.text = expertSecond.desc

                // tagType 1 maps to the recommend icon, 2 to the star, and any other value or null
                // to the league icon. For 1 and the fallback, isChinese picks between the two
                // variants. The star has only one.
                holder.firstTagIcon.setImageResource(when (expertFirst.tagType) {
                    1 -> {if(iLangProvider.isChinese()) R.drawable.ic_match_banner_recommend else R.drawable.ic_match_banner_recommend_forigen}
                    2 -> {R.drawable.ic_match_banner_star}
                    else -> {if(iLangProvider.isChinese()) R.drawable.ic_match_banner_league else R.drawable.ic_match_banner_league_forigen}
                })
                holder.secondTagIcon.setImageResource(when (expertSecond.tagType) {
                    1 -> {if(iLangProvider.isChinese()) R.drawable.ic_match_banner_recommend else R.drawable.ic_match_banner_recommend_forigen}
                    2 -> {R.drawable.ic_match_banner_star}
                    else -> {if(iLangProvider.isChinese()) R.drawable.ic_match_banner_league else R.drawable.ic_match_banner_league_forigen}
                })

                holder.expertAvatarFirst.loadUserAvatar(expertFirst.avatar)
                holder.expertNameFirst.text = expertFirst.nickname
                holder.expertNameFirst.applyTextColor(KBColor.cardBg)
                // The record text is 16 when isChinese is true and 14 otherwise, in the sp units
                // that TextView.textSize uses.
                holder.expertRecordFirst.textSize = if(iLangProvider.isChinese()) 16f else 14f
                holder.expertRecordFirst.text = expertFirst.tag
                // The listener captures the bound position and sub-index 0, so tracking records
                // "banner{position+1}-1". A null or non-positive schemeId makes the tap do
                // nothing.
                holder.sclMorePredictionRootFirst.onDefaultClick {
                    if ((expertFirst.schemeId ?: 0L) <= 0L) return@onDefaultClick
                    openScheme(holder.sclMorePredictionRootFirst.context, position, 0, expertFirst.schemeId)
                }
                holder.expertAvatarSecond.loadUserAvatar(expertSecond.avatar)
                holder.expertNameSecond.text = expertSecond.nickname
                holder.expertNameSecond.applyTextColor(KBColor.cardBg)
                holder.expertRecordSecond.textSize = if(iLangProvider.isChinese()) 16f else 14f
                holder.expertRecordSecond.text = expertSecond.tag
                holder.sclMorePredictionRootSecond.onDefaultClick {
                    if ((expertSecond.schemeId ?: 0L) <= 0L) return@onDefaultClick
                    // Sub-index 1 makes the tracked location end in "-2".
                    openScheme(holder.sclMorePredictionRootSecond.context, position, 1, expertSecond.schemeId)
                }
            }

            else -> {
                // A single expert gets a horizontal tag row. The second container and second
                // description are hidden, and the first card background is set to MATCH_PARENT
                // width.
                holder.firstTagInner.orientation = LinearLayout.HORIZONTAL
                holder.firstTagLayout.gravity = Gravity.CENTER
                holder.secondExpertContainer.visibleIf(false)
                holder.morePredictionRootFirstBg.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                val expertFirst = data.expertList!![0]

                holder.firstDesc.visibleIf(expertFirst.desc.isNullOrEmpty().not())
                holder.firstDesc.text = expertFirst.desc
                holder.secondDesc.visibleIf(false)

                holder.firstTagIcon.setImageResource(when (expertFirst.tagType) {
                    1 -> {if(iLangProvider.isChinese()) R.drawable.ic_match_banner_recommend else R.drawable.ic_match_banner_recommend_forigen}
                    2 -> {R.drawable.ic_match_banner_star}
                    else -> {if(iLangProvider.isChinese()) R.drawable.ic_match_banner_league else R.drawable.ic_match_banner_league_forigen}
                })

                holder.expertAvatarFirst.loadUserAvatar(expertFirst.avatar)
                holder.expertNameFirst.text = expertFirst.nickname
                holder.expertNameFirst.applyTextColor(KBColor.cardBg)
                // This branch sets no text size on expertRecordFirst, unlike the two-expert
                // branch.
                holder.expertRecordFirst.text = expertFirst.tag
                holder.sclMorePredictionRootFirst.onDefaultClick {
                    if ((expertFirst.schemeId ?: 0L) <= 0L) return@onDefaultClick
                    openScheme(holder.sclMorePredictionRootFirst.context, position, 0, expertFirst.schemeId)
                }
            }
        }
    }

    /**
     * Inflated with attachToRoot false, then given MATCH_PARENT in both directions so every page
     * fills the banner.
     */
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): MatchBannerViewHolder {
        return MatchBannerViewHolder(
            LayoutInflater.from(parent?.context).inflate(R.layout.item_kb_match_banner, parent, false).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        )
    }

    /**
     * Builds the tracking parameters from a 0-based position and sub-index. For example, position
     * 0 with subPosition 1 gives "banner1-2". The user id falls back to 0 when no user info is
     * stored. Callers pass only positive schemeIds.
     */
    private fun openScheme(context: Context, position: Int, subPosition: Int, schemeId: Long?) {
        val paramsMap = mapOf(
            "Um_Key_ItemID" to "${schemeId}",
            "Um_Key_UserID" to "${(UserInfoStore.userInfo?.id ?: 0L)}",
            "Um_Key_SourcePage" to "爆料页",
            "Um_Key_SourceTab" to "顶部banner",
            "Um_Key_SourceLocation" to "banner${position + 1}-${subPosition + 1}",
        )
        //埋点 Item点击
        TrackTool.onEvent(context, "Um_Event_ItemClick", paramsMap)
        // Navigation happens after the event is logged. It sends the scheme id, or 0 if null,
        // together with the same source page and location strings used in tracking.
        TheRouter.build("flutter/scheme/SchemeDetailPage")
            .withLong("id", schemeId ?: 0L)
            .withString("sourcePage", "爆料页")
            .withString("sourceLocation", "顶部banner")
            .navigation()
    }

    /**
     * Only categories 1 and 2 navigate. Any other category, including null, makes the tap do
     * nothing, even though onBindView lays out every non-1 category like category 2.
     */
    private fun openMatchDetail(category: Int?, matchId: Long?) {
        when (category) {
            1 -> {
                //跳转足球详情
                TheRouter.build("native/football/match/detail").withLong("matchId", matchId ?: 0L).navigation()
            }

            2 -> {
                //跳转篮球详情
                TheRouter.build("native/baseket/match/detail").withLong("matchId", matchId ?: 0L).navigation()
            }
        }
    }

}
