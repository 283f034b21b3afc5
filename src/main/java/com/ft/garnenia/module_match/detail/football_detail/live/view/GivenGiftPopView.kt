/*
 * Shows a gift-sent banner with avatar, VIP mark, gift animation, sender name and the gift count
 * drawn as digit images. init applies the fixed label, gradient and text colours once. setData
 * fills in each message and rebuilds the digit row, so one instance can be reused.
 */
package com.ft.garnenia.module_match.detail.football_detail.live.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.loadFileSvga
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.lib_extension.loadUserAvatarDefaults
import com.ft.garnenia.module_match.GiftFileTools
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.databinding.ViewGivenGiftPopBinding
import com.ft.garnenia.module_match.detail.bean.GiftNumberType
import com.ft.garnenia.module_match.im.bean.ImMsgInfo

class GivenGiftPopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val bind: ViewGivenGiftPopBinding =
        ViewGivenGiftPopBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_given_gift_pop, this, true))

    init {
        setupViews()
    }

    private fun setupViews() {
        bind.tvGiven.text = MLang.getString("Send")
        GradientDrawable().also {
            it.orientation = GradientDrawable.Orientation.LEFT_RIGHT
            it.gradientType = GradientDrawable.LINEAR_GRADIENT;
            it.colors = intArrayOf(Color.parseColor("#FFFFB05F"), Color.parseColor("#FFFFF4E8"))
        }.also {
            bind.llMessage.setGradientDrawable(it)
        }
        bind.tvNickName.applyTextColor(KBColor.content)
        bind.tvGiven.applyTextColor(KBColor.warn)
    }


    fun setData(msgInfo: ImMsgInfo) {
        bind.ivAvatar.loadUserAvatarDefaults(msgInfo.avatar)
        if (msgInfo.extIsVip) {
            bind.ivVipMark.setVisible()
        } else {
            bind.ivVipMark.setGone()
        }
        // The animation file path is looked up by the gift's sku, so the sku alone decides which
        // animation plays.
        loadFileSvga(context, bind.svgaImageView, GiftFileTools.getPreGiftFilePath(bind.ivAvatar.context, "${msgInfo.sku}"))
        // Names longer than 6 characters become the first 6 plus "... ".
        bind.tvNickName.text = if (msgInfo.nickName.length > 6) {
            msgInfo.nickName.substring(0, 6) + "... "
        } else {
            msgInfo.nickName
        }
        bind.tvNickName.setTextColor(if (msgInfo.extIsVip) 0xFF652B00.toInt() else 0xFF505560.toInt())
        // The count is capped at 9999 and split into decimal digit characters, so 42 gives '4','2'
        // and 12345 gives four '9's.
        Math.min(msgInfo.giftTotalCount(), 9999).toString().toCharArray().also {

            // Clearing first stops digits from an earlier setData call from piling up.
            bind.llContainer.removeAllViews()
            for (index in it.indices) {
                // Each digit character is mapped to its drawable through GiftNumberType, and every
                // image is 30dp high with its width taken from the drawable.
                val drawable: Drawable = resources.getDrawable(GiftNumberType.queryByValue(it[index]).res)
                val imageView = ImageView(context)
                imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dpToPx(30))
                imageView.setImageDrawable(drawable)
                bind.llContainer.addView(imageView)
            }
        }
    }
}
