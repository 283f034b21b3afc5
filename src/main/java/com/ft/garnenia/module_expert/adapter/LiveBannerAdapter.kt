/*
 * Fills banner pages with live-stream entries: onCreateHolder inflates a full-size page into a
 * LiveBannerViewHolder, and onBindView fills it from one ExpertLiveBean. Each bind reapplies skin
 * colors, shows a live badge or a start time, toggles a pay tag, and sets a click that routes by
 * videoType to a match or live detail screen.
 */
package com.ft.garnenia.module_expert.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.TimeUtils
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.ext.CoverExt
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.module_expert.R
import com.ft.garnenia.module_expert.bean.ExpertLiveBean
import com.therouter.TheRouter
import com.youth.banner.adapter.BannerAdapter

class LiveBannerAdapter : BannerAdapter<ExpertLiveBean, LiveBannerViewHolder>(mutableListOf()) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): LiveBannerViewHolder {
        val view = LayoutInflater.from(parent?.context)
            .inflate(R.layout.item_live_prediction, parent, false)
        // Forces the page to fill the banner in both directions, whatever size the inflated layout
        // declared.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return LiveBannerViewHolder(view)
    }

    override fun onBindView(
        holder: LiveBannerViewHolder?,
        data: ExpertLiveBean?,
        position: Int,
        size: Int
    ) {
        holder?.apply {
            liveTitle.applyTextColor(KBColor.title)
            payType.applyTextColor(KBColor.warn)
            liveTime.applyTextColor(KBColor.subtitle)

            CoverExt.loadCover(cover, data?.coverUrl)
            liveTitle.text = data?.videoTitle
            // liveStatus 1 shows only the live badge and 0 only the start time; any other value,
            // or null data, hides both.
            liveStateLayout.setVisibleIf(data?.liveStatus == 1)
            liveTime.setVisibleIf(data?.liveStatus == 0)
            // liveStartTime is in seconds, so 1700000000 becomes 1700000000000 ms before
            // formatting; a null time is formatted as 0.
            liveTime.text = "${MLang.getString("start_live_time")}${
                TimeUtils.millis2String(
                    (data?.liveStartTime ?: 0) * 1000,
                    "yyyy/MM/dd HH:mm"
                )
            }"
            // The pay tag shows when userPay is not true and videoPay is not 0, so a null videoPay
            // shows it and userPay true always hides it.
            if (data?.userPay != true) {
                if (data?.videoPay != 0) {
                    payType.setVisibleIf(true)
                } else
                    payType.setVisibleIf(false)
            } else payType.setVisibleIf(false)
            // The click is set only for non-null data; null ids are sent as 0.
            data?.apply {
                rootLayout.onDefaultClick {
                    // videoType: 1 football match, 2 basketball match, 3 standalone live
                    when (videoType) {
                        2 -> {
                            TheRouter.build("native/baseket/match/detail")
                                .withLong("matchId", match?.matchId ?: 0)
                                .withLong("liveId", id ?: 0)
                                .navigation()
                        }

                        1 -> {
                            TheRouter.build("native/football/match/detail")
                                .withLong("matchId", match?.matchId ?: 0)
                                .withLong("liveId", id ?: 0)
                                .navigation()
                        }

                        // Any videoType outside 1 to 3 leaves the click doing nothing.
                        3 -> {
                            TheRouter.build("native/common/live/detail")
                                .withLong("liveId", id ?: 0)
                                .navigation()
                        }
                    }
                }
            }
        }
    }

}
