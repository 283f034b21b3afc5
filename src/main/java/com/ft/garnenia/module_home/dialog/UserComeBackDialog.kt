/*
 * Shows a centered popup that welcomes a returning user, with an expert's name, avatar and tags, a
 * highlighted welcome line and an optional coupon block. The companion show builds and displays
 * the popup and runs the caller's callback when it closes. On creation, onCreate binds the layout,
 * styles the texts, sets up the tag adapter and the click handlers, then fills the views from
 * bean. onShow starts a looping background animation on ivBg, and onDismiss clears it.
 */
package com.ft.garnenia.module_home.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.animation.AnimationUtils
import com.blankj.utilcode.util.ColorUtils
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.ext.setVisibleOrInvisible
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_extension.loadUserAvatarDefaults
import com.ft.garnenia.lib_widget.customflowlayout.CustomFlowLayout
import com.ft.garnenia.lib_widget.customflowlayout.TagAdapter
import com.ft.garnenia.lib_widget.customflowlayout.TagCustomFlowLayout
import com.ft.garnenia.module_home.R
import com.ft.garnenia.module_home.bean.HomeUserComeBackBean
import com.ft.garnenia.module_home.bean.Label
import com.ft.garnenia.module_home.databinding.DialogUserComBackBinding
import com.hjq.shape.view.ShapeTextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.lxj.xpopup.util.XPopupUtils
import com.therouter.TheRouter

class UserComeBackDialog(
    context: Context,
    var bean: HomeUserComeBackBean
) : CenterPopupView(context) {

    /**
     * Backing list shared with tagAdapter; bindData refills it in place so the adapter, which
     * holds this same list, sees the new tags.
     */
    private val labels = mutableListOf<Label>()
    /**
     * Assigned in onCreate; any use before then throws, so the helpers are only called from
     * onCreate and the click callbacks.
     */
    private lateinit var mBinding: DialogUserComBackBinding
    /**
     * Created in initAdapter; it stays null only if bindData runs before initAdapter, in which
     * case the notify call is skipped.
     */
    private var tagAdapter: TagAdapter<Label>? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_user_com_back
    }

    override fun getMaxWidth(): Int {
        return XPopupUtils.t(context)
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogUserComBackBinding.bind(popupImplView)
        mBinding.tvWelcomTip1.applyTextColor(KBColor.title)
        mBinding.tvWelcomTip2.applyTextColor(KBColor.title)
        mBinding.tvExpertName.applyTextColor(KBColor.title)
        mBinding.tvCouponTitle.applyTextColor(KBColor.title)
        mBinding.tvCheckCouponDetail.applyTextColor(KBColor.tip)
        mBinding.tvCheckCouponDetail.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        mBinding.tvCheckCouponDetail.paint.isAntiAlias = true     //抗锯齿

        // initAdapter must run before bindData, otherwise tagAdapter is still null and the tag row
        // would never refresh.
        initAdapter()//标签
        initListener()
        bindData()
    }

    /**
     * Copies bean into the views; texts whose highlight key is not found keep whatever the layout
     * already shows.
     */
    private fun bindData() {
        mBinding.tvExpertName.text = bean.nickname
        //头像
        mBinding.sclExpertAvatar.loadUserAvatarDefaults(bean.avatar)
        mBinding.tvWelcomTip1.text = "hi，" + UserInfoStore.getUserInfo()?.nickname + "~"
        val what1 = StyleSpan(Typeface.BOLD)
        val what2 = ForegroundColorSpan(Color.parseColor("#FF3232"))
        // Missing prDesc or its fields fall back to empty strings, so the indexOf and span code
        // below never sees null.
        val desc = bean.prDesc?.desc ?: ""
        val lighted = bean.prDesc?.light ?: ""
        if (desc.isNotEmpty()) {
            // Finds the first occurrence of the highlight, e.g. desc "Welcome back, 5 days" with
            // light "5 days" gives index 14, so characters 14 to 20 become bold red.
            val keyIndex1 = desc.indexOf(lighted)
            // indexOf returns -1 when the highlight is absent, and then the welcome text is left
            // unchanged.
            if ((keyIndex1) >= 0 && (keyIndex1) < desc.length) {
                val builder1 = SpannableString(desc)
                builder1.setSpan(what1, keyIndex1, (keyIndex1 + lighted.length), Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                builder1.setSpan(what2, keyIndex1, (keyIndex1 + lighted.length), Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                mBinding.tvWelcomTip2.text = builder1
            }
        }

        // The coupon background, tip icon and detail link are shown or hidden together, based only
        // on whether couponDesc exists.
        mBinding.sllCouponBg.setVisibleIf(bean.couponDesc != null)
        mBinding.ivCouponTip.setVisibleIf(bean.couponDesc != null)
        mBinding.tvCheckCouponDetail.setVisibleIf(bean.couponDesc != null)


        val desc2 = bean.couponDesc?.desc ?: ""
        val lighted2 = bean.couponDesc?.light ?: ""
        // Same highlight logic as the welcome line, applied to the coupon title with the same bold
        // and red spans.
        if (desc2.isNotEmpty()) {
            val keyIndex2 = desc2.indexOf(lighted2)
            if ((keyIndex2) >= 0 && (keyIndex2) < desc2.length) {
                val builder2 = SpannableString(desc2)
                builder2.setSpan(what1, keyIndex2, (keyIndex2 + lighted2.length), Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                builder2.setSpan(what2, keyIndex2, (keyIndex2 + lighted2.length), Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                mBinding.tvCouponTitle.text = builder2
            }
        }

        val labels = bean.labels
        if (labels.isNullOrEmpty()) {
            // With no tags the flow layout is hidden through setVisibleOrInvisible, and the old
            // list contents are not cleared.
            mBinding.flExpertTag.setVisibleOrInvisible(false)
        } else {
            mBinding.flExpertTag.setVisibleOrInvisible(true)
            // Clear then addAll keeps the list object that the adapter holds, instead of replacing
            // it.
            this.labels.clear()
            this.labels.addAll(labels)
            tagAdapter?.notifyDataChanged()
        }


    }

    /**
     * Each action closes the popup; the two links first navigate to a route and then dismiss.
     */
    private fun initListener() {
        mBinding.ivClose.onDefaultClick {
            dismiss()
        }
        mBinding.tvCheckCouponDetail.onDefaultClick {
            TheRouter.build("flutter/coupon/couponsListPage")
                .navigation()
            dismiss()
        }
        mBinding.tvJumpToExpertDetail.onDefaultClick {
            // A missing expert id is sent as 0.
            TheRouter.build("flutter/expert/detail")
                .withLong("id", bean.id ?: 0L)
                .navigation()
            dismiss()
        }
    }

    /**
     * Wires an adapter over the shared labels list into flExpertTag and returns that layout; the
     * return value is unused here.
     */
    private fun initAdapter(): TagCustomFlowLayout {
        val flexboxLayout = mBinding.flExpertTag
        tagAdapter = object : TagAdapter<Label>(labels) {
            override fun getView(parent: CustomFlowLayout?, position: Int, label: Label?): View? {
                // Casts context to Activity, so the dialog must be built with an Activity context
                // or this cast throws when the tags render.
                val view = (context as Activity).layoutInflater.inflate(
                    R.layout.item_come_back_expert_tag,
                    mBinding.flExpertTag, false
                )
                val tv = view.findViewById<ShapeTextView>(R.id.tvTag)

                val helper = tv.shapeDrawableBuilder
                helper.setSolidColor(Color.parseColor("#ffffff"))
                // The stroke uses the tag's color at 10% alpha; an empty or missing color falls
                // back to white, while a malformed one makes parseColor throw.
                helper.setStrokeColor(ColorUtils.setAlphaComponent(Color.parseColor(if (label?.color.isNullOrEmpty()) "#ffffff" else label?.color), 0.10f))
                helper.intoBackground()
                tv.setTextColor(Color.parseColor(if (label?.color.isNullOrEmpty()) "#ffffff" else label?.color))
                tv.text = label?.label ?: ""
                return view
            }
        }
        flexboxLayout.setAdapter(tagAdapter)
        return flexboxLayout
    }

    /**
     * Stops the breathing animation started in onShow.
     */
    override fun onDismiss() {
        super.onDismiss()
        mBinding.ivBg.clearAnimation()
    }

    override fun onShow() {
        super.onShow()
        val scaleAnim = AnimationUtils.loadAnimation(context, com.ft.garnenia.module_home.R.anim.anim_breathe2)
        mBinding.ivBg.startAnimation(scaleAnim)
    }


    companion object {

        /**
         * Builds and shows the popup, then returns the instance so the caller can dismiss it
         * later.
         */
        fun show(context: Context, bean: HomeUserComeBackBean, dismissCallback: () -> Unit): UserComeBackDialog {

            val customDialog = UserComeBackDialog(
                context, bean
            )
            val builder = XPopup.Builder(
                context
            )
                .enableDrag(true)
                .N(false)
                .S(true)
                .setPopupCallback(object : XPopupCallback {
                    override fun b(popupView: BasePopupView?) {
                    }

                    override fun a(popupView: BasePopupView?) {
                    }

                    override fun d(popupView: BasePopupView?) {
                    }

                    override fun onShow(popupView: BasePopupView?) {
                    }

                    // Returning false leaves back-press handling to the popup's default behavior.
                    override fun onBackPressed(popupView: BasePopupView?): Boolean {
                        return false
                    }

                    // The only callback that does anything; it runs the caller's dismissCallback
                    // whenever the popup closes, whichever way it was closed.
                    override fun onDismiss(popupView: BasePopupView?) {
                        dismissCallback.invoke()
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

                    override fun onKeyBoardStateChanged(popupView: BasePopupView?, offsetY: Int) {
                    }

                })
            builder
                .asCustom(customDialog)
                .show()
            return customDialog
        }

    }
}
