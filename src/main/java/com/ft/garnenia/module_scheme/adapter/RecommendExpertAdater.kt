/*
 * Binds each expert summary bean to one list row. It loads the avatar and name, shows an on-sale
 * count badge, and shows either a winning-streak label or a recent-hit text, choosing the Chinese
 * or the foreign streak layout from the language provider. A Lottie live indicator is driven by
 * attach and detach callbacks on the row root, so it plays only while the row is in a window and
 * the item's living flag is true. Tapping the row passes the bound bean to callBack.
 */
package com.ft.garnenia.module_scheme.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.com_skin.provider.createGradientDrawable
import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout
import com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout
import com.ft.garnenia.lib_base.customwidget.ShapeTextView
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.ext.setVisibleOrInvisible
import com.ft.garnenia.lib_extension.loadUserAvatar
import com.ft.garnenia.module_scheme.R
import com.ft.garnenia.module_scheme.bean.SchemeExpertSimpleBean
import com.therouter.TheRouter

/**
 * Because callBack is a var and is read when a click happens, a click uses whatever function it
 * holds at that moment, not the one present at bind time.
 */
class RecommendExpertAdater(var callBack:(bean:SchemeExpertSimpleBean)->Unit)
    :BaseQuickAdapter<SchemeExpertSimpleBean,BaseViewHolder>(R.layout.item_scheme_home_expert,null){

    /**
     * Suppresses the lint warning for text built from numbers or concatenation, such as "w" plus
     * the streak count.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: SchemeExpertSimpleBean) {
        val ivExpertAvator:ImageView=holder.getView(R.id.ivExpertAvator)
        val tvSchemeNum:ShapeTextView=holder.getView(R.id.tvSchemeNum)
        val cvSchemeNum:ShapeConstraintLayout=holder.getView(R.id.cvSchemeNum)
        val cdSchemeNum:CardView=holder.getView(R.id.cdSchemeNum)
        val slHitNum:ShapeLinearLayout=holder.getView(R.id.slHitNum)
        val clContinuousRed:ConstraintLayout=holder.getView(R.id.clContinuousRed)

        val tvRedNum:TextView=holder.getView(R.id.tvRedNum)
        val stContinuousRedTip:ShapeTextView=holder.getView(R.id.stContinuousRedTip)
        val tvRecentHit:TextView=holder.getView(R.id.tvRecentHit)
        val tvExpertName:TextView=holder.getView(R.id.tvExpertName)
        val clRoot:ConstraintLayout=holder.getView(R.id.clRoot)
        val sclExpertLivingAnim:LottieAnimationView=holder.getView(R.id.sclExpertLivingAnim)
        val clContinuousRedForeign:ConstraintLayout=holder.getView(R.id.clContinuousRedForeign)
        val tvRedNumForeign:TextView=holder.getView(R.id.tvRedNumForeign)
        val stContinuousRedTipForeign:TextView=holder.getView(R.id.stContinuousRedTipForeign)

        // The recent-hit label is 12sp for Chinese and 10sp for other languages.
        val fontSize = if (langProvider.isChinese()) 12f else 10f
        tvRecentHit.setTextSize(fontSize)

        // Resets the animation first, because a reused holder may still be playing it from a row
        // that was living.
        sclExpertLivingAnim.cancelAnimation()
        sclExpertLivingAnim.setVisibleOrInvisible(false)
        // 为root设置监听
        (clRoot.tag as? View.OnAttachStateChangeListener)?.let { clRoot.removeOnAttachStateChangeListener(it) }
        // This listener reacts only to later attach and detach events. A row that is already
        // attached when it is rebound stays hidden until it is detached and attached again.
        clRoot.addOnAttachStateChangeListener(object: View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // living is nullable, and both null and false take the stop-and-hide branch.
                if (item.living == true){
                    sclExpertLivingAnim.setVisibleOrInvisible(true)
                    sclExpertLivingAnim.setAnimation("expert_head.json")
                    sclExpertLivingAnim.playAnimation()
                }else{
                    sclExpertLivingAnim.cancelAnimation()
                    sclExpertLivingAnim.setVisibleOrInvisible(false)
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                sclExpertLivingAnim.cancelAnimation()
                sclExpertLivingAnim.setVisibleOrInvisible(false)
            }
        }.also { clRoot.tag = it })
        loadUserAvatar(ivExpertAvator,item.avatar)
        tvExpertName.setText(item.nickname)

        //在售方案item
        cvSchemeNum.setGradientDrawable(createGradientDrawable(KBColor.gradient3, GradientDrawable.Orientation.TOP_BOTTOM))
        // A null onSaleCount counts as 0, which hides the badge. A count of 3 shows the text "3".
        if ((item.onSaleCount?:0)>0){
            cdSchemeNum.setVisibleIf(true)
            tvSchemeNum.setText(item.onSaleCount.toString())
        }else{
            cdSchemeNum.setVisibleIf(false)
        }

        //连中方案item
        stContinuousRedTipForeign.applyTextColor(KBColor.danger)
        stContinuousRedTipForeign.setText(MLang.getString("streak"))
        stContinuousRedTip.applyTextColor(KBColor.danger)
        // A streak takes priority over fieldHit. For example, fieldStreak 5 hides the recent-hit
        // text and shows "5" in the Chinese layout or "w5" in the foreign layout.
        if ((item.fieldStreak?:0)>0){
            slHitNum.setVisibleIf(true)
           if (langProvider.isChinese()){
               clContinuousRed.setVisibleIf(true)
           }else{
               clContinuousRedForeign.setVisibleIf(true)
           }
            tvRecentHit.setVisibleIf(false)
            tvRedNum.setText(item.fieldStreak.toString())
            // Both streak texts are set whichever layout is visible.
            tvRedNumForeign.setText("w${item.fieldStreak}")
        }else{
            if (!item.fieldHit.isNullOrEmpty()){
                // In this branch both streak layouts are hidden before the hit text is shown. If
                // fieldHit is null or empty, the whole slHitNum container is hidden instead.
                slHitNum.setVisibleOrInvisible(true)
                clContinuousRed.setVisibleIf(false)
                clContinuousRedForeign.setVisibleIf(false)
                tvRecentHit.setVisibleIf(true)
                tvRecentHit.setText(item.fieldHit)
            }else{
                slHitNum.setVisibleOrInvisible(false)
            }
        }

        // The click handler is set again on every bind, so it captures the item currently bound to
        // this holder.
        clRoot.onDefaultClick {
            callBack(item)
        }
    }
    /**
     * Resolved through TheRouter on first use, which is the first convert call. It throws if no
     * ILangProvider is registered.
     */
    val langProvider by lazy {
        TheRouter.get(ILangProvider::class.java)
            ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    }
}
