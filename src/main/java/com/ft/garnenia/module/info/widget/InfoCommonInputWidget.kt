/*
 * Shows a bottom bar for a comment thread with a like count, a comment prompt, an emoji icon, a
 * share icon and a login tip, and sends taps to an OperateListener as operate-type codes. The init
 * block inflates the layout, applies skin colours, sets the views for the current login state and
 * wires the click handlers. setData stores a CommentBean and redraws the like and prompt views,
 * then reapplies the login state. Views are never updated on their own, so callers must call
 * setData or refresh after the comment or login changes.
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
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_base.utils.CommonUtil
import com.ft.garnenia.lib_extension.buildLink
import com.ft.garnenia.lib_extension.loadUserAvatar
import com.ft.garnenia.module.info.R
import com.ft.garnenia.module.info.bean.CommentBean
import com.ft.garnenia.module.info.databinding.WidgetInfoCommonInputBinding

// 点赞评论分享输入框widget
class InfoCommonInputWidget @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
    defStyleAttr: Int = -1
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Bound to the layout inflated into this view itself, with attachToRoot set to true.
     */
    lateinit var mBinding: WidgetInfoCommonInputBinding

    private var operateListener: OperateListener? = null

    /**
     * The comment currently shown; while it is null, the like count renders from a null value and
     * like taps are dropped.
     */
    private var data: CommentBean? = null

    init {
        // The binding must be assigned first, because applySkin, refresh and initListener all read
        // mBinding.
        mBinding = WidgetInfoCommonInputBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.widget_info_common_input, this, true)
        )

        applySkin()

        refresh()

        initListener()
    }

    fun applySkin() {
        with(mBinding) {
            tvLoginTip.applyTextColor(KBColor.subtitle)
            // Only the localized "login" text inside the tip is coloured with the theme colour and
            // made clickable, and it runs the same login check as tapping the whole tip.
            val loginText = SpannableString.valueOf(MLang.getString("Please_log_in_first_service"))
                .buildLink(
                    MLang.getString("login"),
                    Color.parseColor(KBSkinUtil.getColorString(KBColor.theme)), onClick = {
                        UserInfoStore.checkLoggedIn()
                    })
            tvLoginTip.text = loginText

            tvLikeNum.applyTextColor(KBColor.title)

            tvCommentInput.applyTextColor(KBColor.subtitle)

            sllInput.solidColor = KBSkinUtil.getColorValue(KBColor.cardBg)
        }
    }

    /**
     * Passing true hides the share icon, and the result of setVisibleIf is returned to the caller.
     */
    fun updateShareVisibility(hide: Boolean): View {
        return mBinding.ivShare.setVisibleIf(!hide)
    }

    fun initListener() {
        with(mBinding) {
            tvCommentInput.onDefaultClick {
                // The plain comment prompt passes false for selectEmoji, while the emote icon
                // passes true for the same comment action.
                operateListener?.operate(OPERATE_COMMENT, false)
            }

            ivEmote.onDefaultClick {
                operateListener?.operate(OPERATE_COMMENT, true)
            }

            tvLikeNum.onDefaultClick {
                // A like is only forwarded after setData has given a non-null bean.
                data?.let { operateListener?.operate(OPERATE_LIKE) }
            }

            ivShare.onDefaultClick {
                operateListener?.operate(OPERATE_SHARE)
            }

            tvLoginTip.onDefaultClick {
                UserInfoStore.checkLoggedIn()
            }
        }
    }

    fun refresh() {
        updateLoginState()
    }

    fun updateCommentView(): View = with(mBinding) {
        tvLikeNum.text = CommonUtil.formatBadge(data?.support)
        // Comparing with true makes a null bean or a null flag count as not liked.
        if (data?.isSupport == true) {
            tvLikeNum.setCompoundDrawablesWithIntrinsicBounds(
                context.resources.getDrawable(R.drawable.ic_like_red_big_selected),
                null,
                null,
                null
            )
            tvLikeNum.setTextColor(Color.parseColor("#EC3E33"))
        } else {
            tvLikeNum.setCompoundDrawablesWithIntrinsicBounds(
                context.resources.getDrawable(R.drawable.ic_like_black_big_unselect),
                null,
                null,
                null
            )
            tvLikeNum.applyTextColor(KBColor.title)
        }
        // A null or empty userName gives the generic prompt; otherwise the userName is put into
        // the "Reply_to" string.
        tvCommentInput.text = if (data?.userName.isNullOrEmpty()) {
            MLang.getString("Leave_your_comment")
        } else {
            MLang.getDynamicString("Reply_to", data?.userName ?: "")
        }

        // Login visibility is reapplied on every data update, so the avatar and prompt follow the
        // current login.
        updateLoginState()
    }

    fun updateLoginState(): View = with(mBinding) {
        // The two branches are exact opposites: avatar, prompt and emote icon show together, and
        // the login tip shows only when they are hidden.
        if (UserInfoStore.isLoggedIn()) {
            rivCommenterAvatar.setVisibleIf(true)
            rivCommenterAvatar.loadUserAvatar(
                UserInfoStore.getUserInfo()?.avatar
            )
            tvCommentInput.setVisibleIf(true)
            ivEmote.setVisibleIf(true)
            tvLoginTip.setVisibleIf(false)
        } else {
            rivCommenterAvatar.setVisibleIf(false)
            tvCommentInput.setVisibleIf(false)
            ivEmote.setVisibleIf(false)
            tvLoginTip.setVisibleIf(true)
        }
    }

    fun setData(commentBean: CommentBean?) {
        data = commentBean
        updateCommentView()
    }

    fun setOperateListener(listener: OperateListener) {
        operateListener = listener
    }

    interface OperateListener {
        /**
         * Like and share rely on this default, so they always send false.
         */
        fun operate(operateType: Int, selectEmoji: Boolean = false)
    }
}

/**
 * Each of these codes is passed as operateType to identify which control was tapped.
 */
const val OPERATE_COMMENT = 1
const val OPERATE_LIKE = 2
const val OPERATE_SHARE = 4
