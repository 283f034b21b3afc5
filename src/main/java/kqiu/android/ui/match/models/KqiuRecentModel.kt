/*
 * Shows an Epoxy list row comparing the two teams' recent form: each side's result string as
 * spaced-out text, plus two ComparisonView charts toggled by a pair of buttons. Callers set the
 * four nullable properties before Epoxy calls bind, which fills the holder's views, resets the
 * toggle to the goal chart and wires click listeners that capture the holder. Unbind clears those
 * listeners so a recycled view does not keep them.
 */
package kqiu.android.ui.match.models

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import garnenia.winpowerdata.R
import kqiu.android.model.match.Statis
import kqiu.android.model.match.TeamRecent
import kqiu.android.widget.ComparisonView

abstract class KqiuRecentModel : EpoxyModelWithHolder<KqiuRecentModel.RecentHolder>() {
    var homeRecent: TeamRecent? = null
    var awayRecent: TeamRecent? = null
    var goalStatis: Statis? = null
    var lostStatis: Statis? = null

    override fun bind(holder: RecentHolder) {
        // A null recent record or result leaves the text view empty.
        holder.tvHomeRecent.text = homeRecent?.gameResult?.formatGameResult()
        holder.tvAwayRecent.text = awayRecent?.gameResult?.formatGameResult()
        // A missing statistic falls back to 1f on that side, so with no data both sides get equal
        // values.
        holder.comparisonViewGoal.setValues(
            goalStatis?.showLeft?.toFloat() ?: 1f,
            goalStatis?.showRight?.toFloat() ?: 1f
        )
        holder.comparisonViewLost.setValues(
            lostStatis?.showLeft?.toFloat() ?: 1f,
            lostStatis?.showRight?.toFloat() ?: 1f
        )
        // Epoxy reuses holders, so the toggle state is reset on every bind, not kept from the
        // previous row.
        holder.btnGoal.isSelected = true
        holder.btnLost.isSelected = false
        holder.comparisonViewGoal.visibility = View.VISIBLE
        holder.comparisonViewLost.visibility = View.GONE

        holder.btnGoal.setOnClickListener {
            // Tapping the button that is already selected does nothing; only a switch changes
            // state.
            if (!it.isSelected) {
                it.isSelected = true
                holder.btnLost.isSelected = false
                holder.comparisonViewGoal.visibility = View.VISIBLE
                holder.comparisonViewLost.visibility = View.GONE
            }
        }

        holder.btnLost.setOnClickListener {
            if (!it.isSelected) {
                it.isSelected = true
                holder.btnGoal.isSelected = false
                holder.comparisonViewLost.visibility = View.VISIBLE
                holder.comparisonViewGoal.visibility = View.GONE
            }
        }
    }

    override fun unbind(holder: RecentHolder) {
        holder.btnGoal.setOnClickListener(null)
        holder.btnLost.setOnClickListener(null)
    }

    // Drops brackets, quotes and commas, then spaces out the first five results.
    private fun CharSequence.formatGameResult(): String {
        // For example ["W","D","L","W","W","L"] becomes WDLWWL here.
        val s = this.filter { it != '[' && it != '"' && it != ',' && it != ']' }
        // take(5) counts characters, so WDLWWL gives " W  D  L  W  W ", with each result followed
        // by its own space plus the separator.
        return s.take(5).map { "${it} " }.joinToString(separator = " ", prefix = " ")
    }

    /**
     * The goal fields are bound to the views with Win ids and the lost fields to those with Lose
     * ids.
     */
    class RecentHolder : EpoxyHolder() {
        lateinit var tvHomeRecent: TextView
        lateinit var tvAwayRecent: TextView
        lateinit var comparisonViewGoal: ComparisonView
        lateinit var comparisonViewLost: ComparisonView
        lateinit var btnGoal: Button
        lateinit var btnLost: Button

        override fun bindView(itemView: View) {
            with(itemView) {
                tvHomeRecent = findViewById(R.id.tvHomeRecent)
                tvAwayRecent = findViewById(R.id.tvAwayRecent)
                comparisonViewGoal = findViewById(R.id.comparisonViewWin)
                comparisonViewLost = findViewById(R.id.comparisonViewLose)
                btnGoal = findViewById(R.id.btnWin)
                btnLost = findViewById(R.id.btnLose)
            }
        }
    }
}
