/*
 * Shows league options in sections, one per group, and keeps each option's checked flag on the
 * LeagueOption objects from the given list, so the caller's objects change too. A tap on a row
 * flips that option's flag, and setAllChecked sets every flag. Both then call h() and send the
 * listener the full list of checked options. Each row shows the league name, a selected state
 * taken from the flag, and a video tag whose condition depends on status.
 */
package kqiu.android.ui.schedule

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.afollestad.sectionedrecyclerview.d_2
import com.afollestad.sectionedrecyclerview.e_2
import kqiu.android.R
import kqiu.android.model.match.GroupedLeagueOptions
import kqiu.android.model.match.LeagueOption

class LeagueOptionAdapter(
    private val status: String,
    private val dataSet: List<GroupedLeagueOptions>,
    private val listener: LeagueSelectionListener?
) : d_2<e_2>() {

    init {
        b(false)
        c(false)
    }

    fun setAllChecked(checked:Boolean) {
        dataSet
            .flatMap { it.leagueOptions }
            .forEach { it.checked = checked }

        h()
        dispatchCheckedOptions()
    }

    override fun d(): Int {
        return dataSet.size
    }

    override fun a(section: Int): Int {
        return dataSet[section].leagueOptions.size
    }

    override fun a(holder: e_2?, section: Int) {

    }

    override fun a(holder: e_2?, section: Int, item: Int, extra: Int) {
        val option = dataSet[section].leagueOptions[item]
        val viewHolder = holder as ItemVH
        viewHolder.bindOption(status,option)

        // 监听选择
        viewHolder.itemView.setOnClickListener {
            option.checked = !option.checked
            h()
            dispatchCheckedOptions()
        }
    }

    override fun a(holder: e_2?, section: Int, expanded: Boolean) {
        val viewHolder = holder as HeadVH
        viewHolder.bindTitle(dataSet[section].groupName)
    }

    override fun b(parent: ViewGroup, viewType: Int): e_2 {
        return when (viewType) {
            // 分组标题
            -2 -> {
                val headerView = LayoutInflater.from(parent.context)
                    .inflate(garnenia.winpowerdata.R.layout.item_live_schedule_option_title, parent, false)
                HeadVH(headerView)
            }
            else -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(garnenia.winpowerdata.R.layout.item_live_schedule_option, parent, false)
                ItemVH(itemView)
            }
        }
    }

    fun dispatchCheckedOptions(){
        listener?.let {
            // Checked options come out in group order, then item order: groups [A checked, B] and
            // [C checked] give [A, C]. With no listener nothing is built.
            val checked = dataSet
                .flatMap { it.leagueOptions }
                .filter { it.checked }
            it.onSelectionChanged(checked.toList())
        }
    }

    class HeadVH(itemView:View) : e_2(itemView){
        fun bindTitle(title:String) {
            itemView.findViewById<TextView>(R.id.tvTitle).text = title
        }
    }

    class ItemVH(itemView:View):e_2(itemView){
        fun bindOption(status: String, option: LeagueOption) {
            // Status "3" shows the tag by the replay flag; any other status uses the live flag.
            if (status == "3") {
                itemView.findViewById<ImageView>(R.id.ivVideoTag).visibility =
                    if (option.fbHasReplay) View.VISIBLE else View.GONE
            } else {
                itemView.findViewById<ImageView>(R.id.ivVideoTag).visibility =
                    if (option.fbHasLive) View.VISIBLE else View.GONE
            }
            itemView.findViewById<TextView>(R.id.tvOption).text = option.leagueName
            itemView.findViewById<TextView>(R.id.tvOption).isSelected = option.checked
        }
    }
}
