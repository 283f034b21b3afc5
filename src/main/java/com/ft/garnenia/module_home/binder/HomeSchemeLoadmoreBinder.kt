/*
 * Renders the load-more row of the home scheme list: the wrapper's title is shown in the skin's
 * title color on a white background, and a tap anywhere on the row reports tab 2 through the
 * owner's callBack.
 */
package com.ft.garnenia.module_home.binder

import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.module_home.R
import com.ft.garnenia.module_home.bean.HomeSchemeLoadmoreWapper
import com.ft.garnenia.module_home.databinding.LayoutHomeSchemeLoadmoreBinding

class HomeSchemeLoadmoreBinder (var callBack: (tab: Int) -> Unit):
    SLQuickItemBinderV2<HomeSchemeLoadmoreWapper, LayoutHomeSchemeLoadmoreBinding>() {
    override fun LayoutHomeSchemeLoadmoreBinding.convertItem(
        item: HomeSchemeLoadmoreWapper
    ) {

        tvLoadMoreScheme.run {
            text = item.title
            applyTextColor(KBColor.title)
        }

        clSchemeRoot.setSolidColor(context.resources.getColor(R.color.white))
        // 跳转加载更多
        clSchemeRoot.onDefaultClick {
            callBack.invoke(2)
        }
    }
}
