/*
 * Shows a centred popup about a change in the user's VIP status. An integer type code picks the
 * case, and the optional HomeUserVipBean supplies the numbers. The companion show builds the popup
 * with XPopup, hands it this instance through asCustom, and calls the caller's callback when
 * XPopup reports a dismissal. When XPopup creates the popup, onCreate binds the inflated layout,
 * styles the check button, attaches the click listeners and fills in the image and texts for the
 * type. Everything that touches binding must run after onCreate has assigned it.
 */
package com.ft.garnenia.module_home.dialog

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import com.blankj.utilcode.util.SpanUtils
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.module_home.R
import com.ft.garnenia.module_home.bean.HomeUserVipBean
import com.ft.garnenia.module_home.databinding.DialogVipStatusBinding
import com.ft.garnenia.module_home.dialoganimation.VipStatusDialogAnimation
import com.hjq.shape.drawable.ShapeGradientOrientation
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.therouter.TheRouter

/**
 * type and bean are public and mutable, but only updateContent reads them, and it runs once from
 * onCreate. Changing them after creation does not refresh the text on screen.
 */
class VipStatusDialog(
    context: Context,
    var type: Int,
    var bean: HomeUserVipBean?,
) : CenterPopupView(context) {

    /**
     * Assigned only in onCreate from popupImplView. Reading it earlier throws
     * UninitializedPropertyAccessException, which is why initListeners and updateContent are
     * called only from onCreate.
     */
    private lateinit var binding: DialogVipStatusBinding

    companion object {

        /**
         * Returns the same instance passed to asCustom, so the caller can keep a handle to the
         * popup. dismissCallback runs whenever onDismiss fires, whichever path closed the popup.
         */
        fun show(
            context: Context,
            type: Int,
            bean: HomeUserVipBean?,
            dismissCallback:() -> Unit,
        ): VipStatusDialog {
            val dialog = VipStatusDialog(context, type, bean)
            XPopup.Builder(context)
                .enableDrag(true)
                .N(false)
                .S(true)
                .customAnimator(
                    // No entrance animation for the "about to expire" (25) and "expired" (27) states
                    when (type) {
                        // Only codes 25 and 27 pass null here. Every other code, including 26 and
                        // any unknown value, gets a new VipStatusDialogAnimation.
                        25,
                        27,
                        -> null

                        else -> VipStatusDialogAnimation()
                    }
                )
                .setPopupCallback(object : XPopupCallback {
                    override fun h(popupView: BasePopupView?) {
                    }

                    override fun a(popupView: BasePopupView?) {
                    }

                    override fun b(popupView: BasePopupView?) {
                    }

                    override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {
                    }

                    override fun onDrag(popupView: BasePopupView?, value: Int, percent: Float, upOrLeft: Boolean) {
                    }

                    override fun onShow(popupView: BasePopupView?) {
                    }

                    override fun onDismiss(popupView: BasePopupView?) {
                        dismissCallback()
                    }

                    // Returning false means this callback does not claim the back press for
                    // itself.
                    override fun onBackPressed(popupView: BasePopupView?): Boolean {
                        return false
                    }

                    override fun d(popupView: BasePopupView?) {
                    }
                })
                .asCustom(dialog)
                .show()
            return dialog
        }
    }

    /**
     * CenterPopupView inflates this layout into popupImplView, which onCreate then binds.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_vip_status
    }

    private fun initListeners() {
        // Dismissing here also reaches the dismissCallback given to show.
        binding.ivClose.onDefaultClick {
            dismiss()
        }
        binding.tvCheck.onDefaultClick {
            // A logged-out user gets no navigation and no dismissal, so the popup stays open. When
            // logged in, the route is requested before dismiss.
            if (UserInfoStore.checkLoggedIn()) {
                TheRouter.build("native/mine/blackCardDetail").navigation()
                dismiss()
            }
        }
    }


    // 25: VIP about to expire, 26: VIP renewed, 27: VIP expired, otherwise: VIP granted
    private fun updateContent() {
        // Each branch builds its title and description with SpanUtils. Each setForegroundColor
        // call colours the segment appended just before it: plain text gets the skin content
        // colour, and highlighted parts get the title colour plus bold or a fixed red.
        when (type) {
            26 -> {
                showContent(
                    topImgId = R.drawable.ic_vip_status_top_icon_1,
                    title = SpanUtils.with(binding.tvVipStatusTitle)
                        .append("恭喜您成功续期黑金VIP")
                        .setForegroundColor(KBSkinUtil.getColorValue(KBColor.title))
                        .create(),
                    desc = SpanUtils.with(binding.tvVipStatusDes)
                        .append("本月活跃度达标，已").setForegroundColor(KBSkinUtil.getColorValue(KBColor.content))
                        .append("免费续期黑金VIP1个月").setBold().setForegroundColor(KBSkinUtil.getColorValue(KBColor.title))
                        .append("，畅享多想专属权益").setForegroundColor(KBSkinUtil.getColorValue(KBColor.content))
                        .create()
                )

            }
            // The only branch that uses the second top image. Every other case shows
            // ic_vip_status_top_icon_1.
            27 -> {
                showContent(
                    topImgId = R.drawable.ic_vip_status_top_icon_2,
                    title = SpanUtils.with(binding.tvVipStatusTitle)
                        .append("黑金VIP已失效")
                        .setForegroundColor(KBSkinUtil.getColorValue(KBColor.title))
                        .create(),
                    desc = SpanUtils.with(binding.tvVipStatusDes)
                        .append("继续积累活跃度，即可重新激活").setForegroundColor(KBSkinUtil.getColorValue(KBColor.content))
                        .append("黑金VIP").setBold().setForegroundColor(KBSkinUtil.getColorValue(KBColor.title))
                        .append("，畅享多想专属权益").setForegroundColor(KBSkinUtil.getColorValue(KBColor.content))
                        .create()
                )

            }
            // The title joins three spans with the day count in red. For example, if bean.days is
            // 3, the day count reads 3 in red between title-coloured text, and the description
            // shows bean.diff in red in the same way.
            25 -> {
                showContent(
                    topImgId = R.drawable.ic_vip_status_top_icon_1,
                    title = SpanUtils.with(binding.tvVipStatusTitle)
                        .append("黑金VIP仅剩")
                        .setForegroundColor(KBSkinUtil.getColorValue(KBColor.title))
                        .append(bean?.days.toString())
                        .setForegroundColor(Color.parseColor("#E73125"))
                        .append("天")
                        .setForegroundColor(KBSkinUtil.getColorValue(KBColor.title))
                        .create(),
                    desc = SpanUtils.with(binding.tvVipStatusDes)
                        .append("本月活跃度还差").setForegroundColor(KBSkinUtil.getColorValue(KBColor.content))
                        .append(bean?.diff.toString()).setForegroundColor(Color.parseColor("#E73125"))
                        .append("，即可免费续期").setForegroundColor(KBSkinUtil.getColorValue(KBColor.content))
                        .append("黑金VIP").setBold().setForegroundColor(KBSkinUtil.getColorValue(KBColor.title))
                        .append("，畅享多想专属权益").setForegroundColor(KBSkinUtil.getColorValue(KBColor.content))
                        .create()
                )
            }
            else -> {
                // Any code other than 25, 26 or 27 lands here, including 0 and negative values.
                showContent(
                    topImgId = R.drawable.ic_vip_status_top_icon_1,
                    title = SpanUtils.with(binding.tvVipStatusTitle)
                        .append("恭喜您获得黑金VIP")
                        .setForegroundColor(KBSkinUtil.getColorValue(KBColor.title))
                        .create(),
                    desc = SpanUtils.with(binding.tvVipStatusDes)
                        .append("本月活跃度达标，已").setForegroundColor(KBSkinUtil.getColorValue(KBColor.content))
                        .append("免费赠送您黑金VIP").setBold().setForegroundColor(KBSkinUtil.getColorValue(KBColor.title))
                        .append("，畅享多想专属权益").setForegroundColor(KBSkinUtil.getColorValue(KBColor.content))
                        .create()
                )

            }
        }

    }

    /**
     * Only writes the three views. The texts already carry their span colours, so this method does
     * no styling of its own.
     */
    private fun showContent(
        topImgId: Int,
        title: SpannableStringBuilder,
        desc: SpannableStringBuilder,
    ) {
        binding.apply {
            ivVipStatusTop.setImageResource(topImgId)
            tvVipStatusTitle.text = title
            tvVipStatusDes.text = desc
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The base text colour of both text views comes from the skin's title colour. The spans
        // set later in updateContent override it for each segment they cover.
        binding = DialogVipStatusBinding.bind(popupImplView).apply {
            tvVipStatusTitle.applyTextColor(KBColor.title)
            tvVipStatusDes.applyTextColor(KBColor.title)
            // Horizontal gradient background for the check button
            tvCheck.getShapeDrawableBuilder().apply {
                // Two fixed colours blend from start to end, and intoBackground applies the
                // drawable to the button.
                setSolidGradientColors(
                    intArrayOf(Color.parseColor("#FEE3C5"), Color.parseColor("#F6C8A5"))
                )
                setSolidGradientOrientation(ShapeGradientOrientation.START_TO_END)
                intoBackground()
            }
        }
        // Listeners and content come after binding is assigned, because both dereference it.
        initListeners()
        updateContent()
    }
}
