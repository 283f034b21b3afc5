/*
 * Shows a centered popup that lists the Welfare items of a HomeUserBirthdayWelfareBean in a grid,
 * with a close icon and an accept button. onCreate binds the views to popupImplView, fills texts
 * from MLang and paints a gradient on sllGradient. It then sets up the grid, the listeners and the
 * data, in that order. The ivBg image breathes while the popup is visible: onShow starts the
 * animation and onDismiss clears it. The companion show displays the dialog through XPopup and
 * relays the popup's onDismiss to the caller's dismissCallback.
 */
package com.ft.garnenia.module_home.dialog

import android.content.Context
import android.graphics.Color
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_extension.setupRecyclerViewWithDefaults
import com.ft.garnenia.module_home.R
import com.ft.garnenia.module_home.bean.HomeUserBirthdayWelfareBean
import com.ft.garnenia.module_home.bean.Welfare
import com.ft.garnenia.module_home.binder.BirthdayGiftBinder
import com.ft.garnenia.module_home.databinding.DialogBirthdayBinding
import com.hjq.shape.drawable.ShapeGradientOrientation
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.lxj.xpopup.util.XPopupUtils

class BirthdayDialog(
    context: Context,
    var bean: HomeUserBirthdayWelfareBean
) : CenterPopupView(context) {

    /**
     * Set in onCreate. initRecyclerView, initListener, onShow and onDismiss all read it, so none
     * may run before onCreate or the lateinit access throws.
     */
    private lateinit var mBinding: DialogBirthdayBinding

    /**
     * Shared by mAdapter and loadGifts: setData replaces the list the adapter draws from.
     */
    private var adapterList = ObservableAdapterList<Any>()

    /**
     * Built on first use in initRecyclerView. Only Welfare has a registered binder, rendered by
     * BirthdayGiftBinder.
     */
    private val mAdapter: SLBaseBinderAdapter by lazy {
        SLBaseBinderAdapter(adapterList).apply {
            addItemBinder(Welfare::class.java, BirthdayGiftBinder())
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_birthday

    override fun getMaxWidth(): Int = XPopupUtils.t(context)

    fun initRecyclerView() {
        // Span count is capped at 3, is at least 1, and otherwise equals the gift count: 5 gifts
        // give 3 columns over 2 rows, 2 gifts give 2 columns, 1 gift gives 1. The adapter is first
        // created here.
        mBinding.rvBirthdayGift.setupRecyclerViewWithDefaults(
            mAdapter,
            layoutManager = GridLayoutManager(
                context,
                (bean.welfares?.size ?: 0).coerceIn(1, 3)
            )
        )
    }

    fun loadGifts() {
        // Reads bean at call time, but the grid's span count is not recomputed. Reloading after
        // bean.welfares grows or shrinks keeps the first column count.
        adapterList.setData(bean.welfares)
    }

    fun initListener() {
        mBinding.ivClose.onDefaultClick {
            dismiss()
        }
        // The accept button does nothing but dismiss here, the same as the close icon.
        mBinding.tvGet.onDefaultClick {
            dismiss()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // popupImplView holds the dialog_birthday layout named by getImplLayoutId, which this
        // binding class is bound to.
        mBinding = DialogBirthdayBinding.bind(popupImplView).apply {
            tvTip.text = MLang.getString("congratulations_you_got")
            tvTip.applyTextColor(KBColor.title)
            tvCheckGift.text = MLang.getString("check_coupons_in_my_section")
            tvCheckGift.applyTextColor(KBColor.tip)
            tvGet.text = MLang.getString("accept_gift")
            tvGet.applyTextColor(KBColor.reversal)
            val shapeDrawableBuilder = sllGradient.shapeDrawableBuilder
            // The fill runs from the given hex color at the top to white at the bottom.
            shapeDrawableBuilder.setSolidGradientColors(intArrayOf(Color.parseColor("#FAD3B9"), Color.WHITE))
            shapeDrawableBuilder.setSolidGradientOrientation(ShapeGradientOrientation.TOP_TO_BOTTOM)
            shapeDrawableBuilder.intoBackground()
        }
        initRecyclerView()
        initListener()
        loadGifts()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Stops the breathing animation that onShow starts, so it does not keep running after the
        // popup closes.
        mBinding.ivBg.clearAnimation()
    }

    override fun onShow() {
        super.onShow()
        // A new animation is loaded on every show, so showing again restarts it from the
        // beginning.
        val anim: Animation = AnimationUtils.loadAnimation(context, R.anim.anim_breathe2)
        mBinding.ivBg.startAnimation(anim)
    }

    companion object {
        /**
         * Builds, shows and returns the dialog. Of the callbacks, only onBackPressed returns a
         * value and only onDismiss does anything, relaying to dismissCallback.
         */
        fun show(
            context: Context,
            bean: HomeUserBirthdayWelfareBean,
            dismissCallback: () -> Unit
        ): BirthdayDialog {
            val dialog = BirthdayDialog(context, bean)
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
