/*
 * Binds one Lives item into a list row: localized labels, the first commentator's avatar and name,
 * title and cover are filled in, and taps on the row or the player open a detail page. Status
 * marks are reset and then one group is shown according to liveStatus. The cell player is loaded
 * with the item's second address, and the pay label shows only for paid videos. Taps on the anchor
 * area go to the optional onExpertClick callback.
 */
package com.jalrevik.module_live.live_list.cell

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.example.lib_player.bean.VideoBean
import com.example.lib_player.player.LiveCellPlayerView
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV4
import com.ft.garnenia.lib_base.ext.CoverExt
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_extension.loadUserAvatarDefaults
import com.ft.garnenia.module_live.databinding.ItemLiveVideoBinding
import com.ft.garnenia.module_match.bean.Lives
import com.therouter.TheRouter

/**
 * When onExpertClick is null, taps on the anchor area do nothing.
 */
class LiveVideoBinder(
    var onExpertClick: ((position: Int) -> Unit)? = null
) : SLQuickItemBinderV4<Lives, ItemLiveVideoBinding>() {
    /**
     * videoType 1 and 2 open match-detail routes that carry matchID, liveId and flow_balance set
     * to true. Any other value opens the common live detail page with liveId only.
     */
    private fun openLiveDetail(item: Lives) {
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
            TheRouter.build("native/common/live/detail").withLong("liveId", item.id).navigation()
        }
    }

    override fun ItemLiveVideoBinding.convert(
        item: Lives,
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemLiveVideoBinding>
    ) {
        holder.viewBinding.apply {
            tvGenerate001.text = MLang.getString("please_log_in_first")
            tvGenerate002.text = MLang.getString("Click_log_in")
            tvPayMode.text = MLang.getString("pay")
            // Uses the first commentator, or null when the list is null or empty. The avatar falls
            // back to an empty string, so the loader always gets a string.
            val commentator = if (item.commentators.isNullOrEmpty()) null else item.commentators?.get(0)
            ivAvatar.loadUserAvatarDefaults(if (item.commentators.isNullOrEmpty()) "" else item.commentators?.get(
                0)?.avatar ?: ""
            )
            tvAnchorName.text = commentator?.nickname ?: ""

            tvLiveTitle.text = item.videoTitle
            CoverExt.loadCover(ivLoginCover, item.coverURL)
            root.onDefaultClick {
                openLiveDetail(item)
            }
            llAnchorLayout.onDefaultClick {
                // layoutPosition is read when the tap happens, not when the row is bound, so it
                // matches the row's current place in the list.
                onExpertClick?.invoke(holder.layoutPosition)
            }
            // The player's own tap goes to the same route as a tap on the row.
            livePlayer.innerClick = object : LiveCellPlayerView.InnerClickListener {
                override fun onClick() {
                    openLiveDetail(item)
                }
            }

            // Every mark is hidden first because rows are reused. Without this reset, a mark from
            // an earlier item could stay visible.
            ivPlayingMark.setGone()
            ivWaitMark.setGone()
            ivPlaybackMark.setGone()
            ivAnchorLiving.setGone()
            rlLiveFinishLayout.setGone()

            // For example, 2 shows the playback mark and the anchor-living icon, 3 shows only the
            // finish layout, and any other value, such as 0, shows the wait mark.
            when (item.liveStatus) {
                1 -> {
                    ivPlayingMark.setVisible()
                    ivAnchorLiving.setVisible()
                }

                2 -> {
                    ivPlaybackMark.setVisible()
                    ivAnchorLiving.setVisible()
                }

                3 -> {
                    rlLiveFinishLayout.setVisible()
                }

                else -> {
                    ivWaitMark.setVisible()
                }
            }
            livePlayer.playVideo(VideoBean().apply {
                portTitle = item.videoTitle
                coverImg = item.coverURL
                // Only index 1 is used. With one address the url is empty; with two or more it is
                // the second address's addrURL.
                url = if (item.addresses.isNullOrEmpty()) "" else {
                    if (item.addresses?.size!! > 1) item.addresses?.get(1)?.addrURL ?: "" else ""
                }
            }, false)

            tvPayMode.apply {
                // Only videoPay equal to 1 shows the label.
                if (item.videoPay == 1) {
                    // 付费
                    setVisible()
                } else {
                    setGone()
                }
            }

            // The preview-tips and login layouts are hidden on every bind, but each still gets a
            // handler that calls checkLoggedIn.
            llPreviewTipsLayout.setGone()
            llPreviewTipsLayout.onDefaultClick {
                UserInfoStore.checkLoggedIn()
            }
            rlLoginLayout.setGone()
            rlLoginLayout.onDefaultClick {
                UserInfoStore.checkLoggedIn()
            }
        }
    }
}
