/*
 * Lists league options in sections in a RecyclerView: each GroupedLeagueOptions becomes a header
 * showing its group name, followed by one row per league. A row shows its checked flag as the
 * view's selected state. Clicking a row flips that flag on the shared LeagueOption and reports the
 * option to the listener, which the pager fragment uses to jump to that league and collapse the
 * sheet.
 */
package kqiu.android.ui.data

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.afollestad.sectionedrecyclerview.SectionedRecyclerViewAdapter
import com.afollestad.sectionedrecyclerview.SectionedViewHolder
import garnenia.winpowerdata.R
import kqiu.android.R.id
import kqiu.android.model.match.GroupedLeagueOptions
import kqiu.android.model.match.LeagueOption
import kqiu.android.widget.AutoScaleTextView

class LeagueAdapter(
    private val listener: LeagueOptionListener?,
    private val leagueOptions: List<GroupedLeagueOptions>
) : SectionedRecyclerViewAdapter<SectionedViewHolder>() {

    override fun getSectionCount(): Int {
        return leagueOptions.size
    }

    override fun getItemCount(group: Int): Int {
        return leagueOptions[group].leagueOptions.size
    }

    /**
     * Footers have no content to bind.
     */
    override fun onBindFooterViewHolder(holder: SectionedViewHolder?, group: Int) {

    }

    override fun onBindViewHolder(holder: SectionedViewHolder?, group: Int, itemIndex: Int, absPosition: Int) {
        val option = leagueOptions[group].leagueOptions[itemIndex]
        val itemHolder = holder as ItemVH
        itemHolder.bind(option)
        itemHolder.itemView.setOnClickListener {
            // The flag on the shared LeagueOption is flipped before the listener is told, so the
            // row's new state is set first.
            option.checked = !option.checked
            h()
            listener?.selectLeague(option)
        }
    }

    override fun onBindHeaderViewHolder(holder: SectionedViewHolder?, group: Int, expanded: Boolean) {
        val headViewHolder = holder as HeadVH
        headViewHolder.bindTitle(leagueOptions[group].groupName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionedViewHolder {
        // Every view type other than the header is inflated as a league row.
        return if (viewType == VIEW_TYPE_HEADER) {
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_data_option_title, parent, false).let {
                    HeadVH(it)
                }
        } else {
            LayoutInflater.from(parent.context).inflate(R.layout.item_data_option, parent, false)
                .let {
                    ItemVH(it)
                }
        }
    }

    init {
        b(false)
        c(false)
    }

    class HeadVH(itemView: View) : SectionedViewHolder(itemView) {

        fun bindTitle(title: String) {
            itemView.findViewById<TextView>(id.tvTitle).text = title
        }
    }

    class ItemVH(itemView: View) : SectionedViewHolder(itemView) {

        fun bind(option: LeagueOption) {
            itemView.findViewById<AutoScaleTextView>(
                    id.tvOption
            ).text = option.leagueName.let {
                return@let it
            }
            // The selected state mirrors checked, so the row's look follows the current league.
            itemView.findViewById<AutoScaleTextView>(id.tvOption).setSelected(option.checked)
        }
    }
}
