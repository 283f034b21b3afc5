/*
 * Shows a wrapper's shortcut entries as one row inside the outer home list. Each bind builds a
 * fresh grid adapter, keeps only the first five entries, and gives the grid one column per entry
 * shown, up to five. Each cell shows a title and icon, and a click opens the entry's jump route
 * through TheRouter when one is set.
 */
package com.ft.garnenia.module_home.binder

import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLBaseQuickAdapter
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV4
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_extension.loadUserAvatarDefaults
import com.ft.garnenia.lib_extension.setupRecyclerViewWithDefaults
import com.ft.garnenia.module_home.bean.HomeKingKongBean
import com.ft.garnenia.module_home.bean.HomeKingKongWrapper
import com.ft.garnenia.module_home.databinding.ItemHomeKingkongBinding
import com.ft.garnenia.module_home.databinding.LayoutHomeKingkongBinding
import com.therouter.TheRouter

class HomeKingKongBinder :
    SLQuickItemBinderV4<HomeKingKongWrapper, LayoutHomeKingkongBinding>() {

    override fun LayoutHomeKingkongBinding.convert(
        item: HomeKingKongWrapper,
        holder: QuickViewBindingItemBinder.BinderVBHolder<LayoutHomeKingkongBinding>
    ) {
        val rvHomeKingKong = this.rvHomeKingKong

        // 最多 5 列
        val layoutManager = GridLayoutManager(rvHomeKingKong.context, if (item.datas.size > 5) 5 else item.datas.size)

        // A new adapter is made on each bind, so a rebind replaces the previous adapter instead of
        // updating it.
        val adapter = object : SLBaseQuickAdapter<HomeKingKongBean, ItemHomeKingkongBinding>() {
            override fun convert(
                holder: QuickViewBindingItemBinder.BinderVBHolder<ItemHomeKingkongBinding>,
                item: HomeKingKongBean
            ) {
                val viewBinding = holder.viewBinding
                viewBinding.tvKingKongName.applyTextColor(KBColor.primaryText)
                viewBinding.tvKingKongName.text = item.title
                viewBinding.ivKingKongIcon.loadUserAvatarDefaults(item.icon)
                viewBinding.root.onDefaultClick {
                    // Entries whose jump is null or empty can still be clicked, but the click does
                    // nothing.
                    if (!item.jump.isNullOrEmpty())
                        TheRouter.build(item.jump).navigation(context)
                }
            }
        }.apply {
            // This cap matches the column count, so the grid always holds one row. With 8 entries
            // it shows the first 5 in 5 columns; with 3 it shows all 3 in 3 columns.
            setNewInstance(if (item.datas.size > 5) item.datas.subList(0, 5) else item.datas)
        }


        rvHomeKingKong.setupRecyclerViewWithDefaults(
            adapter,
            layoutManager
        )
        rvHomeKingKong.isNestedScrollingEnabled = false

    }


}
