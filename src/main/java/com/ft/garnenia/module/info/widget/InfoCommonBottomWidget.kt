/*
 * Builds the bottom bar of an info item: like and comment counts, a share button, and a comment
 * input that turns into a login prompt when no user is logged in. The constructor inflates the
 * layout, applies skin colors and the login link, sets login-dependent visibility, then wires the
 * clicks. Each click is passed to one listener as a numeric code, and nothing happens if no
 * listener is set. updateInfo fills the counts and like state from an InfoBean, then reapplies the
 * login state and the inputOnlyMode flag.
 */
package com.ft.garnenia.module.info.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.bean.InfoBean
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_base.utils.CommonUtil
import com.ft.garnenia.lib_extension.buildLink
import com.ft.garnenia.lib_extension.loadUserAvatar
import com.ft.garnenia.module.info.R
import com.ft.garnenia.module.info.databinding.WidgetInfoCommonBottomBinding

class InfoCommonBottomWidget @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
    defStyleAttr: Int = -1
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    /**
     * Set in init, so it can be used as soon as construction ends.
     */
    lateinit var mBinding: WidgetInfoCommonBottomBinding
    private var operateListener: OperateListener? = null

    // 仅输入模式下隐藏点赞/评论/分享入口。
    private var inputOnlyMode: Boolean = false

    init {
        mBinding = WidgetInfoCommonBottomBinding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.widget_info_common_bottom, this, true)
        )

        // applySkin is called only here, so its colors and login link text are set once per
        // widget.
        applySkin()
        refreshCommenterState()

        // The click lambdas read operateListener when tapped, so setOperateListener can be called
        // after construction.
        initListener()
    }

    fun setOperateListener(operateListener: OperateListener) {
        this.operateListener = operateListener
    }

    private fun applySkin() {
        mBinding.tvLoginTip.applyTextColor(KBColor.subtitle)
        // buildLink makes the "login" text inside the tip clickable, in the primary skin color,
        // and a tap on it runs the login check.
        mBinding.tvLoginTip.text=SpannableString.valueOf(MLang.getString("Please_log_in_first_service")).buildLink(
            link = MLang.getString("login"),
            color = Color.parseColor(KBSkinUtil.getColorString(KBColor.primary))
        ){
            UserInfoStore.checkLoggedIn()
        }
        mBinding.tvLikeNum.applyTextColor(KBColor.title)
        mBinding.tvCommentNum.applyTextColor(KBColor.title)
        mBinding.tvCommentInput.applyTextColor(KBColor.subtitle)
        mBinding.sllInput.setSolidColor(KBSkinUtil.colorListOf(KBColor.cardBg))
    }

    private fun initListener() {
        mBinding.tvCommentInput.onDefaultClick {
            operateListener?.operate(1)
        }
        mBinding.ivEmote.onDefaultClick {
            // Same code as the input box, but selectEmoji is true so the listener can tell the
            // emote button apart.
            operateListener?.operate(1, true)
        }
        mBinding.tvLikeNum.onDefaultClick {
            operateListener?.operate(2)
        }
        mBinding.tvCommentNum.onDefaultClick {
            operateListener?.operate(3)
        }
        mBinding.ivShare.onDefaultClick {
            operateListener?.operate(4)
        }
        // The whole tip is clickable too, not just the linked word, and it runs the same login
        // check.
        mBinding.tvLoginTip.onDefaultClick {
            UserInfoStore.checkLoggedIn()
        }
    }

    /**
     * 不同登录状态对底下输入区进行区分，未登录状态提示登录，已登录状态直接进行输入交互。
     */
    fun refreshCommenterState() {
        updateLoginState()
    }

    fun setInputOnlyMode(enable: Boolean) {
        inputOnlyMode = enable
        // Takes effect at once, and updateInfo applies the flag again on each later call.
        updateActionVisibility()
    }

    fun updateInfo(infoBean: InfoBean?): View {
        // A null infoBean passes null to formatBadge for both counts.
        mBinding.tvLikeNum.setText(CommonUtil.formatBadge(infoBean?.support))
        mBinding.tvCommentNum.setText(CommonUtil.formatBadge(infoBean?.comment))

        // A null isSupport counts as not liked. Both branches set the icon and the text color, so
        // a view that showed a liked item does not keep the red style.
        if (infoBean?.isSupport == true) {
            mBinding.tvLikeNum.setCompoundDrawablesWithIntrinsicBounds(
                context.resources.getDrawable(R.drawable.ic_like_red_big_selected), null, null, null
            )
            mBinding.tvLikeNum.setTextColor(Color.parseColor("#EC3E33"))
        } else {
            mBinding.tvLikeNum.setCompoundDrawablesWithIntrinsicBounds(
                context.resources.getDrawable(R.drawable.ic_like_black_big_unselect),
                null,
                null,
                null
            )
            mBinding.tvLikeNum.applyTextColor(KBColor.title)
        }

        updateLoginState()
        // Login state is refreshed here as well, so each data update also shows a login or logout
        // that happened since the last one.
        return updateActionVisibility()
    }

    private fun updateActionVisibility(): View {
        mBinding.tvLikeNum.setVisibleIf(!inputOnlyMode)
        mBinding.tvCommentNum.setVisibleIf(!inputOnlyMode)
        return mBinding.ivShare.setVisibleIf(!inputOnlyMode)
    }

    private fun updateLoginState(): View {
        // The placeholder is reset on every refresh, in both login states.
        mBinding.tvCommentInput.text = MLang.getString("Leave_your_comment")
        // Logged in shows the avatar, input and emote and hides the tip; logged out shows only the
        // tip. The returned View is whatever the last setVisibleIf call returns.
        return if (UserInfoStore.isLoggedIn()) {
            mBinding.rivCommenterAvatar.setVisibleIf(true)
            mBinding.rivCommenterAvatar.loadUserAvatar(UserInfoStore.getUserInfo()?.avatar)
            mBinding.tvCommentInput.setVisibleIf(true)
            mBinding.ivEmote.setVisibleIf(true)
            mBinding.tvLoginTip.setVisibleIf(false)
        } else {
            mBinding.rivCommenterAvatar.setVisibleIf(false)
            mBinding.tvCommentInput.setVisibleIf(false)
            mBinding.ivEmote.setVisibleIf(false)
            mBinding.tvLoginTip.setVisibleIf(true)
        }
    }

    /**
     * 1. 咨询输入框点击事件  2. 点赞 3.评论跳转 4.分享
     */
    interface OperateListener {
        /**
         * selectEmoji defaults to false, and only the emote button passes true.
         */
        fun operate(operateType: Int, selectEmoji: Boolean = false)
    }
}
