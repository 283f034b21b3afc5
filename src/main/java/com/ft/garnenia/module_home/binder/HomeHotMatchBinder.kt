/*
 * Binds the hot-match section, which has a header showing the match count in red and a horizontal
 * list of match cards that ends in a "more" footer. Each bind builds a new anonymous adapter and
 * layout manager for the nested RecyclerView, loads the wrapper's data into it, and then appends
 * the footer. Both the header background and the footer open the more-hot-match page. Each card
 * opens the football match detail for its own match_id.
 */
package com.ft.garnenia.module_home.binder

import android.text.Html
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.adapter.SLBaseQuickAdapter
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.formatChatTime
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.lib_extension.loadTeamLogo
import com.ft.garnenia.module_home.R
import com.ft.garnenia.module_home.bean.HomeMoreHotMatchBean
import com.ft.garnenia.module_home.bean.HomeMoreHotMatchWarrper
import com.ft.garnenia.module_home.databinding.ItemChildHomeHotMatchBinding
import com.ft.garnenia.module_home.databinding.ItemHomeHotMatchBinding
import com.therouter.TheRouter

class HomeHotMatchBinder : SLQuickItemBinderV2<HomeMoreHotMatchWarrper, ItemHomeHotMatchBinding>() {
    override fun ItemHomeHotMatchBinding.convertItem(
        item: HomeMoreHotMatchWarrper
    ) {
        val binding = this
        // A null data list is counted as 0, so the header still shows a count.
        val text = "<font color='#FF0000'>${item.data?.size ?: 0}</font>场"
        binding.tvAllHotMatch.text = Html.fromHtml(text)

        binding.ivBg.onDefaultClick {
            TheRouter.build("native/home/more_hot_match")
                .navigation()
        }

        val adapter = object: SLBaseQuickAdapter<HomeMoreHotMatchBean, ItemChildHomeHotMatchBinding>(){
            override fun convert(
                holder: QuickViewBindingItemBinder.BinderVBHolder<ItemChildHomeHotMatchBinding>,
                item: HomeMoreHotMatchBean
            ) {
                holder.viewBinding.apply {
                    // match_time is multiplied by 1000 before formatting. For example,
                    // 1,700,000,000 becomes 1,700,000,000,000.
                    tvTerm.text = "${item.issue_num_show} ${item.competition_name} ${item.match_time.times(1000L).formatChatTime("yyyy/MM/dd HH:mm")}"
                    // The count view is shown only when schemes is positive, but its text is set
                    // in both cases.
                    if (item.schemes > 0) {
                        tvSchemeCount.setVisible()
                    } else {
                        tvSchemeCount.setGone()
                    }
                    tvSchemeCount.text = MLang.getDynamicString("recommended", item.schemes.toString())
                    tvLeftTeamName.text = item.home_team_name
                    tvRightTeamName.text = item.away_team_name
                    ivLeftTeamLogo.loadTeamLogo(item.home_team_logo)
                    ivRightTeamLogo.loadTeamLogo(item.away_team_logo)

                    root.onDefaultClick { 
                        TheRouter.build("native/football/match/detail")
                            .withLong("matchId", item.match_id)
                            .navigation()
                    }
                }
            }
        }

        // Horizontal scrolling inside the page; nested scrolling is turned off below so the list
        // does not take over the parent's scroll.
        binding.rvHotMatch.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false).apply {
            setAutoMeasureEnabled(true)
        }
        binding.rvHotMatch.adapter = adapter
        binding.rvHotMatch.setHasFixedSize(true)
        binding.rvHotMatch.isNestedScrollingEnabled = false 
        // A null data list is passed through as null, which leaves the card list empty apart from
        // the footer.
        adapter.setNewInstance(item.data?.toMutableList())
        // The footers are cleared first, so the adapter holds only the single "more" view added
        // below, at index 0.
        adapter.removeAllFooterView()

        TextView(context).apply {
            this.text = MLang.getString("More_competitions1")
            textSize = 12f
            setTextColor(getSkinColor(KBColor.subtitle))
            gravity = Gravity.CENTER
            setBackgroundResource(R.drawable.bg_home_hot_match)
            adapter.addFooterView(this, 0)

            (layoutParams  as LinearLayout.LayoutParams).apply {
                width = dpToPx(44)
                height = dpToPx(68)
                setMargins(dpToPx(8), 0, 0, 0)
                // The edited params are assigned back so the 44×68 dp size and the 8 dp left
                // margin take effect.
                layoutParams = this
            }

            // Same destination as the header background click.
            onDefaultClick { 
                TheRouter.build("native/home/more_hot_match").navigation()
            }
        }
    }
}
