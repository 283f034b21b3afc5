/*
 * Renders a home-page news section: the header is styled by MarkUtils.isBasicMark, and the item's
 * NewsBean rows go into a nested list that is rebuilt on every bind and cannot scroll vertically.
 * The "more" link routes to the news list page.
 */
package com.ft.garnenia.module_home.binder

import android.graphics.Typeface
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setDrawableLeft
import com.ft.garnenia.lib_extension.setupRecyclerViewWithDefaults
import com.ft.garnenia.lib_util.MarkUtils
import com.ft.garnenia.module_home.R
import com.ft.garnenia.module_home.bean.NewsBean
import com.ft.garnenia.module_home.bean.NewsWarrper
import com.ft.garnenia.module_home.databinding.LayoutHomeNewsBinding
import com.ft.garnenia.module_home.news.cell.NewsListItemBinder
import com.therouter.TheRouter

class HomeNewsBinder: SLQuickItemBinderV2<NewsWarrper, LayoutHomeNewsBinding>() {
    override fun LayoutHomeNewsBinding.convertItem(item: NewsWarrper) {
        tvHotNewsTip.typeface = Typeface.DEFAULT_BOLD
        tvAllNews.applyTextColor(KBColor.content)
        tvHotNewsTip.text = item.title
        // Both branches set the tip's colour and its left drawable, so a recycled view never keeps
        // the other mode's styling: title colour with no icon, or primary colour with the hot-news
        // icon.
        if (MarkUtils.isBasicMark()) {
            tvHotNewsTip.applyTextColor(KBColor.title)
            tvHotNewsTip.setDrawableLeft(null)
        } else {
            tvHotNewsTip.applyTextColor(KBColor.primary)
            tvHotNewsTip.setDrawableLeft(context.resources.getDrawable(R.drawable.ic_home_hot_news_icon))
        }
        // A new list and adapter are made on each bind, and item.data is added only after the
        // RecyclerView has been set up with this adapter.
        val dataList = ObservableAdapterList<Any>()
        val adapter = SLBaseBinderAdapter(dataList)
        adapter.addItemBinder(NewsBean::class.java, NewsListItemBinder(), null)
        // Vertical scrolling and nested scrolling are switched off, so vertical drags on the rows
        // are left to the enclosing home list.
        rvHotNews.setupRecyclerViewWithDefaults(adapter, object : LinearLayoutManager(rvHotNews.context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        })
        rvHotNews.setNestedScrollingEnabled(false)
        dataList.addAll(item.data)

        tvAllNews.text = MLang.getString("more_news")
        tvAllNews.onDefaultClick {
            TheRouter.build("native/common/news/list").navigation()
        }
    }
}
