/*
 * Binds one card in a list of video information items: a title with an optional leading badge, a
 * relative publish time, a chip for the first tag, and an inline looping player. One mute flag
 * lives on the binder, so every card bound by the same binder instance shares it. The player reads
 * that flag when it starts preparing and whenever it asks for the mute state, and the volume
 * button flips it. Each bind logs an exposure event. Taps on the card open the video detail page
 * and log a click, while taps on the tag chip route to a match, competition, team or player page.
 */
package com.ft.garnenia.module.info.binder

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.lib_player.player.VideoPlayerWithMuteView
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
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
import com.ft.garnenia.module.info.R
import com.ft.garnenia.module.info.bean.wrapper.MultVideoInfoWrapper
import com.ft.garnenia.module.info.databinding.ItemMultVideoBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.therouter.TheRouter

class MultVideoItemBinder : SLQuickItemBinderV4<MultVideoInfoWrapper, ItemMultVideoBinding>() {

    //是否静音
    private var muted = true

    //判断多语种
    val iLangProvider by lazy {
        // Resolved from the router on first use, which is when a featured top item's title is
        // bound. It throws when no ILangProvider is registered.
        TheRouter.get(ILangProvider::class.java) ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    }


    /**
     * Runs on every bind and rebinds listeners and callbacks each time, so no listener from a
     * recycled item survives.
     */
    override fun ItemMultVideoBinding.convert(
        item: MultVideoInfoWrapper,
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemMultVideoBinding>
    ) {
        val binding = this
        binding.tvVideoTitle.applyTextColor(KBColor.title)
        binding.tvArticalTime.applyTextColor(KBColor.subtitle)
        binding.tvInfoMatchTip.applyTextColor(KBColor.primary)
        binding.sllInfoMatchTip.shapeDrawableBuilder.apply {
            setSolidColor(KBSkinUtil.colorDrawable(KBColor.primary, 0.05f))
            intoBackground()
        }

        item.bean.apply {
            // The badge only appears for a top item on tab 1. For example, the title "Derby"
            // becomes "  Derby", and the image span replaces only index 0, leaving one space
            // between the icon and the text.
            if (top == 1 && item.tab == 1) {
                val builder =
                    SpannableString("  $title")
                builder.setSpan(
                    ImageSpan(
                        context,
                        if (iLangProvider.isChinese()) R.drawable.ic_info_top_tip else R.drawable.ic_info_top_tip_foreign, ImageSpan.ALIGN_CENTER
                    ),
                    0,
                    1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.tvVideoTitle.text = builder
            } else
                binding.tvVideoTitle.text = title
            //视频发布时间，取onlineAt，单位秒，格式yyyy/MM/dd
            binding. tvArticalTime.text = ((onlineAt ?: 0L) * 1000L).formatRelativeTime(
                "yyyy/MM/dd"
            )
            //比赛标签
            if (tags.isNullOrEmpty()) {
                // With a null or empty tag list the chip is hidden. Otherwise it is shown and
                // reflects only the first tag.
                binding.sllInfoMatchTip.setVisibleIf(false)
            } else {
                binding.sllInfoMatchTip.setVisibleIf(true)
                // A null first tag or null name sets null text instead of throwing, because of the
                // safe calls.
                binding.tvInfoMatchTip.text = tags!![0]?.name?.trim()
                // Category 1 picks the football icon. Any other value, including a null category
                // (treated as 0), picks the basketball icon.
                binding.ivInfoMatchTip.setImageResource(
                    if (tags!![0]?.category ?: 0 == 1) R.drawable.ic_info_match_football else R.drawable.ic_info_match_basketball
                )
            }
        }
        binding.videoPlayer.bindPlayerData(item.bean, false)
        //设置循环播放
        binding.videoPlayer.isLooping = true
        //播放状态回调
        binding.videoPlayer.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
            }

            // Mute is applied here because the shared flag may have been toggled on another card
            // since this player was last prepared.
            override fun onStartPrepared(url: String?, vararg objects: Any?) {
                super.onStartPrepared(url, *objects)
                //同步静音状态
                binding.videoPlayer.setNeedMute(
                    this@MultVideoItemBinder.isMuted()
                )
            }

        })
        binding.videoPlayer.innerClick = object : VideoPlayerWithMuteView.InnerClickListener {
            override fun isMuted(): Boolean {
                return this@MultVideoItemBinder.isMuted()
            }

            // Only a playing video is paused, so playback does not keep running behind the detail
            // page. Root taps below go to the same page without this pause.
            override fun onContentClick() {
                if (GSYVideoManager.instance().isPlaying()) {
                    GSYVideoManager.instance().pause()
                }
                //跳转视频详情页
                openVideoDetail(item, holder)
            }

            // Flips the shared flag but applies it only to this card's player. Other players pick
            // up the new value on their next prepare or isMuted query.
            override fun onVolumeClick() {
                this@MultVideoItemBinder.setMuted(!this@MultVideoItemBinder.isMuted())
                binding.videoPlayer.setNeedMute(this@MultVideoItemBinder.isMuted())
            }

            override fun onFullscreenClick() {
                binding.videoPlayer.startPlayLogic()
            }

        }
        //点击标签跳转对应页面
        binding.clInfoMatchTip.onDefaultClick {
            // Only the first tag is used. A null or empty list makes the tap do nothing.
            item.bean.tags?.takeIf { it.isNotEmpty() }?.let {
                navigateToTag(it[0])
            }
        }
        //资讯整体布局点击=》视频详情页
        binding.root.onDefaultClick { openVideoDetail(item, holder) }

        // Builds the location label from the tab and the 1-based position. For example, tab 1 at
        // adapterPosition 2 gives the translated "Featured" plus "-3". Any other tab uses
        // "Latest".
        StringBuilder().apply {
            //精选还是最新
            if (item.tab == 1) append(MLang.getString("Featured")) else append(
                MLang.getString(
                    "Latest"
                )
            )
            //位置-索引
            append("-").append((holder.adapterPosition + 1).toString())
            //埋点-资讯卡片曝光
            trackContentExposure(this@MultVideoItemBinder.context, item.bean, toString())
        }
    }

    fun isMuted(): Boolean {
        return muted
    }


    /**
     * A null tag, or a type that matches none of the branches, produces no navigation.
     */
    private fun navigateToTag(infoTag: InfoTag?) {
        infoTag?.let {
            //根据标签类型跳转对应页面
            val targetUrl = when (it.type) {
                InfoTageType.MATCH.des -> {
                    // Category 1 routes to the football match page. Every other category goes to
                    // the basketball route.
                    if (it.category != 1) {
                        "native/baseket/match/detail?matchId=${it.typeId}"
                    } else {
                        "native/football/match/detail?matchId=${it.typeId}"
                    }
                }
                // The competition data page takes type=0 for football (category 1) and type=1 for
                // everything else.
                InfoTageType.COMPETITION.des -> {
                    if (it.category != 1) {
                        "native/data?type=1&competitionId=${it.typeId}"
                    } else {
                        "native/data?type=0&competitionId=${it.typeId}"
                    }
                }
                InfoTageType.TEAM.des -> {
                    "native/team/teamHomePage?teamId=" + it.typeId
                }
                InfoTageType.PLAYER.des -> {
                    "flutter/match/football_player_info?id=" + it.typeId
                }
                else -> {
                    ""
                }
            }
            // The else branch yields an empty string, so unknown tag types end here without
            // routing.
            if (targetUrl.isNotEmpty()) {
                TheRouter.build(targetUrl).navigation()
            }
        }
    }


    /**
     * 打开视频详情页
     *
     * @param item 详情数据
     * @param holder 当前列表项
     */
    private fun openVideoDetail(item: MultVideoInfoWrapper, holder: BaseViewHolder) {
        // Uses the same label format as the exposure event, so click and exposure records for one
        // card carry matching locations.
        StringBuilder().apply {
            //精选还是最新
            if (item.tab == 1) append(MLang.getString("Featured")) else append(
                MLang.getString(
                    "Latest"
                )
            )
            //位置-索引
            append("-").append((holder.adapterPosition + 1).toString())
            //埋点-资讯卡片点击
            trackContentClick(this@MultVideoItemBinder.context, item.bean, toString())
        }

        // A null id is sent as 0. The tab is forwarded so the detail page knows which list the
        // item came from.
        TheRouter.build("native/information/video_detail")
            .withLong("infoId", item.bean.id ?: 0L)
            .withInt("tab", item.tab)
            .navigation()
    }

    fun setMuted(muted: Boolean) {
        this.muted = muted
    }

    /**资讯卡片点击
     */
    fun trackContentClick(context: Context, infoBean: InfoBean, locationStr: String) {
        // The video id is sent as a string, "0" when absent, together with the tab-position label
        // built by the caller.
        TrackTool.onEvent(
            context, "Um_Event_ContentClick", mapOf(
                "Um_Key_VideoID" to (infoBean.id ?: 0L).toString(), "Um_Key_ExposureLocation" to locationStr
            )
        )
    }


    /** 资讯卡片曝光
     */
    fun trackContentExposure(context: Context, infoBean: InfoBean, locationStr: String) {
        // Fired from convert, so it fires again each time the same item is rebound, for example
        // after scrolling back into view.
        TrackTool.onEvent(
            context, "Um_Event_ContentExposure", mapOf(
                "Um_Key_VideoID" to (infoBean.id ?: 0L).toString(), "Um_Key_ExposureLocation" to locationStr
            )
        )
    }
}
