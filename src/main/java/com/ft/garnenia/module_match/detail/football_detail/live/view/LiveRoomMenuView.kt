/*
 * Shows a live room's commentator bar with avatar, name, follow button and match-state icon, and
 * owns the purchase dialog. setData fills the bar from a Lives object, and updateFollowState later
 * toggles only the follow button. showPurchaseDialog and dismissDialog share the single
 * PurchaseLiveDialog held in dialog. Every lookup uses the first commentator in the list.
 */
package com.ft.garnenia.module_match.detail.football_detail.live.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.ft.garnenia.com_skin.provider.createGradientDrawableFromString
import com.ft.garnenia.lib_base.R
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setInvisible
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.feature.coupons.bean.CouponBean
import com.ft.garnenia.lib_extension.loadUserAvatarDefaults
import com.ft.garnenia.lib_util.MarkUtils
import com.ft.garnenia.module_match.bean.LiveRoomStatus
import com.ft.garnenia.module_match.bean.Lives
import com.ft.garnenia.module_match.databinding.ViewLiveRoomMenuBinding
import com.ft.garnenia.module_match.detail.football_detail.live.dialog.PurchaseLiveDialog
import com.therouter.TheRouter

internal class LiveRoomMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Resolved through TheRouter on first access, which happens in setData, and the lazy getter
     * throws if no provider is registered.
     */
    val iLangProvider: ILangProvider by lazy {
        TheRouter.get(ILangProvider::class.java)
            ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    }
    val bind = ViewLiveRoomMenuBinding.bind(
        LayoutInflater.from(context).inflate(com.ft.garnenia.module_match.R.layout.view_live_room_menu, this, true)
    )
    /**
     * The reference is kept after dismissal, so showPurchaseDialog decides by isShow rather than
     * by null.
     */
    var dialog: PurchaseLiveDialog? = null

    init {

        // The gradient depends on MarkUtils.isBasicMark(), and each string gives two
        // pipe-separated colours for a left-to-right fill.
        if (MarkUtils.isBasicMark()) {
            bind.tvFollow.setGradientDrawable(createGradientDrawableFromString("#5D31FF|#1A28F1", GradientDrawable.Orientation.LEFT_RIGHT))
        } else {
            bind.tvFollow.setGradientDrawable(createGradientDrawableFromString("#FFF7EA|#FFCE89", GradientDrawable.Orientation.LEFT_RIGHT))

        }

        // Click handler does nothing
        bind.ivPurchaseUnlock.onDefaultClick {
        }

        bind.tvFollow.text = "+"
    }

    fun dismissDialog() {
        dialog?.dismiss()
    }

    /**
     * With the default mId of -1, the id and flag come from the Bundle; otherwise mId and
     * mIsSubscribe are used directly, so an explicit id of -1 cannot be passed.
     */
    fun updateFollowState(liveDetail: Lives?, it: Bundle?, mId: Long = -1, mIsSubscribe: Boolean = false) {
        if (mId == -1L) {
            val idChange = it?.getLong("id")
            // A null Bundle makes idChange null and the flag true. If commentators is also null,
            // both sides compare equal and the button is hidden.
            val isSubscribeChange = it?.getBoolean("isSubscribe") ?: true
            if (liveDetail?.commentators?.get(0)?.id == idChange) {
                bind.tvFollow.setVisibleIf(!isSubscribeChange)
            }
        } else {
            if (liveDetail?.commentators?.get(0)?.id == mId) {
                bind.tvFollow.setVisibleIf(!mIsSubscribe)
            }
        }
    }

    /**
     * 购买界面弹窗
     */
    fun showPurchaseDialog(
        liveDetail: Lives,
        liveCouponList: List<CouponBean>?,
        hasWelfare: Boolean,
        mToPayCallBack: (
            type: String,
            couponId: Long,
            activityId: Long,
            position: Int,
            amount: String,
            punishStr: String,
        ) -> Unit,
    ): PurchaseLiveDialog? {
        // A dialog still showing is returned as is; otherwise a new one replaces it, built with a
        // fresh mutable copy of the coupons.
        if (dialog?.isShow != true) {
            dialog = PurchaseLiveDialog.quickBuild(
                context,
                liveDetail,
                liveCouponList?.toMutableList(),
                hasWelfare,
                mToPayCallBack,
            )
        }
        return dialog
    }


    fun setData(liveDetail: Lives?) {
        if (liveDetail != null) {
            setVisible()
        } else {
            setInvisible()
        }

        // A null isSubscribe counts as not subscribed, so the follow button shows.
        liveDetail?.commentators?.get(0).also {
            bind.ivAvatar.loadUserAvatarDefaults(it?.avatar)
            bind.tvNickName.text = it?.nickname
            bind.tvFollow.setVisibleIf(!(it?.isSubscribe ?: false))
        }

        // The icon appears only for Chinese. A null liveDetail counts as status 0, and any status
        // other than Unstart, Going or Playback shows the finished icon.
        if (iLangProvider.isChinese()) {
            bind.ivMatchState.setVisible()
            val liveStatus = liveDetail?.liveStatus ?: 0
            if (liveStatus == LiveRoomStatus.Unstart.code) {
                bind.ivMatchState.setImageResource(R.drawable.base_ic_unstart)
            } else if (liveStatus == LiveRoomStatus.Going.code) {
                bind.ivMatchState.setImageResource(R.drawable.base_ic_living)
            } else if (liveStatus == LiveRoomStatus.Playback.code) {
                bind.ivMatchState.setImageResource(R.drawable.base_ic_playback)
            } else {
                bind.ivMatchState.setImageResource(R.drawable.base_ic_finish)
            }
        } else {
            bind.ivMatchState.setGone()
        }
    }


}
