/*
 * Shows a centered popup with a close icon and a check button, and tints its tip text from the
 * skin. The check button routes to url through TheRouter when url is non-empty. Both controls then
 * dismiss the popup. onCreate binds the layout and paints a top-to-bottom gradient behind
 * sllContent before wiring the listeners, which need mBinding set. The companion show configures
 * XPopup, attaches a callback that relays the popup's onDismiss to dismissCallback, and returns
 * the dialog it showed.
 */
package com.ft.garnenia.module_home.dialog

import android.content.Context
import android.graphics.Color
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.module_home.R
import com.ft.garnenia.module_home.databinding.DialogNewerBenefitsExpireBinding
import com.hjq.shape.drawable.ShapeGradientOrientation
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.therouter.TheRouter

/**
 * url is read when the check button is clicked, not at construction, so changing it beforehand
 * changes the route.
 */
class NewerBenefitsExpireDialog(
    context: Context,
    var url: String?
) : CenterPopupView(context) {

    private lateinit var mBinding: DialogNewerBenefitsExpireBinding

    override fun getImplLayoutId(): Int = R.layout.dialog_newer_benefits_expire


    fun initListener() {
         mBinding.ivClose.onDefaultClick {
            dismiss()
        }
        mBinding.tvCheck.onDefaultClick {
            // A null or empty url skips routing, but the popup still closes.
            if (!url.isNullOrEmpty()) {
                val preRequest = TheRouter.build(url)
                preRequest.navigation(context)
            }
            // Navigation is started before the popup dismisses itself.
            dismiss()
        }
    }

    override fun onCreate() {
        super.onCreate()

        mBinding = DialogNewerBenefitsExpireBinding.bind(popupImplView).apply {
            tvNewerBenefitExpireTip.applyTextColor(KBColor.title)
            val shapeDrawableBuilder = sllContent.shapeDrawableBuilder
            // Same top-to-bottom fade into white as the birthday dialog, with its own top color.
            shapeDrawableBuilder.setSolidGradientColors(intArrayOf(Color.parseColor("#FFE1E1"), Color.WHITE))
            shapeDrawableBuilder.setSolidGradientOrientation(ShapeGradientOrientation.TOP_TO_BOTTOM)
            shapeDrawableBuilder.intoBackground()
        }

        // Listeners are set after the binding exists, since they use mBinding's views.
        initListener()

    }

    companion object {
        /**
         * Uses the same builder configuration as BirthdayDialog.show. dismissCallback is invoked
         * only from the override i, and the dialog is returned after it has been shown.
         */
        fun show(
            context: Context,
            url: String?,
            dismissCallback: () -> Unit
        ): NewerBenefitsExpireDialog {
            val dialog = NewerBenefitsExpireDialog(context, url)
            XPopup.Builder(context)
                .enableDrag(true)
                .N(false)
                .S(true)
                .setPopupCallback(object : XPopupCallback {
                    override fun a(popupView: BasePopupView?) {
                    }

                    override fun b(popupView: BasePopupView?) {
                    }

                    override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {
                    }

                    override fun d(popupView: BasePopupView?) {
                    }

                    override fun onBackPressed(popupView: BasePopupView?): Boolean {
                        return false
                    }

                    override fun onShow(popupView: BasePopupView?) {
                    }

                    override fun onDrag(
                        popupView: BasePopupView?,
                        value: Int,
                        percent: Float,
                        upOrLeft: Boolean
                    ) {
                    }

                    override fun h(popupView: BasePopupView?) {
                    }

                    // Every button path in this dialog ends in dismiss(), so this fires after both
                    // closing and routing.
                    override fun onDismiss(popupView: BasePopupView?) {
                        //回调关闭方法
                        dismissCallback.invoke()
                    }
                })
                .asCustom(dialog)
                .show()
            return dialog
        }
    }

}
