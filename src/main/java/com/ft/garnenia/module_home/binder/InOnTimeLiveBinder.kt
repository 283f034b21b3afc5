/*
 * Binds one scheduled-live row, choosing between two layouts: a match header with teams, logos and
 * kickoff time, or, when matchId is null or 0, a plain title with the first video's start time. It
 * also fills a nested horizontal list with one commentator cell per video and routes clicks to a
 * detail screen. A commentator cell reports its adapter position, and openLiveDetail uses that
 * position as an index into item.videos. This works because the nested list is built from videos
 * in the same order. Tapping the follow icon calls followCallBack only for a logged-in user.
 */
package com.ft.garnenia.module_home.binder

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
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
import com.ft.garnenia.module_home.R
import com.ft.garnenia.module_home.bean.InOnTimeLiveBean
import com.ft.garnenia.module_home.bean.LiveCommentatorWarrper
import com.ft.garnenia.module_home.databinding.ItemLiveInOnTimeBinding
import com.therouter.TheRouter
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId

class InOnTimeLiveBinder(var followCallBack: (InOnTimeLiveBean) -> Unit) :
    SLQuickItemBinderV2<InOnTimeLiveBean, ItemLiveInOnTimeBinding>() {
    @SuppressLint("SetTextI18n")
    override fun ItemLiveInOnTimeBinding.convertItem(
        item: InOnTimeLiveBean
    ) {

        // A new backing list and adapter are built on every bind. They are filled at the end of
        // convertItem from this item's videos.
        val commentatorList = ObservableAdapterList<Any>()

        var commentatorAdapter = SLBaseBinderAdapter(commentatorList).apply {
            addItemBinder(
                LiveCommentatorWarrper::class.java,


                LiveCommentatorBinder {
                    // it is the tapped cell's adapter position. Because cells are mapped from
                    // item.videos in order, position i opens videos[i].
                    openLiveDetail(item, it)
                }

            )
        }

        rvCommentator.setupRecyclerView(
            adapter = commentatorAdapter,
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false),
            itemDecoration = SpaceItemDecoration(
                12, -1
            )
        )

        tvPresale.apply {
            applySolidColor(KBSkinUtil.getColorValue(KBColor.warn))
        }

        leftTeamName.applyTextColor(KBColor.title)
        rightTeamName.applyTextColor(KBColor.title)


        tvLiveTime.applyTextColor(KBColor.subtitle)
        tvVsTip.applyTextColor(KBColor.tip)

        showTitleName.applyTextColor(KBColor.title)

        // subscribed is nullable, so both null and false show the "off" icon.
        ivFollowMatchTip.setImageResource(
            if (item.subscribed == true) R.drawable.match_ic_subscribe_on else R.drawable.match_ic_subscribe_off
        )

        liveLeague.text = item.competitionName
        // 1. 空值合并写法
        item.primaryColor
            ?.takeIf { it.isNotEmpty() }
            ?.let { liveLeague.setTextColor(Color.parseColor(it.toString())) }
            ?: liveLeague.applyTextColor(KBColor.primary)

        // 售卖状态为 1 或 2 的视频显示预售标签
        val showPreSale = item.videos?.firstOrNull() {
            (it.videoSellStatus == 1
                    || it.videoSellStatus == 2)
        }

        tvPresale.apply {
            text = MLang.getString("pre_sale")
            setVisibleIf(showPreSale != null)
        }

        apply {
            // A null matchId is treated like 0, which marks an on-demand entry with no match. In
            // that case the team block is hidden and the first video's title is shown.
            if ((item.matchId ?: 0L) == 0L) {
                clMatchInfo.setVisibleOrInvisible(false)
                showTitleName.setVisibleIf(true)
                showTitleName.text = item.videos?.firstOrNull()?.videoTitle
                // liveStartTime is in seconds and is multiplied by 1000 for epoch milliseconds,
                // e.g. 90 becomes 90_000. A missing value falls back to 0, the epoch start, in the
                // device zone.
                val time = item.videos?.firstOrNull()?.liveStartTime ?: 0
                // dayOfWeek.value runs from 1 for Monday to 7 for Sunday, and getWeekdayName turns
                // it into the day label appended after the formatted time.
                tvLiveTime.text = "${
                    (time.times(1000L)).formatChatTime("yyyy/MM/dd HH:mm")
                } ${
                    Instant.ofEpochMilli(time.times(1000L)).atZone(ZoneId.systemDefault()).toLocalDate().dayOfWeek.value.getWeekdayName()
                }"

            } else {
                // Same seconds-to-milliseconds conversion as the on-demand branch, but based on
                // matchTime.
                tvLiveTime.text = "${
                    ((item.matchTime ?: 0).times(1000L)).formatChatTime("yyyy/MM/dd HH:mm")
                } ${
                    Instant.ofEpochMilli((item.matchTime ?: 0).times(1000L)).atZone(ZoneId.systemDefault()).toLocalDate()
                        .dayOfWeek.value.getWeekdayName()
                }"

                clMatchInfo.setVisibleIf(true)
                showTitleName.setVisibleIf(false)


                // videoType 2 is the same value openLiveDetail sends to the basketball screen.
                // Here it puts the away team on the left and the home team on the right. Any other
                // value, including null, puts home on the left.
                if (item.videos?.firstOrNull()?.videoType == 2) {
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
        }

        // The mapping keeps one cell per video, so cell positions line up with video indices. A
        // null videoPay becomes 0, which the commentator cell treats as free.
        commentatorList.setNewData(item.videos?.map {
            LiveCommentatorWarrper(
                it.videoPay ?: 0, it.commentators
            )
        })

        // A tap on the row itself opens the first video, position 0.
        root.onDefaultClick {
            openLiveDetail(item, 0)
        }

        ivFollowMatchTip.onDefaultClick {
            // When the user is not logged in, the tap is ignored and followCallBack is not called.
            if (UserInfoStore.checkLoggedIn()) {
                followCallBack(item)
            }
        }

    }

    /**
     * 1.如果matchID 为0 说明是点播
     * 2.如果大于0 怎么区分是足球赛还是篮球赛 也只能根据videoType 了
     *
     */
    private fun openLiveDetail(data: InOnTimeLiveBean, liveRoomPosition: Int) {
        // The target screen depends on matchId and the first video's type. liveId comes from the
        // video at liveRoomPosition and defaults to 0. If matchId is non-zero and the first
        // video's type is neither 1 nor 2, no navigation happens.
        if ((data.matchId ?: 0L) == 0L) {
            TheRouter.build("native/common/live/detail")
                .withLong("liveId", data.videos?.getOrNull(liveRoomPosition)?.id ?: 0)
                .navigation()
        } else if (!data.videos.isNullOrEmpty() && data.videos.firstOrNull()?.videoType == 1) {
            // videoType 1 opens the football detail screen with both matchId and liveId.
            TheRouter.build("native/football/match/detail")
                .withLong("matchId", data.matchId ?: 0)
                .withLong("liveId", data.videos.get(liveRoomPosition)?.id ?: 0).navigation()
        } else if (!data.videos.isNullOrEmpty() && data.videos.firstOrNull()?.videoType == 2) {
            // videoType 2 opens the basketball detail screen with the same arguments.
            TheRouter.build("native/baseket/match/detail")
                .withLong("matchId", data.matchId ?: 0)
                .withLong(
                    "liveId", data.videos[liveRoomPosition]?.id ?: 0
                ).navigation()
        }
    }
}
