/*
 * Binds an InfoBean grid row either as a live entry (type 3) or as a recorded video entry, filling
 * the cover, title, avatar and nickname views that both share. convert first resets the avatar
 * animation view, then takes one branch: it shows or hides the live badges and the duration bar
 * and sets a click that opens a detail page. Clicks and attach-to-window events both send tracking
 * events. Their location string joins sourceName with the 1-based adapter position. openLiveDetail
 * picks the live route from videoType, and formatDuration renders videoTime for the video bar.
 */
package com.ft.garnenia.module.info.binder

import android.content.Context
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV4
import com.ft.garnenia.lib_base.bean.InfoBean
import com.ft.garnenia.lib_base.bean.Lives
import com.ft.garnenia.lib_base.ext.CoverExt
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.lib_extension.loadUserAvatar
import com.ft.garnenia.lib_track.tools.TrackTool
import com.ft.garnenia.module.info.databinding.ItemGridVideoInfoBinding
import com.therouter.TheRouter

class GridVideoInfoItemBinder(
    var competitionId: Long?,
    var sourceName: String
) : SLQuickItemBinderV4<InfoBean, ItemGridVideoInfoBinding>(
) {
    /**
     * Picks the route from videoType: 1 and 2 open a match detail page with matchId and liveId,
     * and any other value opens the generic live page with liveId only; a null item navigates
     * nowhere.
     */
    private fun openLiveDetail(item: Lives?) {
        if (item == null) return
        if (item.videoType == 1) {
            TheRouter.build("native/football/match/detail")
                .withLong("matchId", item.matchID)
                .withBoolean("flow_balance", true)
                .withLong("liveId", item.id)
                .navigation()
        } else if (item.videoType == 2) {
            TheRouter.build("native/baseket/match/detail")
                .withLong("matchId", item.matchID)
                .withBoolean("flow_balance", true)
                .withLong("liveId", item.id)
                .navigation()
        } else {
            TheRouter.build("native/common/live/detail").withLong("liveId", item.id)
                .navigation()
        }
    }


    override fun ItemGridVideoInfoBinding.convert(
        item: InfoBean,
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemGridVideoInfoBinding>
    ) {
        val binding = this

        // Rows are recycled, so the animated avatar ring is stopped and hidden up front; only the
        // live branch with liveStatus 1 turns it back on.
        binding.slAnchorAvatarBg.setGone()
        binding.slAnchorAvatarBg.cancelAnimation()
        if (item.type == 3) {
            //直播条
            binding.clVideoInfoBar.setGone()
            binding.tvVideoEnd.apply {
                // A null live counts as not live here, so the end label shows and the live badge
                // hides.
                if (item.live?.liveStatus != 1) {
                    setVisible()
                } else {
                    setGone()
                }
            }
            binding.llVideoLive.apply {
                if (item.live?.liveStatus == 1) {
                    setVisible()
                } else {
                    setGone()
                }
            }

            item.live?.apply {
                // Falls back to coverURL when verticalCover is null, empty or only whitespace.
                CoverExt.loadVerticalCover(
                    binding.ivVideoCover,
                    if (verticalCover.isNullOrBlank()) coverURL else verticalCover
                )
                binding.tvVideoTitle.text = videoTitle
                binding.ivAvatar.loadUserAvatar(commentators?.getOrNull(0)?.avatar)
                binding.tvNickName.apply {
                    text = commentators?.getOrNull(0)?.nickname
                }
                if (item.live?.liveStatus == 1) {
                    binding.slAnchorAvatarBg.setVisible()
                    binding.slAnchorAvatarBg.setAnimation("expert_head.json")
                    binding.slAnchorAvatarBg.playAnimation()
                } else {
                    binding.slAnchorAvatarBg.cancelAnimation()
                    binding.slAnchorAvatarBg.setGone()
                }
                binding.root.onDefaultClick {
                    openLiveDetail(item.live)

                }
            } ?: run {
                // With no live payload every shared view is cleared and the click listener
                // removed, so a recycled row keeps no earlier item's data or navigation.
                binding.ivVideoCover.setImageDrawable(null)
                binding.tvVideoTitle.text = null
                binding.ivAvatar.loadUserAvatar(null)
                binding.tvNickName.text = null
                binding.root.setOnClickListener(null)
            }

        } else {
            binding.tvVideoEnd.setGone()
            binding.llVideoLive.setGone()
            //视频条
            binding.clVideoInfoBar.setVisible()
            CoverExt.loadVerticalCover(binding.ivVideoCover, item.cover)
            binding.tvVideoTitle.text = item.title
            // A null videoTime is shown as 0 seconds, giving "00:00".
            binding.tvVideoDuration.text = formatDuration(item.videoTime ?: 0L)
            binding.ivAvatar.loadUserAvatar(item.authorAvatar)
            binding.tvNickName.text = item.author
            binding.root.onDefaultClick {
                // The location uses the position at click time; for example, sourceName "Home" at
                // adapter position 0 gives "Home-1".
                trackContentClick(
                    context,
                    item,
                    "$sourceName-${holder.adapterPosition + 1}"
                )

                // A missing id or competitionId is sent as 0.
                TheRouter.build("native/information/video_detail")
                    .withLong("infoId", item.id ?: 0L)
                    .withInt("tab", 3)
                    .withLong("competition_id", competitionId ?: 0L)
                    .withString("sourcePage", "首页-视频")
                    .navigation()


            }
        }
    }
    /**
     * 格式化视频时长，支持时分秒格式
     * @param seconds 视频时长（秒）
     * @return 格式化后的时间字符串
     */
    fun formatDuration(seconds: Long): String {
        // Example: 3725 seconds gives hours 1, minutes 2 and seconds 5, formatted "01:02:05"; 125
        // seconds gives "02:05" because hours is 0.
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val remainingSeconds = seconds % 60
        return if (hours > 0) {
            // 有小时：显示 00:00:00 格式
            String.format("%02d:%02d:%02d", hours, minutes, remainingSeconds)
        } else {
            // 只有分秒：显示 00:00 格式
            String.format("%02d:%02d", minutes, remainingSeconds)
        }
    }

    override fun onViewAttachedToWindow(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemGridVideoInfoBinding>) {
        super.onViewAttachedToWindow(holder)
        // Exposure is sent each time the view attaches to the window, so a row scrolled out and
        // back is reported again; the item is read from adapter data at the holder's current
        // position.
        val data = adapter.data[holder.adapterPosition]
        if (data is InfoBean) {
            val locationStr = "$sourceName-${holder.adapterPosition + 1}"
            trackContentExposure(context, data, locationStr)
        }
    }

    private fun trackContentClick(context: Context, bean: InfoBean, locationStr: String) {
        // A null id is reported as "0"; the exposure event below sends the same two keys under a
        // different event name.
        val contentClickMap = mapOf(
            "Um_Key_VideoID" to (bean.id ?: 0L).toString(),
            "Um_Key_ExposureLocation" to locationStr,
        )
        TrackTool.onEvent(context, "Um_Event_ContentClick", contentClickMap)
    }

    private fun trackContentExposure(context: Context, bean: InfoBean, locationStr: String) {
        val contentExposureMap = mapOf(
            "Um_Key_VideoID" to (bean.id ?: 0L).toString(),
            "Um_Key_ExposureLocation" to locationStr,
        )
        TrackTool.onEvent(context, "Um_Event_ContentExposure", contentExposureMap)
    }
}
