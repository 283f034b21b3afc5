/*
 * Binds each SectionOption into a row inflated from item_entry_option. Taps on a row are forwarded
 * to an optional OptionClickListener along with the row's index and item.
 */
package kqiu.android.ui.entry

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import garnenia.winpowerdata.R
import kqiu.android.model.entry.SectionOption

class EntryOptionAdapter(
    private val sections: List<SectionOption>,
    private val listener: OptionClickListener?
) : RecyclerView.Adapter<OptionViewHolder>() {

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val item = sections[position]
        holder.bind(item)
        // The click listener is set again on every bind because holders are reused. It captures
        // the position given to this bind, and with a null listener a tap does nothing beyond
        // tracking.
        holder.itemView.setOnClickListener {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)

            listener?.onOptionClick(position, item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return layoutInflater.inflate(R.layout.item_entry_option, parent, false).run {
            OptionViewHolder(this)
        }
    }

    override fun getItemCount(): Int {
        return sections.size
    }
}
