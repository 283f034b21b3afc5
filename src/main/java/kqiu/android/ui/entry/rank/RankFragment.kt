/*
 * Shows one of three expert ranking lists in a RecyclerView, picking the list by the title string
 * passed in the arguments. newInstance stores the data, title and dialog flag, and onViewCreated
 * reads them back to build a RankAdapter. Outside a dialog only the first five entries appear,
 * while in a dialog the full "all" lists are shown. For the 盈利率榜 title, two CheckedTextView
 * toggles swap the adapter between the single-match list and the plan list. Views are looked up
 * through findCachedView, whose cache is cleared in onDestroyView.
 */
package kqiu.android.ui.entry.rank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import kqiu.android.R
import kqiu.android.model.entry.ComponentExpertRanks
import kqiu.android.ui.base.BaseFragment
import org.b.a.f

class RankFragment : BaseFragment() {

    /**
     * Created on first lookup and keyed by view id; a stored null is treated as a miss and
     * searched again.
     */
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Handed to each RankAdapter when it is built, so it must be set before onViewCreated runs,
     * including before the toggle clicks that rebuild the adapter.
     */
    private var listener: RankItemListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return layoutInflater.inflate(R.layout.fragment_ranks, container, false)
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    fun setListener(listener: RankItemListener): RankFragment {
        this.listener = listener
        return this
    }

    companion object {
        /**
         * The three keys must match the ones read in onViewCreated.
         */
        fun newInstance(data: ComponentExpertRanks, title: String, isDialog: Boolean): RankFragment {
            val fragment = RankFragment()
            fragment.arguments = f.a(
                "args_ranks" to data,
                "args_title" to title,
                "args_from_dialog" to isDialog
            )
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getBoolean gives false for a missing key, so this line only returns when arguments is
        // null; a missing ranks or title ends setup on the next two lines, leaving the list empty.
        val fromDialog = arguments?.getBoolean("args_from_dialog") ?: return
        val ranks = arguments?.getParcelable<ComponentExpertRanks>("args_ranks") ?: return
        val title = arguments?.getString("args_title") ?: return

        // Titles are compared exactly, so an unknown title sets no adapter.
        if (title == "命中率榜") {
            // take(5) keeps at most five items, so a list of 3 stays at 3; a null list skips the
            // adapter entirely.
            val fieldList =
                if (fromDialog) ranks.allFieldHit else ranks.fieldHit?.take(5)
            fieldList?.let {
                val recyclerView: RecyclerView = findCachedView(R.id.list) as RecyclerView
                recyclerView.adapter = RankAdapter(it, "命中率榜", listener)
            }
        }

        if (title == "连红榜") {
            val fieldList =
                if (fromDialog) {
                    ranks.allFieldStreak
                } else {
                    ranks.fieldStreak?.take(5)
                }
            fieldList?.let {
                val recyclerView: RecyclerView = findCachedView(R.id.list) as RecyclerView
                recyclerView.adapter = RankAdapter(it, "连红榜", listener)
            }
        }

        if (title == "盈利率榜") {
            // The toggles' initial checked state is not set here; it comes from the layout, while
            // the list starts on the single-match data.
            if (fromDialog) {
                ranks.allField?.let {
                    val recyclerView: RecyclerView = findCachedView(R.id.list) as RecyclerView
                    recyclerView.adapter = RankAdapter(it, "盈利率榜-单场", listener)
                }
                (findCachedView(R.id.toggleDouble) as CheckedTextView).visibility =
                    if (ranks.allMultiple?.isNotEmpty() == true) View.VISIBLE else View.INVISIBLE

                (findCachedView(R.id.toggleSingle) as CheckedTextView).setOnClickListener {
                    (findCachedView(R.id.toggleSingle) as CheckedTextView).isChecked = true
                    (findCachedView(R.id.toggleDouble) as CheckedTextView).isChecked = false
                    // Each click builds a fresh adapter and sets both checked states by hand, so
                    // only one toggle is checked at a time.
                    ranks.allField?.let {
                        val recyclerView: RecyclerView = findCachedView(R.id.list) as RecyclerView
                        recyclerView.adapter = RankAdapter(
                            it,
                            "盈利率榜-单场",
                            listener
                        )
                    }
                }

                (findCachedView(R.id.toggleDouble) as CheckedTextView).setOnClickListener {
                    (findCachedView(R.id.toggleSingle) as CheckedTextView).isChecked = false
                    (findCachedView(R.id.toggleDouble) as CheckedTextView).isChecked = true
                    // If allMultiple is null, the toggle states still change but the list keeps
                    // its previous adapter.
                    ranks.allMultiple?.let {
                        val recyclerView: RecyclerView = findCachedView(R.id.list) as RecyclerView
                        recyclerView.adapter = RankAdapter(
                            it,
                            "盈利率榜-方案",
                            listener
                        )
                    }
                }
            } else {
                // Non-dialog mode caps every list at five, including after a toggle switch.
                ranks.field?.take(5)?.let {
                    val recyclerView: RecyclerView = findCachedView(R.id.list) as RecyclerView
                    recyclerView.adapter = RankAdapter(it, "盈利率榜-单场", listener)
                }
                (findCachedView(R.id.toggleDouble) as CheckedTextView).visibility =
                    if (ranks.multiple?.isNotEmpty() == true) View.VISIBLE else View.INVISIBLE

                (findCachedView(R.id.toggleSingle) as CheckedTextView).setOnClickListener {
                    (findCachedView(R.id.toggleSingle) as CheckedTextView).isChecked = true
                    (findCachedView(R.id.toggleDouble) as CheckedTextView).isChecked = false
                    ranks.field?.take(5)?.let {
                        val recyclerView: RecyclerView = findCachedView(R.id.list) as RecyclerView
                        recyclerView.adapter = RankAdapter(
                            it,
                            "盈利率榜-单场",
                            listener
                        )
                    }
                }

                (findCachedView(R.id.toggleDouble) as CheckedTextView).setOnClickListener {
                    (findCachedView(R.id.toggleSingle) as CheckedTextView).isChecked = false
                    (findCachedView(R.id.toggleDouble) as CheckedTextView).isChecked = true
                    // The cap is applied again here because the handler reads the uncapped
                    // multiple list.
                    ranks.multiple?.take(5)?.let {
                        val recyclerView: RecyclerView = findCachedView(R.id.list) as RecyclerView
                        recyclerView.adapter = RankAdapter(
                            it,
                            "盈利率榜-方案",
                            listener
                        )
                    }
                }
            }
        }
    }

    /**
     * 通过 id 查找View
     */
    override fun findCachedView(id: Int): View? {
        // The map is created lazily on the first lookup.
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        // A hit returns the cached view; a miss searches the fragment's root view and stores the
        // result. It yields null when the fragment has no view.
        return cache[id] ?: view?.let { root -> root.findViewById<View>(id).also { found -> cache[id] = found } }
    }

    /**
     * 清空缓存
     */
    override fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the cache stops views from a destroyed hierarchy from being returned after the
        // view is recreated.
        clearViewCache()
    }
}
