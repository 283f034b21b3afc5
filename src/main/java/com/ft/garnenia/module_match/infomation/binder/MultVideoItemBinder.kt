/*
 * Binds a video news item into a list row: it styles the title, time and tag chip, sets up an
 * embedded looping player, and wires clicks to router navigation and analytics events. convert
 * fills the row from the wrapper's bean. Player and row clicks lead to openVideoDetail, which logs
 * a click event before navigating. The tag chip leads to openTagDetail. The mute flag lives on the
 * binder, not the row, so a toggle in one row carries over to every player that prepares
 * afterward. An exposure event is sent on every bind.
 */
package com.ft.garnenia.module_match.infomation.binder

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.lib_player.player.VideoPlayerWithMuteView
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV4
import com.ft.garnenia.lib_base.bean.InfoBean
import com.ft.garnenia.lib_base.bean.InfoTag
import com.ft.garnenia.lib_base.bean.InfoTageType
import com.ft.garnenia.lib_base.ext.formatRelativeTime
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_track.tools.TrackTool
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.databinding.ItemMultVideoBinding
import com.ft.garnenia.module_match.infomation.bean.MultVideoInfoWrapper
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.therouter.TheRouter

class MultVideoItemBinder : SLQuickItemBinderV4<MultVideoInfoWrapper, ItemMultVideoBinding>() {

    /**
     * Shared by all rows this binder draws. It starts muted, the volume button flips it, and it is
     * read when a player starts preparing and by isMuted.
     */
    var needMute = true

    override fun ItemMultVideoBinding.convert(
        item: MultVideoInfoWrapper,
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemMultVideoBinding>
    ) {

        // Text colors are set again on every bind, not only when the row is created.
        tvVideoTitle.applyTextColor(KBColor.title)
        tvArticalTime.applyTextColor(KBColor.subtitle)
        tvInfoMatchTip.applyTextColor(KBColor.primary)

        sllInfoMatchTip.shapeDrawableBuilder.apply {
            // The chip background is the primary color at 5% alpha.
            setSolidColor(KBSkinUtil.alphaColor(KBColor.primary,0.05f))
        }.intoBackground()


        item.bean.let { info ->

            if (info.top == 1 && item.tab == 1) {
                // The two leading spaces give the ImageSpan a character to replace. The span
                // covers only index 0 to 1, so the second space stays as a gap before the title.
                // This applies only to pinned items (top == 1) on tab 1.
                val ss = SpannableString("  "+info.title)
                ss.setSpan(
                    ImageSpan(context, R.drawable.ic_info_top_tip, ImageSpan.ALIGN_CENTER),
                    0,
                    1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                tvVideoTitle.text = ss
            } else {
                tvVideoTitle.text = info.title
            }

            // onlineAt is read as seconds and scaled to milliseconds, e.g. 1700000000 becomes
            // 1700000000000. A null value becomes 0 before formatting.
            tvArticalTime.text =
                ((info.onlineAt ?: 0L) * 1000L).formatRelativeTime("yyyy/MM/dd")

            //标签
            info.tags.let { tagArr ->
                if (tagArr.isNullOrEmpty()){
                    // A null or empty tag list hides the chip.
                    sllInfoMatchTip.setVisibleIf(false)
                }else{
                    sllInfoMatchTip.setVisibleIf(true)
                    // Only the first tag is shown. Category 1 picks the football icon and any
                    // other category the basketball one.
                    tvInfoMatchTip.text = tagArr[0]!!.name?.trim()
                    ivInfoMatchTip.setImageResource(
                        if (tagArr[0]!!.category == 1)
                            R.drawable.ic_info_match_football
                        else
                            R.drawable.ic_info_match_basketball)
                }
            }

            //视频播放器
            videoPlayer.apply {
                bindPlayerData(item.bean,false)
                // Looping means onAutoComplete is not the end of playback.
                setLooping(true)
                setVideoAllCallBack(object : GSYSampleCallBack() {
                    override fun onAutoComplete(url: String?, vararg objects: Any?) {
                        super.onAutoComplete(url, *objects)
                    }

                    override fun onStartPrepared(url: String?, vararg objects: Any?) {
                        super.onStartPrepared(url, *objects)
                        // Each time playback prepares, the player takes the current binder-wide
                        // mute flag. A row that starts after another row toggled mute follows the
                        // latest choice.
                        this@convert.videoPlayer.setNeedMute(this@MultVideoItemBinder.needMute)
                    }
                })
                innerClick = (object : VideoPlayerWithMuteView.InnerClickListener{
                    override fun onVolumeClick() {
                        // Flips the shared flag, so other rows pick up this choice when they next
                        // prepare.
                        this@MultVideoItemBinder.needMute = !this@MultVideoItemBinder.needMute
                        this@convert.videoPlayer.setNeedMute(this@MultVideoItemBinder.needMute)
                    }

                    override fun onContentClick() {
                        // Pauses the global player before opening the detail screen.
                        if (GSYVideoManager.instance().isPlaying){
                            GSYVideoManager.instance().pause()
                        }
                        // The content and fullscreen taps go to the same detail screen. Only the
                        // content tap pauses first.
                        openVideoDetail(item, holder)
                    }

                    override fun onFullscreenClick() {
                        openVideoDetail(item, holder)
                    }

                    override fun isMuted(): Boolean {
                        return this@MultVideoItemBinder.needMute
                    }
                })
            }

            // The chip opens only the first tag, and does nothing when there are no tags.
            clInfoMatchTip.onDefaultClick {
                info.tags.let {
                    if(!it.isNullOrEmpty()){
                        openTagDetail(it[0])
                    }
                }
            }

            // A tap anywhere else on the row opens the same video detail screen.
            root.onDefaultClick {
                openVideoDetail(item, holder)
            }

            //trackContentExposure
            trackContentExposure(
                context,
                item.bean,
                "比赛详情-${holder.adapterPosition + 1}"
            )

        }
    }

    //点击标签跳转
    private fun openTagDetail(infoTag: InfoTag?) {
        // Maps the tag type to a route. Match and competition routes split on category 1 against
        // any other value, while team and player routes ignore category. For example, type
        // MATCH.des with category 1 and typeId 42 gives "native/football/match/detail?matchId=42".
        // An unknown type gives "" and a null tag gives null.
        val path = infoTag?.let {
            when {
                //比赛
                it.type == InfoTageType.MATCH.des -> {
                    if (it.category == 1){ //1足球
                        "native/football/match/detail?matchId=${it.typeId}"
                    }else{
                        "native/baseket/match/detail?matchId=${it.typeId}"
                    }
                }
                //联赛
                it.type == InfoTageType.COMPETITION.des -> {
                    if (it.category == 1){
                        "native/data?type=0&competitionId=${it.typeId}"
                    }else{
                        "native/data?type=1&competitionId=${it.typeId}"
                    }
                }
                //球队
                it.type == InfoTageType.TEAM.des ->
                    "native/team/teamHomePage?teamId=${it.typeId}"
                //球员
                it.type == InfoTageType.PLAYER.des -> {
                    "flutter/match/football_player_info?id=${it.typeId}"
                }

                else -> ""
            }
        }

        // A null or empty path means no navigation.
        if (path?.isNotEmpty() == true){
            TheRouter.build(path).navigation()
        }
    }

    /**
     * Logs the click with the row's 1-based position, then opens the detail screen.
     */
    private fun openVideoDetail(item: MultVideoInfoWrapper, holder: BaseViewHolder,) {
        trackContentClick(
            context,
            item.bean,
            "比赛详情-${holder.adapterPosition + 1}"
        )
        // A null id is sent as 0, while tab is fixed at 1 and onlyNeedDetail at true.
        TheRouter.build("native/information/video_detail")
            .withLong("infoId", item.bean.id ?: 0L)
            .withInt("tab", 1)
            .withBoolean("onlyNeedDetail", true)
            .navigation()
    }

    //用户点击视频跳转 埋点
    fun trackContentClick(context: Context, infoBean: InfoBean, locationStr: String) {
        // The click event carries the video id as a string (null becomes "0") and the location
        // label.
        TrackTool.onEvent(
            context,
            "Um_Event_ContentClick",
            mapOf(
                "Um_Key_VideoID" to (infoBean.id?:0L).toString(),
                "Um_Key_ExposureLocation" to locationStr
            )
        )
    }

    //用户曝光视频列表 埋点
    fun trackContentExposure(context: Context, infoBean: InfoBean, locationStr: String) {
        // Same keys as the click event under a different event name, sent on every bind of the
        // row.
        TrackTool.onEvent(
            context,
            "Um_Event_ContentExposure",
            mapOf(
                "Um_Key_VideoID" to (infoBean.id?:0L).toString(),
                "Um_Key_ExposureLocation" to locationStr
            )
        )
    }
}
