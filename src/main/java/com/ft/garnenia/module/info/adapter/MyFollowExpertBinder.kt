/*
 * Binds one followed commentator into a list row: it colors the texts from the skin palette, loads
 * the avatar, plays a ring animation only while the commentator is live, shows the next live time
 * only when one is set, and styles the follow button by subscription state. Rows are reused, so
 * every call resets the ring before choosing its state and sets each text and color anew.
 */
package com.ft.garnenia.module.info.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.com_skin.provider.toSkinColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.lib_base.bean.Lives
import com.ft.garnenia.lib_base.ext.formatLiveStartTime
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.lib_base.ext.setVisibleOrInvisible
import com.ft.garnenia.lib_extension.loadUserAvatarDefaults
import com.ft.garnenia.module.info.databinding.ItemMyFollowExpertBinding

class MyFollowExpertBinder :
    SLQuickItemBinderV2<Lives.Companion.Commentator, ItemMyFollowExpertBinding>(), LoadMoreModule {

    override fun ItemMyFollowExpertBinding.convertItem(item: Lives.Companion.Commentator) {
        tvNickname.applyTextColor(KBColor.reversal)
        tvStartTime.applyTextColor(KBColor.warn)
        tvFollow.applyTextColor(KBColor.subtitle)
        ivAvatar.loadUserAvatarDefaults(item.avatar)
        // Stop and hide the ring first, so a reused row that showed a live commentator does not
        // keep animating for one who is not live.
        slAnchorAvatarBg.cancelAnimation()
        slAnchorAvatarBg.setVisibleOrInvisible(false)
        // The expert is live now: show and play the avatar ring animation
        if (item.live_status == 1) {
            slAnchorAvatarBg.setVisibleOrInvisible(true)
            slAnchorAvatarBg.setAnimation("expert_head.json")
            slAnchorAvatarBg.playAnimation()
        } else {
            slAnchorAvatarBg.cancelAnimation()
            slAnchorAvatarBg.setVisibleOrInvisible(false)
        }
        tvNickname.text = item.nickname
        tvStartTime.apply {
            // A next_live_time of 0 hides the row's time view, but the formatted text is still
            // assigned below.
            if (item.next_live_time != 0L) {
                setVisible()
            } else {
                setGone()
            }
        }
        // next_live_time is in seconds and is scaled to milliseconds before formatting; for
        // example, 60 becomes 60000.
        tvStartTime.text = MLang.getFormattedString(
            "start_live",
            (item.next_live_time * 1000L).formatLiveStartTime()
        )
        // A followed entry keeps the subtitle text color and gets a background from the primary
        // skin color passed through getSkinColor with 0.5f.
        if (item.isSubscribe) {
            tvFollow.text = MLang.getString("Already_followed")
            tvFollow.applyTextColor(KBColor.subtitle)
            tvFollow.shapeDrawableBuilder.apply {
                setSolidColor(KBColor.primary.getSkinColor(0.5f))
            }.intoBackground()
        } else {
            // An unfollowed entry gets a "+ " prefix, the reversal text color (replacing the
            // subtitle color set above) and a full primary background.
            tvFollow.text = "+ ${MLang.getString("focuson")}"
            tvFollow.applyTextColor(KBColor.reversal)
            tvFollow.shapeDrawableBuilder.apply {
                setSolidColor(KBColor.primary.toSkinColor())
            }.intoBackground()
        }
    }
}
