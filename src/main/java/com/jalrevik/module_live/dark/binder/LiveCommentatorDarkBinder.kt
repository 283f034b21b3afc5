/*
 * Renders one commentator card in a list that is dark themed. The card's colour scheme depends on
 * whether the video is free or paid. All commentator nicknames are joined into one label, and the
 * first commentator's avatar is shown. Taps are passed to the callback given to the constructor,
 * along with the row's adapter position.
 */
package com.jalrevik.module_live.dark.binder

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.module_live.dark.bean.LiveCommentatorDarkWarrper
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV4
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_extension.loadUserAvatarDefaults
import com.ft.garnenia.module_live.R
import com.ft.garnenia.module_live.databinding.ItemLiveCommentatorDrakBinding
import com.therouter.TheRouter

/*
*
*   主播 item 的界面
*
* */

class LiveCommentatorDarkBinder(callback:(position:Int)->Unit)
    : SLQuickItemBinderV4<LiveCommentatorDarkWarrper, ItemLiveCommentatorDrakBinding>() {

    /**
     * Declared as a var, so the owner can swap it after construction. The click handler reads the
     * current value at the moment of the tap.
     */
    var clickListener:(index:Int)->Unit = callback


    /**
     * Resolved on first access, which is the first free item bound. Binding throws if no
     * ILangProvider is registered with TheRouter.
     */
    val iLangProvider by lazy {
        TheRouter.get(ILangProvider::class.java) ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    }

    override fun ItemLiveCommentatorDrakBinding.convert(
        item: LiveCommentatorDarkWarrper,
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemLiveCommentatorDrakBinding>
    ) {

        // A videoPay of 0 means free, and any other value is treated as paid. Colour, stroke and
        // icon are set in both branches, so a recycled view never keeps the other state.
        if (item.videoPay == 0) {
            tvCommentatorName.applyTextColor(KBColor.assistant1)
            slCommentatorRoot.setStrokeColor(KBSkinUtil.getColorValue(KBColor.assistant1))
            // The free icon shows only when the language provider reports Chinese, while the paid
            // icon is always shown.
            ivPayState.setVisibleIf(iLangProvider.isChinese())
            ivPayState.setImageResource(R.drawable.ic_live_free)
        } else {
            tvCommentatorName.applyTextColor(KBColor.warn)
            slCommentatorRoot.setStrokeColor(KBSkinUtil.getColorValue(KBColor.warn))
            ivPayState.setVisibleIf(true)
            ivPayState.setImageResource(R.drawable.ic_live_charge)
        }

        // A null or empty list hides the name label. In that case the avatar loader receives null.
        tvCommentatorName.setVisibleIf(item.data.isNullOrEmpty().not())
        ivCommentatorAvatar.loadUserAvatarDefaults(item.data?.getOrNull(0)?.avatar)

        // For example, the nicknames A, B and C become "A | B | C". The separator is skipped after
        // the last index, so a single commentator gives just "A".
        val strCommentator = StringBuilder().apply {
            item.data?.forEachIndexed { index, commentatorMapper ->
                append(commentatorMapper.nickname)
                if (index != item.data.lastIndex) append(" | ")
            }
        }
        tvCommentatorName.text = strCommentator.toString()

        // The position is read when the tap happens, not when the row is bound, so it still
        // matches after items above it are inserted or removed.
        root.onDefaultClick {
            clickListener.invoke(holder.absoluteAdapterPosition)
        }
    }
}
