/*
 * Shows three rank pages in a RankLayout pager linked to a TabLayout. bind() installs a
 * PagerAdapter. Each page inflates fragment_ranks and fills its list with at most five entries
 * from one of the ranks lists, chosen by the page's title. The third page also has two toggles
 * that switch its list between field and multiple. The tabs are attached after the adapter is set,
 * and touchListener is attached whether or not ranks is present.
 */
package kqiu.android.ui.entry.model

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.tabs.TabLayout
import garnenia.winpowerdata.R
import kqiu.android.model.entry.ComponentExpertRanks
import kqiu.android.widget.CollapseListener
import kqiu.android.widget.RankLayout

abstract class EntryModelRank : EpoxyModelWithHolder<EntryModelRank.RankHolder>() {

    var ranks: ComponentExpertRanks? = null
    var rankListener: RankSelectListener? = null
    var touchListener: CollapseListener? = null

    override fun bind(holder: RankHolder) {
        val list = ranks
        if (list != null) {
            // With three pages, a limit of 2 keeps both other pages alive from any position. The
            // third page's toggle choice therefore survives swiping away and back.
            holder.viewPager.offscreenPageLimit = 2
            holder.viewPager.adapter = object : PagerAdapter() {
                private val titles = listOf("命中率榜", "连红榜", "盈利率榜")
                override fun getCount() = titles.size
                override fun getPageTitle(position: Int): CharSequence = titles[position]
                // Each page's key object is its inflated View. That is why identity comparison
                // works here and destroyItem can cast the item back to View.
                override fun isViewFromObject(view: View, item: Any) = view == item
                override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                    container.removeView(item as View)
                }
                override fun instantiateItem(container: ViewGroup, position: Int): Any {
                    val inflater = LayoutInflater.from(container.context)
                    val view = inflater.inflate(R.layout.fragment_ranks, container, false)
                    val recyclerView = view.findViewById<RecyclerView>(R.id.list)
                    val toggleDouble: CheckedTextView = view.findViewById(R.id.toggleDouble)
                    val toggleSingle: CheckedTextView = view.findViewById(R.id.toggleSingle)
                    // Content is chosen by comparing title strings. If an entry in titles is
                    // renamed without changing these checks, that page's list gets no adapter.
                    if (titles[position] == "命中率榜") {
                        list.fieldHit?.let {
                            // take(5) caps a page at five rows, and shorter lists show every
                            // entry. The label string passed to RankAdapter differs between the
                            // two variants of the third page.
                            recyclerView.adapter = RankAdapter(it.take(5), "命中率榜", rankListener)
                        }
                    }
                    if (titles[position] == "连红榜") {
                        list.fieldStreak?.let {
                            recyclerView.adapter = RankAdapter(it.take(5), "连红榜", rankListener)
                        }
                    }
                    if (titles[position] == "盈利率榜") {
                        list.field?.let {
                            recyclerView.adapter = RankAdapter(it.take(5), "盈利率榜-单场", rankListener)
                        }
                        // The toggle for the multiple list is hidden, but keeps its space, when
                        // multiple is null or empty.
                        toggleDouble.visibility =
                            if (list.multiple.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                        // Each toggle click sets both check states explicitly, so only one is
                        // checked, and then swaps in a new adapter for its list.
                        toggleSingle.setOnClickListener {
                            toggleSingle.isChecked = true
                            toggleDouble.isChecked = false
                            list.field?.let {
                                recyclerView.adapter = RankAdapter(it.take(5), "盈利率榜-单场", rankListener)
                            }
                        }
                        toggleDouble.setOnClickListener {
                            toggleSingle.isChecked = false
                            toggleDouble.isChecked = true
                            list.multiple?.let {
                                recyclerView.adapter = RankAdapter(it.take(5), "盈利率榜-方案", rankListener)
                            }
                        }
                    }
                    // Under the PagerAdapter contract, instantiateItem adds the page to the
                    // container itself and returns the key object used by isViewFromObject.
                    container.addView(view)
                    return view
                }
            }
            // This runs after the adapter is set, so the tabs are built from getPageTitle for all
            // three pages.
            holder.tabLayout.setupWithViewPager(holder.viewPager)
        }
        touchListener?.let {
            holder.viewPager.setOnTouchingListener(it)
        }
    }

    /**
     * Looks up the tab strip and the pager by id when Epoxy binds the item view, before bind()
     * reads them.
     */
    class RankHolder : EpoxyHolder() {
        lateinit var tabLayout: TabLayout
        lateinit var viewPager: RankLayout
        override fun bindView(itemView: View) {
            tabLayout = itemView.findViewById(R.id.tabLayout)
            viewPager = itemView.findViewById(R.id.viewPager)
        }
    }
}
