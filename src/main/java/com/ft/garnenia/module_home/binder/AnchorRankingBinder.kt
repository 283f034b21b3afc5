/*
 * Binds one anchor ranking row from an AnchorWarrper: it shows the rank position, avatar, name, a
 * shortened total amount and the follow button, and marks the anchor as live when the bean has a
 * live URL. Both the amount unit and the live badge image depend on the language reported by the
 * lazily resolved provider. A row tap opens either the expert detail route or a match or live
 * detail route parsed from the live URL. A tap on the follow area hands the bean to the
 * constructor callback.
 */
package com.ft.garnenia.module_home.binder

import android.view.animation.AnimationUtils
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.R
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.ext.setVisibleOrInvisible
import com.ft.garnenia.lib_extension.loadUserAvatarDefaults
import com.ft.garnenia.module_home.bean.AnchorBean
import com.ft.garnenia.module_home.bean.AnchorWarrper
import com.ft.garnenia.module_home.databinding.ItemLiveAnchorRankingBinding
import com.therouter.TheRouter
import java.util.Locale

/**
 * sourcePage is sent only with the expert detail route. The binder never changes isSubscribe
 * itself, so the follow button only changes after the row is bound again.
 */
class AnchorRankingBinder(
    var sourcePage: String = "",
    var callBack: (anchor: AnchorBean) -> Unit
) :
    SLQuickItemBinderV2<AnchorWarrper, ItemLiveAnchorRankingBinding>() {
    /**
     * Resolved once on first use and then reused for every bound row; if no provider is
     * registered, the first bind throws.
     */
    val iLangProvider: ILangProvider by lazy {
        TheRouter.get(ILangProvider::class.java)
            ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    }

    override fun ItemLiveAnchorRankingBinding.convert(
        item: AnchorWarrper
    ) {
        tvAnchorName.applyTextColor(KBColor.title)
        tvAnchorRankingNum.applyTextColor(KBColor.subtitle)
        tvAnchorValue.applyTextColor(KBColor.danger)
        tvAnchorValueTip.applyTextColor(KBColor.subtitle)
        ivAnchorAvatar.loadUserAvatarDefaults(item.bean.anchorAvatar)
        tvAnchorName.text = item.bean.anchorName

        // A null amount counts as 0, and the threshold is strict. For example, 12345 shows as
        // "1.2万" in Chinese and "12.3K" otherwise, while exactly 10000 in Chinese stays "10000".
        tvAnchorValue.text = if (iLangProvider.isChinese()) {
            if ((item.bean.totalAmount ?: 0) > 10000) {
                val text = (item.bean.totalAmount ?: 0) / 10000.0
                String.format(Locale.ENGLISH, "%.1f", text) + "万"
            } else {
                (item.bean.totalAmount ?: 0).toString()
            }
        } else {
            if ((item.bean.totalAmount ?: 0) > 1000) {
                val text = (item.bean.totalAmount ?: 0) / 1000.0
                String.format(Locale.ENGLISH, "%.1f", text) + "K"
            } else {
                (item.bean.totalAmount ?: 0).toString()
            }
        }
        slAnchorAvatarBg.setStrokeColor(KBSkinUtil.getColorValue(KBColor.danger))

        // Recycled rows can still carry the breathing animation from an earlier live anchor, so it
        // is cleared before the live check decides whether to start it again.
        slAnchorAvatarBg.clearAnimation()

        tvAnchorRankingNum.text = item.position.toString()
        // A null isSubscribe is shown as not followed.
        if (item.bean.isSubscribe == true) {
            llFollow.shapeDrawableBuilder.setSolidColor(KBColor.primary.getSkinColor(0.5f)).intoBackground()
            ivAdd.setVisibleIf(false)
            tvFollow.text = MLang.getString("Already_followed")
        } else {
            llFollow.shapeDrawableBuilder.setSolidColor(KBColor.primary.getSkinColor()).intoBackground()
            ivAdd.setVisibleIf(true)
            tvFollow.text = MLang.getString("focuson")
        }
        // A null or empty liveUrl hides both the live badge and the avatar ring.
        if (item.bean.liveUrl.isNullOrEmpty()) {
            llLivingState.setVisibleOrInvisible(false)
            slAnchorAvatarBg.setVisibleOrInvisible(false)
        } else {
            llLivingState.setVisibleOrInvisible(true)
            slAnchorAvatarBg.setVisibleOrInvisible(true)
            val animation = AnimationUtils.loadAnimation(context, R.anim.anim_breathe)
            slAnchorAvatarBg.startAnimation(animation)
            ivLiveStateText.setImageResource(
                if (iLangProvider.isChinese()) R.drawable.ic_live_living_text else R.drawable.ic_live_living_text_foreign
            )

        }
        // With no live URL the row opens the expert detail page, using an anchorId of 0 when it is
        // null. Otherwise the last two "/" segments give matchId and liveId, so "…/fb/123/456"
        // gives match 123 and live 456, and both segments must parse as Long.
        root.onDefaultClick {
            if (item.bean.liveUrl.isNullOrEmpty()) {
                TheRouter.build("flutter/expert/detail")
                    .withLong("id", item.bean.anchorId ?: 0L)
                    .withString("sourcePage", sourcePage).navigation()
            } else {
                // The last path segments of the live url hold the match id and the live id
                val split = item.bean.liveUrl!!.split("/")
                // "fb" is checked before "bk", so a URL containing both opens the football page.
                // Either substring counts anywhere in the URL.
                if (item.bean.liveUrl!!.contains("fb")) {
                    TheRouter.build("native/football/match/detail")
                        .withLong("matchId", split[split.lastIndex - 1].toLong())
                        .withLong("liveId", split[split.lastIndex].toLong()).navigation()
                } else if (item.bean.liveUrl!!.contains("bk")) {
                    TheRouter.build("native/baseket/match/detail")
                        .withLong("matchId", split[split.lastIndex - 1].toLong())
                        .withLong("liveId", split[split.lastIndex].toLong()).navigation()
                } else {
                    // URLs that contain neither substring only need a numeric last segment.
                    TheRouter.build("native/common/live/detail")
                        .withLong("liveId", split[split.lastIndex].toLong()).navigation()
                }
            }
        }
        llFollow.onDefaultClick {
            callBack.invoke(item.bean)
        }
    }

}
