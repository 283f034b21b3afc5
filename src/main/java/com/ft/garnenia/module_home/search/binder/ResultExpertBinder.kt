/*
 * Binds one expert row of the search results, with the skin colors, name, description, on-sale
 * badge, follow button and avatar. A ring animation behind the avatar runs only while the row is
 * attached to a window. Its attach listener is kept in root.tag, so each rebind of a reused view
 * removes the previous item's listener before adding its own. Taps are passed on to the two
 * constructor callbacks, and this binder changes no item state itself.
 */
package com.ft.garnenia.module_home.search.binder

import android.view.View
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.ext.setVisibleOrInvisible
import com.ft.garnenia.lib_extension.loadUserAvatar
import com.ft.garnenia.module_home.bean.SearchResultExpertBean
import com.ft.garnenia.module_home.databinding.ItemResultAnchorBinding

class ResultExpertBinder(
    var sourcePage: String,
    var followCallback: (SearchResultExpertBean) -> Unit,
    var clickCallBack: (isLiving: Boolean, profileId: Long, sourcePage: String) -> Unit
) : SLQuickItemBinderV2<SearchResultExpertBean, ItemResultAnchorBinding>() {
    override fun ItemResultAnchorBinding.convert(
        item: SearchResultExpertBean
    ) {
        // Colors are set again on every bind, so each row takes whatever values KBColor gives at
        // bind time.
        tvAnchorName.applyTextColor(KBColor.title)
        tvAnchorDes.applyTextColor(KBColor.subtitle)
        slOnSale.solidColor =
            KBSkinUtil.getColorValue(KBColor.danger, 0.15f)
        tvOnSaleNum.applySolidColor(KBSkinUtil.getColorValue(KBColor.danger))
        tvOnSaleTip.text = MLang.getString("On_sale")
        tvOnSaleTip.applyTextColor(KBColor.danger)


        // Only null and 0 hide the badge; any other count, negative included, shows it. For
        // example, an onSaleCount of 3 shows the badge with "3".
        if (item.onSaleCount == null || item.onSaleCount == 0) {
            slOnSale.setVisibleIf(false)
        } else {
            slOnSale.setVisibleIf(true)
        }

        tvAnchorName.text = item.nickname

        val description = item?.description
        // The text is still assigned when the view is hidden, so a reused view never keeps the
        // previous item's description.
        tvAnchorDes.setVisibleIf(!description.isNullOrEmpty())
        tvAnchorDes.text = item.description
        // Only isFocus == 1 gives the followed style: primary color at 0.5f with the add icon
        // hidden. A null or any other value shows the follow prompt. Both branches set every
        // property, so a reused row carries no state over.
        if (item.isFocus != null && item.isFocus == 1) {
            llFollow.shapeDrawableBuilder.setSolidColor(
                KBColor.primary.getSkinColor(0.5f)
            ).intoBackground()
            ivAdd.setVisibleIf(false)
            tvFollow.text = MLang.getString("Already_followed")
        } else {
            llFollow.shapeDrawableBuilder.setSolidColor(
                KBColor.primary.getSkinColor()
            ).intoBackground()
            ivAdd.setVisibleIf(true)
            tvFollow.text = MLang.getString("focuson")
        }
        ivAnchorAvatar.loadUserAvatar(item.avatar)
        tvOnSaleNum.text = (item.onSaleCount ?: 0).toString()

        // The listener of the previously bound item is kept in the root tag
        if (root.tag != null) {
            root.removeOnAttachStateChangeListener(
                root.tag as View.OnAttachStateChangeListener
            )
        }
        // The listener captures this item. On attach it plays the ring only when isLiving == 1,
        // and on detach it always stops and hides it.
        val listener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (item.isLiving == null || item.isLiving != 1) {
                    slAnchorAvatarBg.cancelAnimation()
                    slAnchorAvatarBg.setVisibleOrInvisible(false)
                } else {
                    slAnchorAvatarBg.setVisibleOrInvisible(true)
                    slAnchorAvatarBg.setAnimation("expert_head.json")
                    slAnchorAvatarBg.playAnimation()
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                slAnchorAvatarBg.cancelAnimation()
                slAnchorAvatarBg.setVisibleOrInvisible(false)
            }

        }
        // The reset clears any ring left from the previous item. Adding a listener does not fire
        // it for a view that is already attached, so in that case the ring stays hidden until the
        // next attach.
        slAnchorAvatarBg.cancelAnimation()
        slAnchorAvatarBg.setVisibleOrInvisible(false)
        root.addOnAttachStateChangeListener(listener)
        // The tag is how the next bind finds this listener and removes it.
        root.tag = listener

        // The whole item goes to the caller. The follow look changes only when the item is bound
        // again with a new isFocus.
        llFollow.onDefaultClick {
            followCallback.invoke(item)
        }
        root.onDefaultClick {
            // Only isLiving == 1 counts as live, and a null id is sent as 0L.
            clickCallBack.invoke(item.isLiving == 1, item.id ?: 0L, sourcePage)
        }
    }
}
