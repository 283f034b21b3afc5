/*
 * Keeps at most one topic card flagged wantPlay and rebinds the list when that flag moves, so
 * EntryTopicViewHolder attaches the shared player only to that card. Scrolling moves the flag to
 * the card that is mostly on screen, but the rebind waits until scrolling stops or a card is
 * tapped, and both go through updateSelectedIndex.
 */
package kqiu.android.ui.topic

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.j0
import garnenia.winpowerdata.R
import kotlinx.android.synthetic.main.item_entry_collection.view.*
import kqiu.android.c.AnalyticsTracker
import kqiu.android.model.entry.ComponentTopic

class EntryTopicAdapter(recyclerView: RecyclerView, private val player: j0, private val listener: TopicClickListener?) :
  RecyclerView.Adapter<EntryTopicViewHolder>() {
  /**
   * Holds the caller's list itself rather than a copy, so wantPlay flags are written onto the
   * caller's items.
   */
  private var items = mutableListOf<ComponentTopic>()
  /**
   * Starts at -1, the same value indexOfFirst returns when nothing is flagged, so having no flag
   * at the start causes no rebind.
   */
  private var selectedIndex = -1

  init {
    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      fun updateWantPlay(index: Int) {
        // An index past the end, such as firstVisible + 1 on the last card, leaves all flags
        // unchanged.
        if (index > items.size - 1) {
          return
        }

        items.forEachIndexed { i, t -> t.wantPlay = index == i }
      }

      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (newState) {
          RecyclerView.SCROLL_STATE_IDLE -> updateSelectedIndex()
          else -> return
        }
      }

      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (items.size == 1) {
          updateWantPlay(0)
          return
        }
        val manager = recyclerView.layoutManager as LinearLayoutManager
        val lastVisible = manager.H()
        val firstVisible = manager.G()
        val firstVisibleView = manager.c(firstVisible)
        // Clears the flags of cards outside firstVisible..lastVisible without rebinding; the
        // rebind happens when scrolling goes idle.
        items.forEachIndexed { i, topic -> if (i < firstVisible || i > lastVisible) topic.wantPlay = false }
        firstVisibleView?.apply {
          val rect = Rect()
          getLocalVisibleRect(rect)

          val top = rect.top
          val height = this.height
          // The rect's top is the number of pixels clipped off the view's top. With a 400 px card,
          // a top of 250 (over 200) picks the next card, and a top of 150 keeps this one.
          updateWantPlay(if (top.toDouble() > 0.5 * height.toDouble()) firstVisible + 1 else firstVisible)
        }
      }
    })
  }

  fun setItems(dataSet: MutableList<ComponentTopic>) {
    items = dataSet
    notifyDataSetChanged()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntryTopicViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val v = inflater.inflate(R.layout.item_entry_collection, parent, false)

    return EntryTopicViewHolder(v)
  }

  override fun onBindViewHolder(holder: EntryTopicViewHolder, position: Int) {
    val item = items[position]
    holder.bind(item, player)

    // A tap makes this item the only flagged one, and the click is tracked even when the selection
    // stays the same.
    holder.itemView.setOnClickListener {
      items.forEach { it.wantPlay = false }
      item.wantPlay = true
      updateSelectedIndex()

      AnalyticsTracker.trackTopicClick(item.liveId, item.liveTitle)
    }

    holder.itemView.ivShare.setOnClickListener { listener?.onShareClick(item) }
    holder.itemView.btnPay.setOnClickListener { listener?.onPayClick(position, item) }
  }

  override fun getItemCount(): Int = items.size

  private fun updateSelectedIndex() {
    val newIndex = items.indexOfFirst { it.wantPlay }
    // Skips the full rebind when the flagged index has not changed.
    if (newIndex == selectedIndex) {
      return
    }

    selectedIndex = newIndex
    notifyDataSetChanged()
  }
}
