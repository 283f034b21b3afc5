/*
 * Binds one honor category card. It paints the card with the skin's card background and builds a
 * nested three-column grid of PlayerHonorInnerBinder cells from the category's honors. It then
 * titles the card with the category name and its honor count. A new list and adapter are created
 * on each bind, so no nested adapter is carried from one bound row to the next.
 */
package com.ft.garnenia.module_data.itembinder

import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV4
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_extension.setupRecyclerView
import com.ft.garnenia.module_data.bean.PlayerHonor
import com.ft.garnenia.module_data.bean.PlayerHonorListBean
import com.ft.garnenia.module_data.databinding.ItemPlayerHonorOuterBinding

class PlayerHonorOuterBinder :
    SLQuickItemBinderV4<PlayerHonorListBean, ItemPlayerHonorOuterBinding>() {

    override fun ItemPlayerHonorOuterBinding.convert(
        item: PlayerHonorListBean,
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemPlayerHonorOuterBinding>
    ) {
        val shapeDrawableBuilder = slHonorRoot.shapeDrawableBuilder
        shapeDrawableBuilder.setSolidColor(KBSkinUtil.getColorValue(KBColor.cardBg))
        shapeDrawableBuilder.intoBackground()

        tvHonorType.applyTextColor(KBColor.title)

        val list = ObservableAdapterList<Any>()

        val adapter = SLBaseBinderAdapter(list).apply {
            addItemBinder(PlayerHonor::class.java, PlayerHonorInnerBinder(), null)
        }

        rvHonor.setupRecyclerView(
            adapter,
            GridLayoutManager(context, 3)
        )

        // A null list is replaced by an empty one before setAll.
        list.setAll(
            if (item.list.isNullOrEmpty()) emptyList() else item.list!!
        )

        // Count example: honorTitle "League" with 5 honors gives "League X5"; a null or empty list
        // gives "League X0".
        tvHonorType.text = "${item.honorTitle} X${if (item.list.isNullOrEmpty()) 0 else item.list!!.size}"
    }
}
