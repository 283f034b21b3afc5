/*
 * Binds one discount-package row, turning the wrapped bean into text, colors, visibility and click
 * actions. Colors come from skin tokens, and some of them get a fixed alpha. Texts, text sizes and
 * icons switch on whether the language provider reports Chinese. A live-avatar animation is driven
 * by an attach-state listener kept in the root view's tag and replaced on each bind. Avatar clicks
 * go to the constructor callback, while name and content clicks navigate through TheRouter. All of
 * these pass a one-based position as the source location.
 */
package com.ft.garnenia.module_scheme.packagegoods.binder

import android.graphics.Paint
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV4
import com.ft.garnenia.lib_base.bean.DiscountPackageBean
import com.ft.garnenia.lib_base.bean.DiscountPackageWrapper
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.ext.setVisibleOrInvisible
import com.ft.garnenia.lib_extension.loadUserAvatarDefaults
import com.ft.garnenia.lib_localstore.AppInitStore
import com.ft.garnenia.module_scheme.R
import com.ft.garnenia.module_scheme.databinding.ItemDiscountPackageBinding
import com.therouter.TheRouter

/**
 * showMatchType decides whether the category label or icon appears inside the category row.
 * expertClickCall receives the bean, a source page string and the position string.
 */
class DiscountPackageBinder(
    var showMatchType: Boolean = true,
    var expertClickCall: (DiscountPackageBean, source: String, sourceLocation:String?) -> Unit,
) :
    SLQuickItemBinderV4<DiscountPackageWrapper, ItemDiscountPackageBinding>() {

    /**
     * Resolved from TheRouter on first use, which happens during the first convert. It throws when
     * no provider implementation is registered.
     */
    val iLangProvider: ILangProvider by lazy {
        TheRouter.get(ILangProvider::class.java)
            ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    }

    override fun ItemDiscountPackageBinding.convert(
        item: DiscountPackageWrapper,
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemDiscountPackageBinding>
    ) {
        val data = item.data

        // The top background shows only on adapter position 0, and only when the wrapper's
        // firstShowBg flag is set.
        clTopBg.setVisibleIf(holder.position == 0 && item.firstShowBg)
        tvExpertName.applyTextColor(KBColor.title)
        tvPackageTitle.applyTextColor(KBColor.title)

        // Alpha is only applied when it lies within 0..1
        val solidAlpha = 0.1f
        val strokeAlpha = 0.2f

        val redSolid = KBSkinUtil.getColorValue(KBColor.danger)
        // With solidAlpha 0.1, the danger color is drawn at one-tenth opacity. The stroke uses
        // 0.2, so the border stays twice as strong as the fill.
        clContinuousRed.setSolidColor(if (solidAlpha in 0f..1f) ColorUtils.setAlphaComponent(redSolid, solidAlpha) else redSolid)
        val redStroke = KBSkinUtil.getColorValue(KBColor.danger)
        clContinuousRed.setStrokeColor(if (strokeAlpha in 0f..1f) ColorUtils.setAlphaComponent(redStroke, strokeAlpha) else redStroke)

        val foreignSolid = KBSkinUtil.getColorValue(KBColor.danger)
        clContinuousRedForeign.setSolidColor(if (solidAlpha in 0f..1f) ColorUtils.setAlphaComponent(foreignSolid, solidAlpha) else foreignSolid)
        val foreignStroke = KBSkinUtil.getColorValue(KBColor.danger)
        clContinuousRedForeign.setStrokeColor(if (strokeAlpha in 0f..1f) ColorUtils.setAlphaComponent(foreignStroke, strokeAlpha) else foreignStroke)

        val hitSolid = KBSkinUtil.getColorValue(KBColor.danger)
        tvRecentHit.applySolidColor(if (solidAlpha in 0f..1f) ColorUtils.setAlphaComponent(hitSolid, solidAlpha) else hitSolid)
        tvDiscountPackage.text = MLang.getString("Combo_Save")
        ivDiscountPackage.text =MLang.getString("Discount_Package")
        // Chinese labels get 34 sp and other languages 24 sp.
        ivDiscountPackage.setTextSize(if (iLangProvider.isChinese()) 34F else 24F)
        val hitStroke = KBSkinUtil.getColorValue(KBColor.danger)
        tvRecentHit.applyStrokeColor(if (strokeAlpha in 0f..1f) ColorUtils.setAlphaComponent(hitStroke, strokeAlpha) else hitStroke)

        tvPackageTageOne.applyTextColor(KBColor.danger)
        tvPackageTageTwo.applyTextColor(KBColor.danger)

        tvRecentHit.applyTextColor(KBColor.danger)

        stContinuousRedTip.applyTextColor(KBColor.danger)
        // Assigning flags replaces every existing paint flag with strike-through alone. That is
        // why anti-aliasing has to be turned back on right after.
        tvOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        tvOriginalPrice.paint.isAntiAlias = true

        // The category label's fill and stroke both use the primary color at 0.1 alpha, so the
        // border does not stand out from the fill.
        tvCatoryType.shapeDrawableBuilder.setSolidColor(KBSkinUtil.getColorWithAlpha(KBColor.primary, 0.1f))
            .setStrokeColor(KBSkinUtil.getColorWithAlpha(KBColor.primary, 0.1f)).intoBackground()
        tvCatoryType.applyTextColor(KBColor.primary)

        if (iLangProvider.isChinese()) {
            ivPackageIcon.setImageResource(R.drawable.discount_package_icon)
        } else {
            ivPackageIcon.setImageResource(R.drawable.discount_package_icon_foreign)
        }

        // The price panel takes the warn color at 0.07 alpha, while the buy button below uses the
        // full warn color.
        val priceAlpha = 0.07f
        val priceBg = KBSkinUtil.getColorValue(KBColor.warn)
        clPackagePrice.shapeDrawableBuilder.setSolidColor(
            if (priceAlpha in 0f..1f) ColorUtils.setAlphaComponent(priceBg, priceAlpha) else priceBg
        ).intoBackground()

        tvClickToBuy.text = MLang.getString("Click_To_Buy")
        tvClickToBuy.shapeDrawableBuilder.setSolidColor(KBSkinUtil.getColorValue(KBColor.warn)).intoBackground()


        tvPriceTip.text = MLang.getString("Package_Price")
        tvPriceTip.applyTextColor(KBColor.content)
        tvRealPrice.applyTextColor(KBColor.warn)
        tvOriginalPrice.applyTextColor(KBColor.content)
        // Concatenating a null price gives the text "null" plus the alias. The visibility checks
        // below hide the view in that case.
        tvRealPrice.text = data.adjustmentPrice + AppInitStore.goldAlias
        tvRealPrice.setTextSize(if (iLangProvider.isChinese()) 16F else 12F)

        tvOriginalPrice.text = data.price + AppInitStore.goldAlias

        tvRealPrice.setVisibleIf(!data.adjustmentPrice.isNullOrEmpty())
        tvOriginalPrice.setVisibleIf(!data.price.isNullOrEmpty())

        tvPackageTageOne.text = data.author?.packageTagOne
        tvPackageTageTwo.text = data.author?.packageTagTwo

        // Each tag view is hidden when the author is null or the tag is null or empty.
        tvPackageTageOne.setVisibleIf(!data.author?.packageTagOne.isNullOrEmpty())
        tvPackageTageTwo.setVisibleIf(!data.author?.packageTagTwo.isNullOrEmpty())

        tvPackageTitle.text = data.goodsName
        tvExpertName.text = data.author?.nickname

        ivExpertAvator.loadUserAvatarDefaults(data.author?.avatar)

        // Resetting here stops a recycled row from carrying over the previous item's animation
        // until the new listener decides on attach.
        sclExpertLivingAnim.cancelAnimation()
        sclExpertLivingAnim.setVisibleOrInvisible(false)

        // Play the live animation only while the item is attached and the expert is live
        val listener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (data.author?.living == true) {
                    sclExpertLivingAnim.setVisibleOrInvisible(true)
                    sclExpertLivingAnim.setAnimation("expert_head.json")
                    sclExpertLivingAnim.playAnimation()
                } else {
                    sclExpertLivingAnim.cancelAnimation()
                    sclExpertLivingAnim.setVisibleOrInvisible(false)
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                sclExpertLivingAnim.cancelAnimation()
                sclExpertLivingAnim.setVisibleOrInvisible(false)
            }
        }
        (root.tag as? View.OnAttachStateChangeListener)?.let { root.removeOnAttachStateChangeListener(it) }
        // The listener left in the tag by an earlier bind is removed first, so repeated binds
        // never stack listeners. The new listener captures this item's data, and its liveness flag
        // decides whether the animation plays on attach.
        root.addOnAttachStateChangeListener(listener)
        root.tag = listener

        tvRecentHit.setVisibleIf(!data.author?.fieldHit.isNullOrEmpty())
        tvRecentHit.text = data.author?.fieldHit
        // A missing author or streak counts as 0. The streak row appears only above 2, so a streak
        // of 3 shows it and 2 hides it.
        val fieldStreak = data.author?.fieldStreak ?: 0
        llContinuousRed.setVisibleIf(fieldStreak > 2)

        if (iLangProvider.isChinese()) {
            clContinuousRed.setVisibleIf(true)
            clContinuousRedForeign.setVisibleIf(false)
            tvRedNum.text = fieldStreak.toString()
        } else {
            clContinuousRed.setVisibleIf(false)
            clContinuousRedForeign.setVisibleIf(true)
            stContinuousRedTipForeign.text = MLang.getString("streak")
            // Non-Chinese rows show the streak with a "w" prefix, so a streak of 5 reads "w5".
            tvRedNumForeign.text = "w" + fieldStreak
        }

        // This condition is the same as the one below. With no recent hit and a streak of 2 or
        // less, both the category row and the author record block hide.
        if (data.author?.fieldHit.isNullOrEmpty() && fieldStreak <= 2) {
            llCatoryType.setVisibleIf(false)
        } else {
            llCatoryType.setVisibleIf(true)
            if (iLangProvider.isChinese()) {
                tvCatoryType.setVisibleIf(showMatchType)
                ivCatoryType.setVisibleIf(false)
                // A category value of 1 gives the football label. Any other value, including null,
                // gives basketball, and the icon branch below follows the same rule.
                tvCatoryType.text = if (data.category == 1) "足球" else "篮球"
            } else {
                tvCatoryType.setVisibleIf(false)
                ivCatoryType.setVisibleIf(showMatchType)
                ivCatoryType.setImageResource(if (data.category == 1) R.drawable.ic_discount_package_match_football else R.drawable.ic_discount_package_match_basketball)
            }
        }

        if (data.author?.fieldHit.isNullOrEmpty() && fieldStreak <= 2) {
            clAuthorRecord.setVisibleIf(false)

            // The ConstraintSet copies the layout's current constraints, then changes only the
            // name's bottom anchor. With the record hidden, the name's bottom aligns with the
            // avatar's bottom.
            val set = ConstraintSet()
            set.clone(clPackageContent)
            set.connect(
                R.id.tvExpertName, ConstraintSet.BOTTOM,
                R.id.ivExpertAvator, ConstraintSet.BOTTOM,
            )
            set.applyTo(clPackageContent) // 将新规则应用到 ConstraintLayout
        } else {
            clAuthorRecord.setVisibleIf(true)

            // With the record block shown, the name's bottom is tied to the record's top, so the
            // two stack without overlap.
            val set = ConstraintSet()
            set.clone(clPackageContent)
            set.connect(
                R.id.tvExpertName, ConstraintSet.BOTTOM,
                R.id.clAuthorRecord, ConstraintSet.TOP,
            )
            set.applyTo(clPackageContent) // 将新规则应用到 ConstraintLayout
        }

        ivExpertAvator.onDefaultClick {
            // Adding 1 to the adapter position gives a one-based location, so position 0 is sent
            // as "1".
            expertClickCall.invoke(data,"优惠套餐", "${holder.position + 1}")
        }

        tvExpertName.onDefaultClick {
            // A missing author id is sent as 0. The same source page and one-based location as the
            // avatar click are passed along.
            TheRouter.build("flutter/expert/detail")
                .withLong("id", data.author?.id ?: 0)
                .withString("sourcePage", "优惠套餐")
                .withString("sourceLocation", "${holder.position + 1}")
                .navigation()
        }

        clPackageContent.onDefaultClick {
            // A null goodsId is sent as 0. Tapping anywhere in the content area opens the package
            // detail route.
            TheRouter.build("flutter/discount/packageDetail")
                .withLong("goodsId", data.goodsId ?: 0)
                .withString("sourcePage", "优惠套餐")
                .withString("sourceLocation", "${holder.position + 1}")
                .navigation()
        }
    }

}
