/*
 * Binds one dark-themed live-listing card. It colors the views from skin colors and shows either a
 * match header (teams, logos, kickoff time) or a plain show title, depending on whether matchId is
 * nonzero. It fills a horizontal nested list with one commentator row per video. Taps on the card
 * or on a commentator row both go through onCommentatorClick, which picks a route from matchId and
 * the first video's videoType. The follow icon calls followCallBack only when UserInfoStore
 * reports a logged-in user.
 */
package com.jalrevik.module_live.dark.binder

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrevik.lib_multilanguage.provider.MLang
import com.jalrevik.module_live.dark.bean.InOnTimeLiveDarkBean
import com.jalrevik.module_live.dark.bean.LiveCommentatorDarkWarrper
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.ext.formatChatTime
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.ext.setVisibleOrInvisible
import com.ft.garnenia.lib_base.ext.adapter.getWeekdayName
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_extension.loadTeamLogo
import com.ft.garnenia.lib_extension.setupRecyclerView
import com.ft.garnenia.lib_widget.SpaceItemDecoration
import com.ft.garnenia.module_live.databinding.ItemLiveInOnTimeDarkBinding
import com.therouter.TheRouter
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId

class InOnTimeLiveDarkBinder(
    var followCallBack: (InOnTimeLiveDarkBean) -> Unit
) : SLQuickItemBinderV2<InOnTimeLiveDarkBean, ItemLiveInOnTimeDarkBinding>() {
    @SuppressLint("SetTextI18n")
    override fun ItemLiveInOnTimeDarkBinding.convertItem(
        item: InOnTimeLiveDarkBean
    ) {
        // A new list and adapter are created on every bind, so a recycled card gets a fresh nested
        // adapter; the list is filled near the end of this method.
        val data = ObservableAdapterList<Any>()
        val commentatorAdapter = SLBaseBinderAdapter(data)
        // The row binder reports the tapped row's position, which is used as an index into
        // item.videos because rows are built one per video, in order.
        commentatorAdapter.addItemBinder(
            LiveCommentatorDarkWarrper::class.java,
            LiveCommentatorDarkBinder { position ->
                onCommentatorClick(item, position)
            }
        )
        rvCommentator.setupRecyclerView(
            adapter = commentatorAdapter,
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false),
            itemDecoration = SpaceItemDecoration(12, 0)
        )
        clRoot.shapeDrawableBuilder.apply {
            setSolidColor(KBColor.reversal.getSkinColor(0.15f))
            intoBackground()
        }
        tvPresale.applySolidColor(
            KBSkinUtil.colorListOf(
                colorType = KBColor.warn
            )
        )
        leftTeamName.applyTextColor(KBColor.reversal)
        rightTeamName.applyTextColor(KBColor.reversal)
        tvLiveTime.applyTextColor(KBColor.subtitle)
        tvVsTip.applyTextColor(KBColor.tip)
        showTitleName.applyTextColor(KBColor.reversal)

        // A null subscribed value is treated as not subscribed.
        val ivResId =
            if (item.subscribed == true) com.ft.garnenia.module_live.R.drawable.match_ic_subscribe_on
            else com.ft.garnenia.module_live.R.drawable.match_ic_subscribe_off
        ivFollowMatchTip.setImageResource(ivResId)
        liveLeague.applyTextColor(KBColor.assistant1)

        liveLeague.text = item.competitionName
        // The presale tag is shown when at least one video has videoSellStatus 1 or 2.
        val videoWithSellStatus = item.videos?.firstOrNull {
            it.videoSellStatus == 1 || it.videoSellStatus == 2
        }
        tvPresale.text = MLang.getString("pre_sale")
        tvPresale.setVisibleIf(videoWithSellStatus != null)
        // A null or zero matchId means the card has no match, so the title of the first video
        // replaces the team header.
        if ((item.matchId ?: 0L) == 0L) {
            clMatchInfo.setVisibleOrInvisible(false)
            showTitleName.setVisibleIf(true)
            showTitleName.text = item.videos?.firstOrNull()?.videoTitle
            // The time is in seconds and is scaled to milliseconds, e.g. 1_700_000_000 becomes
            // 1_700_000_000_000. The ISO weekday value (1 = Monday … 7 = Sunday), taken in the
            // system time zone, is passed to getWeekdayName. A missing start time falls back to
            // epoch 0.
            tvLiveTime.text =
                formatChatTime((item.videos?.firstOrNull()?.liveStartTime ?: 0) * 1000L, "yyyy/MM/dd HH:mm") +
                        " " + Instant.ofEpochMilli((item.videos?.firstOrNull()?.liveStartTime
                    ?: 0) * 1000L).atZone(ZoneId.systemDefault()).toLocalDate().dayOfWeek.getValue().getWeekdayName()
        } else {
            tvLiveTime.text =
                formatChatTime((item.matchTime ?: 0) * 1000L, "yyyy/MM/dd HH:mm") +
                        " " + Instant.ofEpochMilli(
                    (item.matchTime ?: 0) * 1000L
                ).atZone(ZoneId.systemDefault()).toLocalDate().dayOfWeek.getValue().getWeekdayName()
            clMatchInfo.setVisibleIf(true)
            showTitleName.setVisibleIf(false)
            // When the first video has videoType 2, the sides are swapped: the away team goes on
            // the left and the home team on the right. Any other case puts home on the left.
            if (!item.videos.isNullOrEmpty() && item.videos?.firstOrNull()?.videoType == 2) {
                leftTeamName.text = item.awayTeamName
                rightTeamName.text = item.homeTeamName
                leftTeamIcon.loadTeamLogo(item.awayTeamLogo)
                rightTeamIcon.loadTeamLogo(item.homeTeamLogo)
            } else {
                leftTeamName.text = item.homeTeamName
                rightTeamName.text = item.awayTeamName
                leftTeamIcon.loadTeamLogo(item.homeTeamLogo)
                rightTeamIcon.loadTeamLogo(item.awayTeamLogo)
            }
        }
        // Each video becomes one row carrying its videoPay (null becomes 0) and its commentators;
        // a null videos list is passed through as null.
        data.setNewData(
            item.videos?.map {
                LiveCommentatorDarkWarrper(it.videoPay ?: 0, it.commentators)
            }
        )

        // Tapping anywhere on the card acts as tapping the first commentator row, index 0.
        root.onDefaultClick {
            onCommentatorClick(item, 0)
        }
        // For a user who is not logged in, the tap returns without calling followCallBack.
        ivFollowMatchTip.onDefaultClick {
            if (!UserInfoStore.checkLoggedIn()) {
                return@onDefaultClick
            }
            followCallBack(item)

        }
    }

    /**
     * @param bean 列表数据对象。当包含赛事数据时（matchId≠0），根据视频类型跳转到
     *             篮球详情页（type=2）或足球详情页（type=1）；无赛事时跳转综合直播详情。
     * @param liveRoomPosition 当前卡片下评论员列表中被点击项的下标，用于取对应直播间 liveId。
     *
     */
    private fun onCommentatorClick(
        bean: InOnTimeLiveDarkBean,
        liveRoomPosition: Int
    ) {
        // With no match, the common live detail page opens with the id of the video at the tapped
        // index; getOrNull yields 0 when that index is out of range.
        if ((bean.matchId ?: 0L) == 0L) {
            TheRouter
                .build("native/common/live/detail")
                .withLong("liveId", (bean.videos?.getOrNull(liveRoomPosition)?.id ?: 0L))
                .navigation()
        } else {
            // The route is chosen by the first video's videoType, not the tapped one's: 2 opens
            // the basketball page and 1 opens the football page. Any other type, or an empty list,
            // opens nothing.
            if (!bean.videos.isNullOrEmpty() && bean.videos?.firstOrNull()?.videoType == 2) {
                //篮球直播间
                TheRouter
                    .build("native/baseket/match/detail")
                    .withLong("matchId", (bean.matchId) ?: 0L)
                    .withLong("liveId", bean.videos?.get(liveRoomPosition)?.id ?: 0L)
                    .navigation()
            } else if (!bean.videos.isNullOrEmpty() && bean.videos?.firstOrNull()?.videoType == 1) {
                //足球直播画面
                TheRouter
                    .build("native/football/match/detail")
                    .withLong("matchId", (bean.matchId) ?: 0L)
                    .withLong("liveId", bean.videos?.get(liveRoomPosition)?.id ?: 0L)
                    .navigation()
            }
        }
    }
}
