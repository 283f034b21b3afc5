/*
 * Binds one scheme list row: the title, optionally led by a star badge picked from the highest
 * match confidence; a nested list of the item's matches; and taps that open the scheme detail
 * route with the item's id. The language provider is fetched lazily through TheRouter. It picks
 * the five-star badge artwork and chooses between the two match adapters. Each bind builds a fresh
 * nested adapter, attaches it to the row's RecyclerView and then fills it with the matches.
 */
package com.ft.garnenia.lib_base.scheme.binder

import android.text.SpannableString
import android.text.style.ImageSpan
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.R
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV4
import com.ft.garnenia.lib_base.bean.Matche
import com.ft.garnenia.lib_base.bean.SchemeListItemBean
import com.ft.garnenia.lib_base.databinding.ItemSchemeExpertOnsaleBinding
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.scheme.adapter.SchemeMatchAdapter
import com.ft.garnenia.lib_base.scheme.adapter.SchemeMatchForeignAdapter
import com.ft.garnenia.lib_extension.setupRecyclerViewWithDefaults
import com.therouter.TheRouter

class SchemeExpertOnsaleBinder : SLQuickItemBinderV4<SchemeListItemBean, ItemSchemeExpertOnsaleBinding>() {
    /**
     * Resolved on first access, which is the first bind; if TheRouter has no ILangProvider
     * registered, that bind throws instead of rendering.
     */
    val iLangProvider: ILangProvider by lazy {
        TheRouter.get(ILangProvider::class.java)
            ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    }

    override fun ItemSchemeExpertOnsaleBinding.convert(
        item: SchemeListItemBean,
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemSchemeExpertOnsaleBinding>
    ) {
        val binding = this
        binding.tvSchemeTitle.applyTextColor(KBColor.title)

        // The highest positive confidence among the matches decides the star badge before the title
        val max = item.matches?.maxByOrNull { it.confidence?:0 }?.confidence?:-1
        when (max) {
             5 -> {
                 ContextCompat.getDrawable(context,if(iLangProvider.isChinese()) R.drawable.ic_scheme_five_star_recommend else R.drawable.ic_scheme_five_star_recommend_forigen)?.also {
                     // ImageSpan sizes the image from the drawable's bounds, so the badge is fixed
                     // at 54 by 16 dp before it goes into the span.
                     it.setBounds(0, 0, 54.dpToPx(), 16.dpToPx())

                     // The span covers only index 0, so the first space is drawn as the badge and
                     // the second space keeps the title apart from it.
                     val spannableString = SpannableString("  ${item.title.orEmpty()}")
                     spannableString.setSpan(
                         ImageSpan(it, ImageSpan.ALIGN_CENTER),
                         0,
                         1,
                         SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                     )
                     binding.tvSchemeTitle.text = spannableString
                 }
             }
             6 -> {
                 ContextCompat.getDrawable(context, R.drawable.ic_scheme_six_star_recommend)?.also {
                     it.setBounds(0, 0, 54.dpToPx(), 16.dpToPx())
                     val spannableString = SpannableString("  ${item.title.orEmpty()}")
                     spannableString.setSpan(
                         ImageSpan(it, ImageSpan.ALIGN_CENTER),
                         0,
                         1,
                         SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                     )
                     binding.tvSchemeTitle.text = spannableString
                 }

             }
            else -> {
                // Any maximum other than 5 or 6, including the -1 fallback, shows the title with
                // no badge.
                binding.tvSchemeTitle.text = item.title.orEmpty()
            }
        }

        // Visibility is set in both branches because rows are reused, so a row without matches
        // must hide a list left over from an earlier item.
        if (item.matches.isNullOrEmpty()) {
            binding.rvMatchList.setVisibleIf(false)
        } else {
            binding.rvMatchList.setVisibleIf(true)
            // The language decides between the two adapters, and both receive the item's category,
            // which falls back to 1 when it is null.
            val adapter: BaseQuickAdapter<Matche, BaseViewHolder> = if(iLangProvider.isChinese()){
                    SchemeMatchAdapter(item.category?:1)
                }else{
                    SchemeMatchForeignAdapter(item.category?:1)
                }
            binding.rvMatchList.setupRecyclerViewWithDefaults(
                adapter = adapter,
                itemDecoration = object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: android.graphics.Rect,
                        view: android.view.View,
                        parent: androidx.recyclerview.widget.RecyclerView,
                        state: androidx.recyclerview.widget.RecyclerView.State
                    ) {
                        val holder =
                            parent.getChildViewHolder(view) ?: return
                        val position = holder.adapterPosition
                        val viewType = holder.itemViewType
                        // Every match row gets an 8 dp top gap, including the first one.
                        outRect.top = 8.dpToPx()
                    }
                },
            )
            // The adapter is filled only after it has been attached to the RecyclerView by the
            // setup call above.
            adapter.setList(item.matches)
        }

        // Tapping the inner view or the whole row opens the same detail route, and a null id is
        // sent as 0.
        binding.view.onDefaultClick { 
            TheRouter
                .build("flutter/scheme/SchemeDetailPage")
                .withLong("id", item.id?:0L)
                .navigation()
        }

        binding.root.onDefaultClick {
            TheRouter
                .build("flutter/scheme/SchemeDetailPage")
                .withLong("id", item.id?:0L)
                .navigation()
        }
    }
}
