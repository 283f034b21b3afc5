/*
 * Binds one anchor card: avatar, bold name, a follow button whose colors, text and plus icon
 * depend on the follow state, and two tap targets. A tap on the follow button hands the whole
 * AnchorBean to callback; a tap anywhere else on the card hands the anchor id with fixed source
 * labels to onExpertClick. All colors are read from the skin palette at bind time.
 */
package com.ft.garnenia.module_home.binder

import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.Log
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.com_skin.provider.createGradientDrawable
import com.ft.garnenia.com_skin.provider.setTintedImageDrawable
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV4
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_extension.loadUserAvatarDefaults
import com.ft.garnenia.module_home.R
import com.ft.garnenia.module_home.bean.AnchorBean
import com.ft.garnenia.module_home.databinding.ItemHomeHotAnchorBinding

class HomeHotAnchorSubBinder(
    var callback: (AnchorBean) -> Unit,
    var onExpertClick: (Long, String, String) -> Unit,
) : SLQuickItemBinderV4<AnchorBean, ItemHomeHotAnchorBinding>() {

    /**
     * Every style, text and listener is set again on each call because holders are reused for
     * other anchors.
     */
    override fun ItemHomeHotAnchorBinding.convert(
        item: AnchorBean,
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemHomeHotAnchorBinding>
    ) {
        tvAnchorName.applyTextColor(KBColor.title)
        tvFollowAnchor.typeface = Typeface.DEFAULT_BOLD
        viewLine.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
        sclTopContentInner.setGradientDrawable(
            createGradientDrawable(KBColor.gradient2, GradientDrawable.Orientation.TOP_BOTTOM)
        )
        tvAnchorName.typeface = Typeface.DEFAULT_BOLD
        ivAnchorAvatar.loadUserAvatarDefaults(item.anchorAvatar)
        Log.i("ivAnchorAvatar", "convert: ${item.anchorAvatar}")
        tvAnchorName.text = item.anchorName
        // The listener captures this call's item, replacing the one set when the holder showed
        // another anchor.
        slFollowAnchor.onDefaultClick {
            callback(item)
        }
        // Comparing with true makes a null isSubscribe show the not-followed look.
        if (item.isSubscribe == true) {
            val primary = KBSkinUtil.getColorValue(KBColor.subtitle)
            // Already followed shows a 50% alpha subtitle fill with white text and no plus icon.
            slFollowAnchor.setSolidColor(ColorUtils.setAlphaComponent(primary, 0.5f))
            tvFollowAnchor.text = MLang.getString("Already_followed")
            tvFollowAnchor.setTextColor(context.resources.getColor(R.color.white))
            ivAdd.setVisibleIf(false)
        } else {
            val warn = KBSkinUtil.getColorValue(KBColor.warn)
            // Not followed shows a 20% alpha warn fill, full warn-colored text and a visible plus
            // icon.
            slFollowAnchor.setSolidColor(ColorUtils.setAlphaComponent(warn, 0.2f))
            tvFollowAnchor.text = MLang.getString("focuson")
            tvFollowAnchor.applyTextColor(KBColor.warn)
            ivAdd.setVisibleIf(true)
            val drawable = context.resources.getDrawable(com.ft.garnenia.lib_base.R.drawable.ic_base_warn_add)
            // SRC_IN recolors the plus drawable entirely in the warn color.
            ivAdd.setTintedImageDrawable(drawable, KBColor.warn, PorterDuff.Mode.SRC_IN)
        }
        root.onDefaultClick {
            // A null anchorId is sent as 0L; the two strings are fixed labels naming the home page
            // and hot-live tab as the source.
            onExpertClick((item.anchorId ?: 0L), "首页", "热门直播")
        }
    }
}
