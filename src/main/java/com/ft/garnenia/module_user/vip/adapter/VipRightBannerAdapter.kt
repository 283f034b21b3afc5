/*
 * Binds each VIP right to one banner page: onCreateHolder inflates a page that fills the banner
 * and wraps it in VipRightBannerViewHolder, and onBindView fills that page from a VipRightBean.
 * Each bind resets the text colors, the badge gradient and the description margin. The right type
 * then picks the extra row: the birthday right shows either a prompt to set the birthday or the
 * stored date, the service right shows a contact row, and every other type hides both. A tap on
 * the next-step row passes the bound bean's rightType to callBack, so the caller decides what each
 * type does.
 */
package com.ft.garnenia.module_user.vip.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import com.blankj.utilcode.util.TimeUtils
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setMarginsDp
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.module.user.R
import com.ft.garnenia.module_user.vip.bean.VipRightBean
import com.ft.garnenia.module_user.vip.bean.VipRightType
import com.hjq.shape.builder.ShapeDrawableBuilder
import com.hjq.shape.drawable.ShapeGradientOrientation
import com.therouter.TheRouter
import com.youth.banner.adapter.BannerAdapter

/**
 * Starts with an empty ArrayList of beans, so no page shows until data is given to the banner.
 */
class VipRightBannerAdapter(callBack: (type: Int) -> Unit) :
    BannerAdapter<VipRightBean, VipRightBannerViewHolder>(ArrayList()) {

    /**
     * Resolved through TheRouter on first use, which is the first bind. If no ILangProvider is
     * registered, it throws and that bind fails.
     */
    val iLangProvider by lazy {
        TheRouter.get(ILangProvider::class.java) ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    }

    /**
     * Read when the row is tapped, not when the listener is set, so replacing this var also
     * changes what taps on pages already bound will call.
     */
    var callBack: (type: Int) -> Unit

    init {
        this.callBack = callBack
    }

    override fun onBindView(
        holder: VipRightBannerViewHolder?,
        data: VipRightBean?,
        position: Int,
        size: Int
    ) {
        holder?.run {
            rightName.setTextColor(Color.parseColor("#652B00"))
            rightDesc1.setTextColor(Color.parseColor("#652B00"))
            rightDesc2.setTextColor(Color.parseColor("#652B00"))
            nextStepText.setTextColor(Color.parseColor("#652B00"))
            vipTip.applyTextColor(KBColor.vipLight)
            vipTip.text = MLang.getString("Black_Gold_VIP_Rights")
            val shapeDrawableBuilder: ShapeDrawableBuilder = vipTip.shapeDrawableBuilder
            shapeDrawableBuilder.setSolidGradientOrientation(ShapeGradientOrientation.START_TO_END)
            shapeDrawableBuilder.setSolidGradientColors(
                intArrayOf(
                    Color.parseColor("#FF2D282A"),
                    Color.parseColor("#FF121315"),
                    Color.parseColor("#FF151B27")
                )
            )
            // The gradient settings above reach the badge only when intoBackground builds the
            // drawable from them.
            shapeDrawableBuilder.intoBackground()
            // Only the top margin depends on the language: 16dp when the provider reports Chinese,
            // 4dp otherwise.
            rightDescLayout.setMarginsDp(
                20,
                if (iLangProvider.isChinese()) 16 else 4,
                20,
                0
            )
            rightName.text = data?.rightTitle
            rightDesc1.text = data?.rightDesc
            // A null bean gives resource id 0, which leaves the icon without an image.
            rightIcon.setImageResource(data?.icon2 ?: 0)
            // Holders are reused for other positions, so each branch sets the visibility of
            // rightDesc2 and nextStepLayout itself. Dropping one of these calls would let a
            // previous page's row show through.
            if (data?.rightType == VipRightType.BIRTHDAY_RIGHT.type) {
                rightDesc2.setVisibleIf(true)
                // A missing user or a missing birthday falls back to 0 and is treated as not set.
                val birthday = UserInfoStore.getUserInfo()?.birthday ?: 0L
                if (birthday <= 0) {
                    nextStepLayout.setVisibleIf(true)
                    nextStepIcon.setImageResource(R.drawable.ic_vip_right_edit_birthday_tip)
                    nextStepText.text = MLang.getString("Complete_Birthday")
                    rightDesc2.text = MLang.getString("Birthday_Not_Set_Reminder")
                } else {
                    nextStepLayout.setVisibleIf(false)
                    // birthday is stored in seconds
                    rightDesc2.text = MLang.getString("Birthday_Label") + TimeUtils.millis2String(
                        (UserInfoStore.getUserInfo()?.birthday ?: 0L) * 1000,
                        "MM-dd"
                    )
                }
            } else if (data?.rightType == VipRightType.SERVICE.type) {
                rightDesc2.setVisibleIf(false)
                nextStepLayout.setVisibleIf(true)
                nextStepIcon.setImageResource(R.drawable.ic_vip_right_service_tip)
                nextStepText.text = MLang.getString("Contact_VIP_Support")
            } else {
                rightDesc2.setVisibleIf(false)
                nextStepLayout.setVisibleIf(false)
            }

            // The listener is set again on every bind and holds this bind's bean, so a reused
            // holder reports its current right. A null bean makes the tap do nothing.
            nextStepLayout.onDefaultClick {
                data?.run {
                    callBack.invoke(this.rightType)
                }
            }
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): VipRightBannerViewHolder {
        val inflate = LayoutInflater.from(parent?.context).inflate(
            R.layout.item_vip_right_banner, parent, false
        )


        // The params are forced to MATCH_PARENT on both axes so that every banner page fills the
        // banner.
        inflate.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        return VipRightBannerViewHolder(inflate)
    }
}
