/*
 * A bottom-sheet dialog that shows full expert leaderboards in three ViewPager pages with matching
 * tabs. Factory.newInstance stores a ComponentExpertRanks and a source string in the arguments.
 * onViewCreated reads the ranks back and builds each page's list with RankAdapter. A row click
 * reaches this fragment's onRankClick, which forwards to the listener passed to setListener and
 * then closes the dialog. The listener is held only in a field, so setListener has to be called on
 * the instance that is shown.
 */
package kqiu.android.ui.entry.rank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import garnenia.winpowerdata.R
import kqiu.android.model.entry.ComponentExpertRank
import kqiu.android.model.entry.ComponentExpertRanks
import kqiu.android.ui.entry.model.RankAdapter
import kqiu.android.ui.entry.model.RankClickListener
import kqiu.android.widget.bottomsheet.ViewPagerBottomSheetDialogFragment

class RankMoreFragment : ViewPagerBottomSheetDialogFragment(), RankClickListener {

    companion object Factory {
        fun newInstance(data: ComponentExpertRanks, source: String): RankMoreFragment {
            return RankMoreFragment().apply {
                // The ranks must be Parcelable to go into the bundle. The key must match the one
                // read in onViewCreated.
                arguments = bundleOf("args_ranks" to data, "args_source" to source)
            }
        }
    }

    private var listener: RankClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_rank_more, container, false)
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    fun setListener(listener: RankClickListener?): RankMoreFragment {
        this.listener = listener
        return this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the arguments or the ranks are missing, no pager adapter or tabs are set up, but the
        // dismiss button below is still wired.
        arguments?.getParcelable<ComponentExpertRanks>("args_ranks")?.run {
            // With three pages, a limit of 2 keeps every page alive once created, so the
            // single/multiple toggle on the profit page keeps its state while swiping.
            requireView().findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = 2
            requireView().findViewById<ViewPager>(R.id.viewPager).adapter =
                object : PagerAdapter() {
                    // These strings serve as both tab labels and the keys compared in
                    // instantiateItem; renaming one here without updating the comparisons leaves
                    // that page empty.
                    private val titles: MutableList<String> =
                        arrayListOf(
                            "命中率榜",
                            "连红榜",
                            "盈利率榜"
                        )

                    override fun getCount(): Int {
                        return titles.size
                    }

                    override fun getPageTitle(position: Int): CharSequence {
                        return titles[position]
                    }

                    // A page whose list is null gets a RecyclerView with no adapter and therefore
                    // shows nothing.
                    override fun instantiateItem(container: ViewGroup, position: Int): Any {
                        val v = LayoutInflater.from(container.context)
                            .inflate(R.layout.fragment_ranks, container, false)

                        val recyclerView: RecyclerView = v.findViewById(R.id.list)
                        val singleToggle: CheckedTextView = v.findViewById(R.id.toggleSingle)
                        val doubleToggle: CheckedTextView = v.findViewById(R.id.toggleDouble)

                        if (titles[position] == "命中率榜") {
                            allFieldHit?.run {
                                recyclerView.adapter =
                                    RankAdapter(this, "命中率榜", this@RankMoreFragment)
                            }
                        }

                        if (titles[position] == "连红榜") {
                            allFieldStreak?.run {
                                recyclerView.adapter =
                                    RankAdapter(this, "连红榜", this@RankMoreFragment)
                            }
                        }

                        // The profit page starts with the single-match list. The toggles' initial
                        // checked state comes from the layout, not from this code.
                        if (titles[position] == "盈利率榜") {
                            allField?.run {
                                recyclerView.adapter = RankAdapter(
                                    this,
                                    "盈利率榜-单场",
                                    this@RankMoreFragment
                                )
                            }

                            // When the multiple list is null or empty, the toggle is hidden but
                            // still takes up space, so it cannot be tapped.
                            doubleToggle.visibility =
                                if (allMultiple.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE

                            // Each tap builds a new RankAdapter, so the list scrolls back to the
                            // top even when the same toggle is tapped again.
                            singleToggle.setOnClickListener {
                                singleToggle.isChecked = true
                                doubleToggle.isChecked = false
                                allField?.run {
                                    recyclerView.adapter = RankAdapter(
                                        this,
                                        "盈利率榜-单场",
                                        this@RankMoreFragment
                                    )
                                }
                            }
                            doubleToggle.setOnClickListener {
                                singleToggle.isChecked = false
                                doubleToggle.isChecked = true
                                // If allMultiple is null, the checked states still switch but the
                                // single list stays on screen.
                                allMultiple?.run {
                                    recyclerView.adapter =
                                        RankAdapter(
                                            this,
                                            "盈利率榜-方案",
                                            this@RankMoreFragment
                                        )
                                }
                            }
                        }
                        // PagerAdapter contract: the page view is added to the container and
                        // returned as its own key, which isViewFromObject and destroyItem then
                        // rely on.
                        container.addView(v)
                        return v
                    }

                    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                        container.removeView(obj as View)
                    }

                    override fun isViewFromObject(view: View, o: Any): Boolean {
                        return view == o
                    }
                }

            requireView().findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object :
                ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    updatePage(requireView().findViewById(R.id.viewPager))
                }
            })
            // Runs after the adapter is set, so the tabs are built from getPageTitle and kept in
            // sync with swipes.
            requireView().findViewById<TabLayout>(R.id.tabLayout)
                .setupWithViewPager(requireView().findViewById(R.id.viewPager))
        }

        // Wired outside the run block, so the dialog can be closed even when no rank data arrived.
        requireView().findViewById<ImageView>(R.id.ivDismiss)
            .setOnClickListener { dismiss() }
    }

    /**
     * The source label from RankAdapter is passed through unchanged. The dialog dismisses even
     * when no listener was set.
     */
    override fun onRankClick(rank: ComponentExpertRank, source: String) {
        listener?.onRankClick(rank, source)
        dismiss()
    }
}
