/*
 * Renders one commentator cell for a video, showing free or paid styling, the first commentator's
 * avatar and all nicknames. A tap reports the cell's adapter position to the callback.
 */
package com.ft.garnenia.module_home.binder

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV4
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_extension.loadUserAvatarDefaults
import com.ft.garnenia.module_home.R
import com.ft.garnenia.module_home.bean.LiveCommentatorWarrper
import com.ft.garnenia.module_home.databinding.ItemLiveCommentatorBinding
import com.therouter.TheRouter

class LiveCommentatorBinder(var callback: (Int) -> Unit) :
    SLQuickItemBinderV4<LiveCommentatorWarrper, ItemLiveCommentatorBinding>() {

    /**
     * The provider is looked up through TheRouter on first access. If none is registered, that
     * access throws. It is only read in the free branch.
     */
    val iLangProvider: ILangProvider by lazy {
        TheRouter.get(ILangProvider::class.java)
            ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    }

    override fun ItemLiveCommentatorBinding.convert(
        item: LiveCommentatorWarrper,
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemLiveCommentatorBinding>
    ) {
        // videoPay 为 0 表示免费
        if (item.videoPay == 0) {
            tvCommentatorName.applyTextColor(KBColor.primary)
            slCommentatorRoot.setStrokeColor(KBSkinUtil.getColorValue(KBColor.primary))
            ivPayState.setVisibleIf(iLangProvider.isChinese())
            ivPayState.setImageResource(R.drawable.ic_live_free)
        } else {
            tvCommentatorName.applyTextColor(KBColor.warn)
            slCommentatorRoot.setStrokeColor(KBSkinUtil.getColorValue(KBColor.warn))
            ivPayState.setVisibleIf(true)
            ivPayState.setImageResource(R.drawable.ic_live_charge)

        }

        // The name is hidden when the commentator list is null or empty. Otherwise the nicknames
        // are joined, so A and B read "A | B".
        tvCommentatorName.setVisibleIf(!item.data.isNullOrEmpty())
        ivCommentatorAvatar.loadUserAvatarDefaults(item.data?.firstOrNull()?.avatar)
        tvCommentatorName.text = item.data?.joinToString(separator = " | ") {
            it.nickname.toString()
        }.orEmpty()

        root.onDefaultClick {
            // The position is read when the tap happens, so it reflects where the cell currently
            // sits in the adapter.
            callback(holder.absoluteAdapterPosition)
        }


    }
}
