/*
 * Binds each live room row of the match detail screen: up to two overlapping commentator avatars
 * with their names, a pay mark chosen by language, a live animation or a video icon by status, and
 * a highlight for the selected room. The list is shared with the activity, and a click moves the
 * single selection to the tapped room, records its id on the activity and tells the chat room
 * fragment.
 */
package com.ft.garnenia.module_match.detail

import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.blankj.utilcode.util.ColorUtils
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.adapter.SLSimpleQuickAdapter
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setMarginsDp
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.lib_extension.hideView
import com.ft.garnenia.lib_extension.loadUserAvatarDefaults
import com.ft.garnenia.lib_extension.showView
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.bean.LiveRoomStatus
import com.ft.garnenia.module_match.bean.Lives
import com.ft.garnenia.module_match.databinding.MatchItemLiveRoomItemBinding
import com.ft.garnenia.module_match.databinding.MatchLayoutLiveAvatarBinding

class LiveListAdapter(private val list: List<Lives>, private val activity: AbstractMatchDetailActivityV2<*>) :
    SLSimpleQuickAdapter<Lives, MatchItemLiveRoomItemBinding>(list as MutableList<Lives>) {

    override fun MatchItemLiveRoomItemBinding.convert(item: Lives) {
        //主播
        llAvatar.removeAllViews()
        // Caps the avatar count at two, and null commentators count as zero: sizes 0, 1 and 3 give
        // 0, 1 and 2.
        val avatarList = if ((item.commentators?.size ?: 0) < 2) item.commentators?.size ?: 0 else 2
        item.commentators?.subList(0, avatarList!!)?.forEachIndexed { index, s ->
            val view = LayoutInflater.from(context).inflate(R.layout.match_layout_live_avatar, null, true)
            val avatarBind = MatchLayoutLiveAvatarBinding.bind(view)
            val layoutParams = LinearLayout.LayoutParams(20.dpToPx(), 20.dpToPx())
            avatarBind.ivAvatar.layoutParams = layoutParams
            avatarBind.ivAvatar.loadUserAvatarDefaults(s.avatar)
            if (index > 0) {
                // A negative left margin makes each later avatar overlap the previous one by 6dp.
                avatarBind.ivAvatar.setMarginsDp(-6, 0, 0, 0)
            } else {
                // Raises the first avatar so it draws above the second one, which overlaps it.
                avatarBind.ivAvatar.elevation = 0.5f
            }
            llAvatar.addView(view)
        }
        val name = StringBuilder()
        // One commentator shows the full nickname, cut off with an ellipsis. Otherwise each name
        // is trimmed to four characters and joined by |, so Alexander and Bo give Alex|Bo, and
        // zero commentators give an empty name.
        if (avatarList == 1) {
            name.append(item.commentators?.firstOrNull()?.nickname)
            tvNickName.ellipsize = TextUtils.TruncateAt.END
        } else {
            item.commentators?.subList(0, avatarList!!)
                ?.forEachIndexed { index, commentator ->
                    val subName = if (commentator.nickname.length > 4) commentator.nickname.substring(
                        0,
                        4
                    ) else commentator.nickname
                    name.append(subName)
                    if (index < avatarList - 1) {
                        name.append("|")
                    }
                }
            tvNickName.ellipsize = null
        }
        tvNickName.text = name.toString()
        //直播间付费标识
        flPay.setGone()
        ivPayMark.setGone()
        if (activity.iLangProvider.isChinese()) {
            if (item.videoPay == 1) {
                flPay.setVisible()
            } else {
                flPay.setGone()
            }
        } else {
            if (item.videoPay == 1) {
                ivPayMark.setVisible()
            } else {
                ivPayMark.setGone()
            }
        }
        // Stops any animation left over from a recycled row before deciding whether this room is
        // live.
        liveAnimationView.cancelAnimation()
        if (item.liveStatus == LiveRoomStatus.Going.code) {
            liveAnimationView.showView()
            ivVideo.hideView()
            liveAnimationView.playAnimation()
        } else {
            liveAnimationView.hideView()
            ivVideo.showView()
        }
        val gradientDrawable = GradientDrawable()
        gradientDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        // Selected rows get a tinted gradient and the skin's primary stroke; other rows stay plain
        // white.
        if (item.isSelect == true) {
            gradientDrawable.colors = intArrayOf(
                ColorUtils.string2Int("#FFFFFFFF"), ColorUtils.string2Int("#FFCDD8FF")
            )
            flContainer.setGradientDrawable(gradientDrawable)
            clContainer.setStrokeColor(KBSkinUtil.getColorValue(KBColor.primary))
        } else {
            gradientDrawable.colors =
                intArrayOf(ColorUtils.string2Int("#FFFFFFFF"), ColorUtils.string2Int("#FFFFFFFF"))
            flContainer.setGradientDrawable(gradientDrawable)
            clContainer.setStrokeColor(ColorUtils.string2Int("#ffffff"))
        }
        // 直播间点击事件
        clContainer.onDefaultClick {
            // Tapping the room that is already selected returns early, so showLiveInfo is not
            // called again for it.
            if (item.isSelect) {
                return@onDefaultClick
            }
            list.forEach { bean -> bean.isSelect = false }
            item.isSelect = true
            activity.lastLiveId = item.id
            // Redraws every row because the old selection's highlight also has to clear.
            notifyDataSetChanged()
            activity.chatRoomFragment?.showLiveInfo(item)
        }
    }
}
