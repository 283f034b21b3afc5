/*
 * Shows a list of collections whose rows all share one player, and keeps a single row marked for
 * playing through each item's wantPlay flag. The flag is set on the first item at construction, by
 * tapping a row, and by a scroll listener that picks the item showing at the top of the list.
 * updateSelectedIndex turns the flags into selectedIndex and rebinds every row only when that
 * index changes, so holder.bind sees the new flag. During a scroll the flags change constantly,
 * but rows are rebound only when the scroll stops or a row is tapped.
 */
package kqiu.android.ui.entry.collection

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.exoplayer2.j0

import garnenia.winpowerdata.R

import kqiu.android.analytics.AnalyticsTracker
import kqiu.android.model.entry.ComponentCollection

class EntryCollectionAdapter(
    private val player: j0,
    private val dataSet: List<ComponentCollection>,
    recyclerView: RecyclerView,
    private var listener: CollectionSelectListener?
) : RecyclerView.Adapter<EntryCollectionViewHolder>() {

    // 标记当前选中的收藏集的下标
    private var selectedIndex: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntryCollectionViewHolder {
        return EntryCollectionViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_entry_collection, parent, false)
        )
    }

    override fun onBindViewHolder(holder: EntryCollectionViewHolder, position: Int) {
        val collection = dataSet[position]

        holder.bind(collection, player)

        // A tap clears every flag, flags this row, refreshes the rows and then reports the click.
        holder.itemView.setOnClickListener {
            dataSet.forEach { it.wantPlay = false }
            collection.wantPlay = true
            updateSelectedIndex()
            //上传数据统计
            AnalyticsTracker.trackCollectionClick(collection.collectionId, collection.collectionTitle)
        }

        holder.itemView.findViewById<View>(R.id.ivShare).setOnClickListener {
            listener?.onShareClick(collection)
        }
    }

    override fun getItemCount() = dataSet.size

    /**
     * An empty list leaves nothing flagged, and selectedIndex stays -1.
     */
    init {
        // 设置默认选中的收藏集
        dataSet.firstOrNull()?.let {
            it.wantPlay = true
        }

        // 跟随滚动状态的选中
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            private fun selectOnly(index: Int) {
                // An index past the end is ignored. This happens when firstVisibleItem + 1 passes
                // the last item, and the current flags are then left as they are.
                if (index > dataSet.size - 1) return
                dataSet.forEachIndexed { idx, item ->
                    item.wantPlay = idx == index
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Rebinding waits until the list is idle, so rows do not flicker during a fling.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return
                } else {
                    updateSelectedIndex()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A lone item is always the selected one.
                if (dataSet.size == 1) {
                    selectOnly(0)
                    return
                }
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastVisibleItem = layoutManager.H()
                val firstVisibleItem = layoutManager.G()

                // Items outside the range from firstVisibleItem to lastVisibleItem lose their
                // flag.
                dataSet.forEachIndexed { idx, collection ->
                    if (idx < firstVisibleItem || idx > lastVisibleItem) {
                        collection.wantPlay = false
                    }
                }

                val targetView = layoutManager.c(firstVisibleItem)
                targetView?.let {
                    val position = Rect()
                    it.getLocalVisibleRect(position)
                    position.run {
                        selectOnly(
                            //如果首个可见项已有超过一半滑出则选中下一个
                            if (position.top > it.height * .5) {
                                firstVisibleItem + 1
                            } else {
                                firstVisibleItem
                            }
                        )
                    }
                }
            }
        })
    }

    private fun updateSelectedIndex() {
        // indexOfFirst returns -1 when no item is flagged. notifyDataSetChanged rebinds every row,
        // not only the two rows that changed.
        val newSelected = dataSet.indexOfFirst { it.wantPlay }
        if (newSelected == selectedIndex) return
        selectedIndex = newSelected
        notifyDataSetChanged()
    }

}
