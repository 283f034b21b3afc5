/*
 * Binds a ConsultExpertBean into an expert card. It first skins the badge shapes and text colours,
 * then loads the avatar and name, then shows or hides the streak, recent-hit, consult-count,
 * response-time and win-rate sections depending on which bean fields are present. A live-head
 * animation is driven by an attach-state listener kept in the animation view's tag, so each bind
 * removes the earlier listener before adding its own. Taps on the avatar and on the whole card
 * both go to clickCallBack, with the flag telling which one was tapped. formatConsultCount is a
 * separate helper that convert does not call.
 */
package com.ft.garnenia.module_chat.binder

import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV4
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.ext.setVisibleOrInvisible
import com.ft.garnenia.lib_base.ext.toWanCountFromInt
import com.ft.garnenia.lib_extension.loadUserAvatarDefaults
import com.ft.garnenia.module.chat.databinding.ItemConsultExpertBinding
import com.ft.garnenia.module_chat.bean.ConsultExpertBean
import com.hjq.shape.drawable.ShapeGradientOrientation
import com.therouter.TheRouter
import java.util.Locale

class ConsultExpertBinder(
    var clickCallBack: (consultExpertBean: ConsultExpertBean, position: Int, isHeader: Boolean) -> Unit,
) : SLQuickItemBinderV4<ConsultExpertBean, ItemConsultExpertBinding>() {

    /**
     * Resolved through TheRouter on first access, which is the first streak check with three or
     * more; if no ILangProvider is registered, it throws and that bind fails.
     */
    val iLangProvider: ILangProvider by lazy {
        TheRouter.get(ILangProvider::class.java)
            ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    }

    override fun ItemConsultExpertBinding.convert(
        item: ConsultExpertBean,
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemConsultExpertBinding>
    ) {

        // All three badges get the same background: a danger-colour fill at 0.1 alpha with a fixed
        // pink stroke.
        clContinuousRed.shapeDrawableBuilder.apply {
            setSolidColor(KBSkinUtil.getColorValue(KBColor.danger, 0.1f))
            setStrokeColor(Color.parseColor("#FFC1BD"))
            intoBackground()
        }
        clContinuousRedForeign.shapeDrawableBuilder.apply {
            setSolidColor(KBSkinUtil.getColorValue(KBColor.danger, 0.1f))
            setStrokeColor(Color.parseColor("#FFC1BD"))
            intoBackground()
        }
        tvRecentHit.shapeDrawableBuilder.apply {
            setSolidColor(KBSkinUtil.getColorValue(KBColor.danger, 0.1f))
            setStrokeColor(Color.parseColor("#FFC1BD"))
            intoBackground()
        }

        tvExpertName.applyTextColor(KBColor.gradient3)
        stContinuousRedTip.applyTextColor(KBColor.danger)
        tvRecentHit.applyTextColor(KBColor.danger)
        tvExpertName.applyTextColor(KBColor.gradient3)
        tvRedNum.applyTextColor(KBColor.cardBg)
        tvConsultNum.applyTextColor(KBColor.shadow)
        viewLine.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.shadow))
        tvReplyTime.applyTextColor(KBColor.shadow)
        // The animation is reset to paused and hidden before the listener is replaced, so a reused
        // view does not keep playing the previous item's animation.
        sclExpertLivingAnim.pauseAnimation()
        sclExpertLivingAnim.setVisibleOrInvisible(false)

        (sclExpertLivingAnim.tag as? View.OnAttachStateChangeListener)?.let {
            // The tag holds the listener added by this view's previous bind; without removing it,
            // listeners pile up on root, and old ones would still act on their own item's living
            // flag.
            root.removeOnAttachStateChangeListener(it)
        }
        // This listener captures the current item, so on attach it reads this bean's living flag.
        val attachListener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Both null and false count as not living, which keeps the animation paused and
                // hidden.
                if (item.living == true) {
                    sclExpertLivingAnim.setVisibleOrInvisible(true)
                    sclExpertLivingAnim.setAnimation("expert_head.json")
                    sclExpertLivingAnim.playAnimation()
                } else {
                    sclExpertLivingAnim.pauseAnimation()
                    sclExpertLivingAnim.setVisibleOrInvisible(false)
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                sclExpertLivingAnim.pauseAnimation()
                sclExpertLivingAnim.setVisibleOrInvisible(false)
            }

        }
        // Storing the listener in the tag is what lets the next bind find it and remove it.
        sclExpertLivingAnim.tag = attachListener
        root.addOnAttachStateChangeListener(attachListener)

        // The win-rate badge gets a fixed red-to-pink gradient running top to bottom.
        tvRecentWinRate.shapeDrawableBuilder.apply {
            setSolidGradientColors(
                Color.parseColor("#E73125"), Color.parseColor("#F49F99")
            )
            setSolidGradientOrientation(ShapeGradientOrientation.TOP_TO_BOTTOM)
            intoBackground()
        }
        tvRecentWinRate.applyTextColor(KBColor.cardBg)
        clRecentWinRate.shapeDrawableBuilder.apply {
            // The stroke uses the danger colour with its alpha set to 0.1 through ColorUtils.
            setStrokeColor(ColorUtils.setAlphaComponent(KBSkinUtil.getColorValue(KBColor.danger), 0.1f))
            intoBackground()
        }
        tvRecentWinRateTip.applyTextColor(KBColor.danger)

        tvOnLineTimeTip.text = MLang.getString("Online_Hours")
        tvOnLineTimeTip.applyTextColor(KBColor.shadow)
        tvOnLineTime.applyTextColor(KBColor.success)
        ivExpertAvator.loadUserAvatarDefaults(item.avatar)
        tvExpertName.text = item.nickname
        //连胜红场大于等于3
        if ((item.fieldStreak ?: 0) >= 3) {
            // A null fieldStreak counts as 0. For example, a streak of 5 shows "5" in the Chinese
            // badge, or "w5" with the localized streak label in the other badge.
            llContinuousRed.setVisibleIf(true)
            if (iLangProvider.isChinese()) {
                clContinuousRed.setVisibleIf(true)
                clContinuousRedForeign.setVisibleIf(false)
                tvRedNum.text = item.fieldStreak.toString()
            } else {
                tvRedNumForeign.text = "w${item.fieldStreak}"
                stContinuousRedTipForeign.text = MLang.getString("streak")
                clContinuousRed.setVisibleIf(false)
                clContinuousRedForeign.setVisibleIf(true)
            }
        } else {
            llContinuousRed.setVisibleIf(false)
        }
        //最近命中
        tvRecentHit.setVisibleIf(!item.fieldHit.isNullOrEmpty())
        // The text is set even when the view is hidden, so a null or empty fieldHit just clears
        // it.
        tvRecentHit.text = item.fieldHit
        // A null consultCount counts as 0, and the count row shows only above 0; the divider at
        // viewLine follows the same rule.
        tvConsultNum.setVisibleIf((item.consultCount ?: 0) > 0)
        // SpanUtils applies the colour and bold to the last appended piece only, so the label
        // stays plain and the formatted count after four spaces is red and bold.
        tvConsultNum.text = SpanUtils.with(tvConsultNum).append(
            MLang.getString("Consult_Volume")
        ).appendSpace(4).append((item.consultCount ?: 0).toWanCountFromInt()).setForegroundColor(
            KBSkinUtil.getColorValue(KBColor.danger)
        ).setBold().create()
        // The empty-string fallback keeps the append call non-null while the view is hidden.
        tvReplyTime.setVisibleIf(!item.respTime.isNullOrEmpty())
        tvReplyTime.text = SpanUtils.with(tvReplyTime)
            .append(MLang.getString("Avg_Response_Time"))
            .appendSpace(4)
            .append(
                item.respTime ?: ""
            )
            .setForegroundColor(KBSkinUtil.getColorValue(KBColor.danger))
            .setBold()
            .create()
        viewLine.setVisibleIf((item.consultCount ?: 0) > 0)
        // The win-rate badge shows only when tag exists and its desc is non-empty; its value joins
        // num and symbol, so 80 and "%" give "80%".
        if (item.tag != null && !item.tag!!.desc.isNullOrEmpty()) {
            clRecentWinRate.setVisibleIf(true)
            item.tag!!.run {
                tvRecentWinRateTip.text = desc
                tvRecentWinRate.text = "${this.num}${this.symbol}"
            }
        } else {
            clRecentWinRate.setVisibleIf(false)
        }
        // onlinePeriod is shown as given, with no null or empty check, unlike the fields above.
        tvOnLineTime.text = item.onlinePeriod
        
        ivExpertAvator.onDefaultClick {
            // Position is shifted by one, so the first row reports 1; isHeader is true for an
            // avatar tap and false for a tap on the card.
            clickCallBack.invoke(item, holder.position + 1, true)
        }
        root.onDefaultClick {
            clickCallBack.invoke(item, holder.position + 1, false)
        }
    }

    // Counts of 10000 and more are shown in units of ten thousand with a "w" suffix
    fun formatConsultCount(consultNum: Int): String {
        // Locale.ENGLISH keeps a dot as the decimal separator; 12345 becomes 1.2345, printed as
        // "1.2w", 10000 gives "1.0w", and 9999 stays "9999".
        return if (consultNum >= 10000) {
            String.format(Locale.ENGLISH, "%.1f", consultNum / 10000.0) + "w"
        } else {
            consultNum.toString()
        }
    }
}
