/*
 * Binds a chat gift message row: the sender name, role mark and gift text are set on bind, while
 * the gift image loads later through Glide. The constructor lambda supplies the live detail on
 * each bind to decide whether the sender is the current anchor.
 */
package com.ft.garnenia.module_match.detail.football_detail.live.cell

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV3
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.module_match.bean.Lives
import com.ft.garnenia.module_match.databinding.MatchItemChatRoomGiftMsgBinding
import com.ft.garnenia.module_match.im.bean.ImMsgInfo

class ChatRoomGiftMsgBinder(private val fetchLiveDetail: () -> Lives?) :
    SLQuickItemBinderV3<ChatRoomGiftMsgWrapper, MatchItemChatRoomGiftMsgBinding>({ item ->
        val info = item.rawMsgValue.info ?: ImMsgInfo()
        /**
         * A null live detail counts as not the anchor, so the row falls through to the vip or
         * plain-user branch.
         */
        val curAnchor = fetchLiveDetail()?.checkIsCurAnchor(item.rawMsgValue.memberId) ?: false
        val titleColor = KBColor.title.getSkinColor()

        llGiftContent.shapeDrawableBuilder.apply {
            setSolidColor(KBColor.primary.getSkinColor(0.05f))
        }.intoBackground()

        /**
         * The user name, marks and gift text are set on bind; the gift image is set when it loads.
         */
        tvUser.text = displayNickName(info.nickName, curAnchor)

        //标签
        if (curAnchor) {
            //主播
            ivAnchorMark.setVisible()
            // Each branch sets both marks, so a recycled row keeps no stale mark; anchor is tested
            // first, so it outranks vip.
            ivVipMark.setGone()
            tvUser.applyTextColor(KBColor.warn)
        } else if (item.rawMsgValue.isVip) {
            //vip
            ivAnchorMark.setGone()
            ivVipMark.setVisible()
            tvUser.setTextColor(0xFF652B00.toInt())
        } else {
            //普通用户
            ivAnchorMark.setGone()
            ivVipMark.setGone()
            tvUser.setTextColor(KBColor.primary.getSkinColor())
        }

        tvGiftName.setText(MLang.getString("Send") + " " + info.rewardName)
        tvGiftName.setTextColor(titleColor)
        tvGiftCount.text = "x${info.count}"
        tvGiftCount.setTextColor(0xFFE73125.toInt())
        /**
         * The count shows only above one: a count of 3 shows "x3", and a count of 1 hides the
         * label.
         */
        if (info.count > 1) {
            tvGiftCount.setVisible()
        } else {
            tvGiftCount.setGone()
        }
        tvGiftCount.setTextColor(titleColor)

        /**
         * Clearing the image and tagging the view with this URL lets a late load for a previous
         * message be recognized and dropped.
         */
        ivGiftImg.setImageDrawable(null)
        ivGiftImg.tag = info.rewardUrl
        Glide.with(tvUser.context)
            .asBitmap()
            .load(info.rewardUrl)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // A recycled view that is now tagged with another URL skips this bitmap.
                    if (ivGiftImg.tag != info.rewardUrl) return
                    // The bitmap is scaled to a 32dp square whatever its source aspect ratio.
                    val size = 32.dpToPx()
                    val originGreatBmp = Bitmap.createScaledBitmap(resource, size, size, true)
                    ivGiftImg.setImageBitmap(originGreatBmp)
                }
            })
    })
