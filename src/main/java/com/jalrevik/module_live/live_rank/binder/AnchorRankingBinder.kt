/*
 * Binds one ranked anchor row into an item layout: text colors, avatar, a localized amount, the
 * rank number, and a follow button that reflects the subscribe flag. Live state comes only from
 * whether the stream URL is non-empty. That flag switches between the live badge with the avatar
 * animation and the next-start time. Clicks are not handled here but forwarded to the two
 * constructor callbacks, together with sourcePage and sourceTab.
 */
package com.jalrevik.module_live.live_rank.binder

import android.annotation.SuppressLint
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.jalrevik.module_live.live_rank.bean.AnchorBean
import com.jalrevik.module_live.live_rank.bean.AnchorWarrper
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.com_skin.provider.withAlpha
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.lib_base.ext.formatLiveStartTime
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.ext.setVisibleOrInvisible
import com.ft.garnenia.lib_extension.loadUserAvatarDefaults
import com.ft.garnenia.module_live.R
import com.ft.garnenia.module_live.databinding.ItemLiveAnchorRanking2Binding
import com.therouter.TheRouter
import java.util.Locale

/**
 * @Description 主播排行
 */
class AnchorRankingBinder(
    var sourcePage: String = "",
    var sourceTab: String = "",
    var followCallBack: (bean: AnchorBean) -> Unit, //订阅主播
    var expertClickCallBack: (isLiveStatus: Boolean, anchorId: Long, sourcePage: String, sourceTab: String, position: Int) -> Unit, //主播点击回调
) :
    SLQuickItemBinderV2<AnchorWarrper, ItemLiveAnchorRanking2Binding>() {

    /**
     * Resolved through TheRouter on the first convert call; if no ILangProvider is registered,
     * binding throws.
     */
    val iLangProvider by lazy {
        TheRouter.get(ILangProvider::class.java) ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    }

    @SuppressLint("SetTextI18n")
    override fun ItemLiveAnchorRanking2Binding.convert(item: AnchorWarrper) {
        tvAnchorName.applyTextColor(KBColor.title)
        tvAnchorRankingNum.applyTextColor(KBColor.subtitle)
        tvAnchorValue.applyTextColor(KBColor.danger)

        ivAnchorAvatar.loadUserAvatarDefaults(item.bean.anchorAvatar)
        tvAnchorName.text = item.bean.anchorName
        tvAnchorValue.text = if (iLangProvider.isChinese()) {
            // The comparison is strict, and null counts as 0. For example, 25000 becomes "2.5万"
            // and 12345 becomes "1.2万", while exactly 10000 stays "10000".
            if ((item.bean.totalAmount ?: 0) > 10000) {
                String.format(
                    Locale.ENGLISH, "%.1f", (item.bean.totalAmount ?: 0) / 10000.0
                ) + "万"
            } else {
                (item.bean.totalAmount ?: 0).toString()
            }
        } else {
            // Same scheme in thousands: 1500 becomes "1.5K", 12345 becomes "12.3K", and 1000 stays
            // as "1000".
            if ((item.bean.totalAmount ?: 0) > 1000) {
                String.format(
                    Locale.ENGLISH, "%.1f", (item.bean.totalAmount ?: 0) / 1000.0
                ) + "K"
            } else {
                (item.bean.totalAmount ?: 0).toString()
            }
        }

        tvAnchorRankingNum.text = item.position.toString()

        // A null isSubscribe is treated as not subscribed. The button stays enabled either way,
        // and the follow callback decides what a click does.
        if (item.bean.isSubscribe == true) {
            llFollow.shapeDrawableBuilder.setSolidColor(KBColor.primary.withAlpha(.5f)).intoBackground()
            ivAdd.setVisibleIf(false)
            tvFollow.text = MLang.getString("Already_followed")
        } else {
            llFollow.shapeDrawableBuilder.setSolidColor(KBColor.primary.withAlpha()).intoBackground()
            ivAdd.setVisibleIf(true)
            tvFollow.text = MLang.getString("focuson")
        }

        viewLine.setBackgroundColor(KBSkinUtil.getSkinColor(KBColor.cardBg))

        //动画
        slAnchorAvatarBg.cancelAnimation()
        // The animation is cancelled and hidden before branching, so a view rebound from a live
        // anchor does not keep playing for an offline one.
        slAnchorAvatarBg.setVisibleOrInvisible(false)
        if (item.bean.liveUrl.isNullOrEmpty()) {
            //未开播
            llLivingState.setVisibleOrInvisible(false)
            // Shown only for a positive time; null counts as 0. The text below is still set when
            // hidden.
            tvNextLiveTime.setVisibleIf((item.bean.nextLiveTime ?: 0L) > 0)

            // Seconds become milliseconds here, so 60 becomes 60000.
            tvNextLiveTime.text = formatLiveStartTime(
                (item.bean.nextLiveTime ?: 0L) * 1000,
                "MM/dd HH:mm"
            )
        } else {
            //开播中
            llLivingState.setVisibleOrInvisible(true)
            tvNextLiveTime.setVisibleIf(false)

            // The animation is loaded and started on every bind of a live row, right after the
            // cancel above.
            slAnchorAvatarBg.setVisibleOrInvisible(true)
            slAnchorAvatarBg.setAnimation("expert_head.json")
            slAnchorAvatarBg.playAnimation()

            ivLiveStateText.setImageResource(
                if (iLangProvider.isChinese()) R.drawable.ic_live_living_text
                else R.drawable.ic_live_living_text_foreign
            )
        }

        //主播列表item点击事件
        root.onDefaultClick {
            // A null anchorId is sent as 0, and the position argument is always -1 rather than
            // item.position.
            expertClickCallBack(
                !item.bean.liveUrl.isNullOrEmpty(),
                item.bean.anchorId ?: 0,
                sourcePage, sourceTab, -1
            )
        }
        //订阅按钮点击
        llFollow.onDefaultClick {
            // The whole bean is passed. The follow label changes only when this row is bound again
            // with a new isSubscribe value.
            followCallBack(item.bean)
        }
    }
}
