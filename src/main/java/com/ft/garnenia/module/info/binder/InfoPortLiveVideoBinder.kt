/*
 * Binds a LiveBeanWrapper as a portrait live card with on-sale and real-time count labels, live
 * and paid markers, commentator and title text, and an inline player that loops the second stream
 * address. Player taps open the live detail only while liveStatus is 1. A login overlay appears
 * only for a guest on a free, on-air live whose stored preview timestamp, keyed by the live id, is
 * set and already reached. The top-level extensions at the end supply the free-and-on-air check
 * and the videoType-based route choice used to open a live.
 */
package com.ft.garnenia.module.info.binder

import android.graphics.Paint
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.example.lib_player.bean.VideoBean
import com.example.lib_player.player.DYLivePlayerView
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV4
import com.ft.garnenia.lib_base.bean.LiveBeanWrapper
import com.ft.garnenia.lib_base.bean.Lives
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_localstore.LocalStore
import com.ft.garnenia.module.info.R
import com.ft.garnenia.module.info.databinding.ItemInfoPortLiveVideoBinding
import com.therouter.TheRouter

class InfoPortLiveVideoBinder(var sourcePage: String) :
    SLQuickItemBinderV4<LiveBeanWrapper, ItemInfoPortLiveVideoBinding>() {
    override fun ItemInfoPortLiveVideoBinding.convert(
        item: LiveBeanWrapper,
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemInfoPortLiveVideoBinding>
    ) {
        val binding = this
        item.data?.apply {

            this.live?.apply {
                binding.tvGenerate001.setText(MLang.getString("trial_end_login_continue"))
                binding.tvOnSale.apply {
                    applyTextColor(KBColor.reversal)
                    // A null contentCounts is displayed as "0" and, like 0, hides the label.
                    text = MLang.getFormatString("p_onsale_plans", contentCounts?.toString() ?: "0")
                    if ((contentCounts ?: 0) > 0) {
                        setVisible()
                    } else {
                        setGone()
                    }
                }
                binding.tvRealTimeInfo.apply {
                    applyTextColor(KBColor.scheme)
                    text = MLang.getFormatString("p_realtime_intelligence", intelligenceCounts.toString())
                    if (intelligenceCounts > 0) {
                        setVisible()
                    } else {
                        setGone()
                    }
                }
                binding.llEnterLiving.apply {
                    if (liveStatus == 1) {
                        setVisible()
                    } else {
                        setGone()
                    }
                }
                binding.ivPayMark.apply {
                    if (videoPay == 1) {
                        setVisible()
                    } else {
                        setGone()
                    }
                }
                binding.ivLiveMark.apply {
                    if (liveStatus == 1) {
                        setImageResource(R.drawable.ic_info_live_mark_on)
                    } else {
                        setImageResource(R.drawable.ic_info_live_mark_off)
                    }
                }
                binding.tvNickName.apply {
                    text = commentators?.firstOrNull()?.nickname
                }
                binding.tvMatchInfo.apply {
                    text = videoTitle
                }
                // Both values come from the second entry of addresses, so with fewer than two
                // entries they are null.
                val addrURL = addresses?.getOrNull(1)?.addrURL
                val addrMulti = addresses?.getOrNull(1)?.addrMulti
                binding.player.setPlayPosition(holder.adapterPosition)
                // The tag joins "InfoLive" with sourcePage; for example, sourcePage "home" gives
                // "InfoLive_home".
                binding.player.setPlayTag("InfoLive" + "_" + sourcePage)
                binding.player.setLooping(true)
                binding.player.playVideo(VideoBean().apply {
                    this.url = addrURL
                    this.addresses = addrMulti
                    this.coverImg = coverURL
                }, true)
                // Taps on a live whose liveStatus is not 1 are ignored.
                binding.player.innerClick = object : DYLivePlayerView.InnerClickListener { override fun onClick() {
                    //1=>进行中
                    if (liveStatus != 1) {
                        return
                    }
                    openLive()
                } }

                binding.tvLogin.onDefaultClick {
                    UserInfoStore.checkLoggedIn()
                }
                // The try-watch strip stays hidden, though its click still triggers the login
                // check.
                binding.llTryWatchCount.setGone()
                binding.llTryWatchCount.onDefaultClick {
                    UserInfoStore.checkLoggedIn()
                }
                binding.tvLoginBtn.apply {
                    // Assigning flags replaces every existing paint flag with underline only, so
                    // anti-aliasing has to be switched back on in the next line.
                    paint.flags = Paint.UNDERLINE_TEXT_FLAG
                    paint.isAntiAlias = true
                    text = MLang.getString("Log_in_now")
                }

                // return@apply leaves only the live block, so all steps above are already applied;
                // the overlay stays hidden for logged-in users and for lives that are not both
                // free and on air.
                if (UserInfoStore.isLoggedIn()) {
                    binding.rlLoginLayout.setGone()
                    return@apply
                }
                if (!item.isPortFreeLive()) {
                    binding.rlLoginLayout.setGone()
                    return@apply
                }

                // Reads a millisecond timestamp stored under the live id as a string, where 0
                // means nothing is stored. The overlay shows only once that time is at or before
                // now, so a stored value in the future keeps it hidden.
                val duration = LocalStore.getStore("live_preview_time")
                    .getLong(item.data?.live?.id.toString(), 0)
                if (duration != 0L && duration <= System.currentTimeMillis()) {
                    binding.rlLoginLayout.setVisible()
                } else {
                    binding.rlLoginLayout.setGone()
                }

            }
        }


    }

}

/**
 * Gives the same result as isLiveFreeAndOnAir.
 */
fun LiveBeanWrapper?.isPortFreeLive() = isLiveFreeAndOnAir()

/**
 * 点击直播
 */
fun Lives?.openLive() {
    navigateLiveDetail()
}

/**
 * True only when liveStatus is 1 and videoPay is 0; a null wrapper, data or live gives false.
 */
fun LiveBeanWrapper?.isLiveFreeAndOnAir(): Boolean = this?.data?.live?.let { liveItem ->
    // 直播并且未付费
    liveItem.liveStatus == 1 /*直播*/ && liveItem.videoPay == 0 /*未付费*/
} ?: false

fun Lives?.navigateLiveDetail() {
    // A null receiver navigates nowhere.
    this ?: return
    if (videoType == 1) { // 足球赛事
        // Types 1 and 2 pass matchId and liveId plus flow_balance true, while any other videoType
        // opens the generic live page with liveId only.
        TheRouter.build("native/football/match/detail")
            .withLong("matchId", matchID).withBoolean("flow_balance", true)
            .withLong("liveId", id)
            .navigation()
    } else if (videoType == 2) { // 篮球赛事
        TheRouter.build("native/baseket/match/detail")
            .withLong("matchId", matchID).withBoolean("flow_balance", true)
            .withLong("liveId", id)
            .navigation()
    } else {
        TheRouter.build("native/common/live/detail")
            .withLong("liveId", id)
            .navigation()
    }
}
