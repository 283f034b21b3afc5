/*
 * Binds one anchor ranking row in the dark skin from an AnchorWarrper, filling in the avatar,
 * name, rank, a shortened amount, the follow button state and either the live badge or the next
 * live time. The binder keeps no row state of its own. Every bind sets each view in both branches,
 * because a recycled row would otherwise keep the previous anchor's state. Taps on the row and on
 * the follow button are passed to the constructor callbacks, along with sourcePage and sourceTab.
 */
package com.jalrevik.module_live.dark.binder

import android.annotation.SuppressLint
import android.graphics.Color
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.jalrevik.module_live.live_rank.bean.AnchorBean
import com.jalrevik.module_live.live_rank.bean.AnchorWarrper
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.R
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.lib_base.ext.formatLiveStartTime
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.ext.setVisibleOrInvisible
import com.ft.garnenia.lib_extension.loadUserAvatarDefaults
import com.ft.garnenia.module_live.databinding.ItemLiveAnchorRanking2Binding
import com.therouter.TheRouter
import java.util.Locale

/**
 *  主播排行榜暗黑系binder
 */
class AnchorRankingDarkBinder(
    var sourcePage: String = "",
    var sourceTab: String = "",
    var followCallBack: (AnchorBean) -> Unit,
    var expertClickCallBack: (Boolean, Long, String, String, Int) -> Unit,
) : SLQuickItemBinderV2<AnchorWarrper, ItemLiveAnchorRanking2Binding>() {
    /**
     * Looked up through TheRouter on first use, which is the first convertItem call; if no
     * ILangProvider is registered, the Exception is thrown at that point.
     */
    val iLangProvider: ILangProvider by lazy {
        TheRouter.get(ILangProvider::class.java)
            ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    }

    @SuppressLint("SetTextI18n")
    override fun ItemLiveAnchorRanking2Binding.convertItem(
        item: AnchorWarrper
    ) {
        run {
            tvAnchorName.applyTextColor(KBColor.reversal)
            tvAnchorRankingNum.applyTextColor(KBColor.subtitle)
            tvAnchorValue.applyTextColor(KBColor.scheme)
            //设置专家头像
            ivAnchorAvatar.loadUserAvatarDefaults(item.bean.anchorAvatar)
            //设置专家名称
            tvAnchorName.text = item.bean.anchorName
            //value数值
            //如果是中文，百进制为万，小于万直接显示，大于万就显示万
            tvAnchorValue.text = if (iLangProvider.isChinese()) {
                // The check is strictly greater-than, so exactly 10000 shows as "10000", while
                // 25000 becomes 2.5 and is shown as "2.5万"; Locale.ENGLISH keeps the decimal
                // separator a dot.
                if ((item.bean.totalAmount ?: 0) > 10000) {
                    String.format(
                        Locale.ENGLISH, "%.1f",
                        ((item.bean.totalAmount ?: 0) / 10000.0)
                    ) + "万"
                } else {
                    (item.bean.totalAmount ?: 0).toString()
                }
            } else {
                //如果是外语，百进制为k，小于k直接显示，大于k就显示k
                if ((item.bean.totalAmount ?: 0) > 1000) {
                    // Same rule with a 1000 unit: 1500 shows as "1.5K" and 1000 shows as "1000"; a
                    // null totalAmount shows as "0".
                    String.format(
                        Locale.ENGLISH, "%.1f", ((item.bean.totalAmount ?: 0) / 1000.00)
                    ) + "K"
                } else {
                    (item.bean.totalAmount ?: 0).toString()
                }
            }
            //设置对应的排名
            tvAnchorRankingNum.text = item.position.toString()
            //是否是关注状态
            if (item.bean.isSubscribe == true) {
                //是关注状态
                llFollow.shapeDrawableBuilder.apply {
                    // The followed state fills the background with the 0.5f variant of the primary
                    // skin colour; intoBackground must run after setSolidColor for the new fill to
                    // take effect.
                    setSolidColor(KBColor.primary.getSkinColor(0.5f))
                    intoBackground()
                }
                ivAdd.setVisibleIf(false)
                tvFollow.text = MLang.getString("Already_followed")

            } else {
                //没有关注
                llFollow.shapeDrawableBuilder.apply {
                    setSolidColor(KBColor.primary.getSkinColor())
                    intoBackground()
                }
                // The plus icon is shown only for anchors that are not followed.
                ivAdd.setVisibleIf(true)
                tvFollow.text = MLang.getString("focuson")
            }
            viewLine.setBackgroundColor(Color.BLACK)
            //关闭lottie
            slAnchorAvatarBg.cancelAnimation()
            // The Lottie view is stopped and hidden on every bind, so only the live branch below
            // starts it again.
            slAnchorAvatarBg.setVisibleOrInvisible(false)
            //处理直播间状态
            if (item.bean.liveUrl.isNullOrEmpty()) {
                llLivingState.setVisibleOrInvisible(false)
                // A null or zero nextLiveTime hides the label, but the text is still set; the
                // value is treated as seconds and multiplied by 1000 to get milliseconds before
                // formatting.
                tvNextLiveTime.setVisibleIf((item.bean.nextLiveTime ?: 0L) > 0)
                tvNextLiveTime.text = ((item.bean.nextLiveTime ?: 0L) * 1000L)
                    .formatLiveStartTime("MM/dd HH:mm")
            } else {
                llLivingState.setVisibleOrInvisible(true)
                tvNextLiveTime.setVisibleIf(false)
                slAnchorAvatarBg.setVisibleOrInvisible(true)
                // The avatar ring animation is loaded from the "expert_head.json" asset and played
                // only while liveUrl is non-empty.
                slAnchorAvatarBg.setAnimation("expert_head.json")
                slAnchorAvatarBg.playAnimation()
                //按语言选择直播中文字图片
                ivLiveStateText.setImageResource(
                    if (iLangProvider.isChinese()) {
                        R.drawable.ic_live_living_text
                    } else {
                        R.drawable.ic_live_living_text_foreign
                    }
                )
            }
            //专家点击事件
            root.onDefaultClick {
                // Passes whether the anchor is live, the anchorId (0 when null), the source page
                // and tab, and a constant -1 as the last argument.
                expertClickCallBack.invoke(
                    !item.bean.liveUrl.isNullOrEmpty(), item.bean.anchorId ?: 0L, sourcePage, sourceTab,
                    -1
                )
            }
            //关注点击事件
            llFollow.onDefaultClick {
                // Hands over the bean only; the follow button's look changes only when the row is
                // bound again.
                followCallBack(item.bean)
            }

        }
    }

}
