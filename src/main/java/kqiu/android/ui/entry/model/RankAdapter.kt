/*
 * Binds a fixed list of ComponentExpertRank entries into item_rank rows for one leaderboard type.
 * The type string chooses which numeric field is shown and which source label is sent on click.
 * Row position decides between a medal image for the top three and a plain rank number for the
 * rest.
 */
package kqiu.android.ui.entry.model

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import garnenia.winpowerdata.R
import kqiu.android.imageloader.ImageLoader
import kqiu.android.model.entry.ComponentExpertRank

class RankAdapter(
    private val items: List<ComponentExpertRank>,
    private val type: String,
    private val clickListener: RankClickListener?
) : RecyclerView.Adapter<RankViewHolder>() {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RankViewHolder, i: Int) {
        items[i].run {
            // The click closure captures the bound item (this inside run) and maps the type to a
            // source label. Any type not listed sends an empty label.
            holder.itemView.setOnClickListener { v: View? ->
                clickListener?.onRankClick(
                    this,
                    when (type) {
                        "命中率榜" -> "首页单场排行榜-命中率榜"
                        "连红榜" -> "首页单场排行榜-连红榜"
                        "盈利率榜-单场" -> "首页排行榜-盈利率榜-单场"
                        "盈利率榜-方案" -> "首页排行榜-盈利率榜-方案"
                        else -> ""
                    }

                )
            }

            face?.run {
                ImageLoader.load(this)
                    .into(holder.avatar())
            }
            // Clearing the image when face is null stops a recycled row from keeping the previous
            // expert's avatar.
            if (face == null) holder.avatar().setImageDrawable(null)

            holder.nameText().text = expertName

            // Ratios are scaled to percent and truncated by toInt, so 0.657 shows "65%". A null
            // field shows 0. An unknown type shows empty text.
            holder.valueText().text =
                when (type) {
                    "命中率榜" -> "${(fieldHit?.run { (this * 100).toInt() } ?: 0)}%"
                    "连红榜" -> "${fieldStreak?.run { this.toInt() } ?: 0}连红"
                    "盈利率榜-单场" -> "${fieldProfitability?.run { (this * 100).toInt() } ?: 0}%"
                    "盈利率榜-方案" -> "${multipleProfitability?.run { (this * 100).toInt() } ?: 0}%"
                    else -> ""
                }

            // Every branch sets both visibilities, so recycled rows are reset. INVISIBLE rather
            // than GONE keeps the row layout the same width. Position 3 shows "4".
            when (i) {
                0 -> {
                    holder.rankIcon().visibility = View.VISIBLE
                    holder.rankNumber().visibility = View.INVISIBLE
                    holder.rankIcon().setImageResource(R.drawable.ic_rank1)
                }
                1 -> {
                    holder.rankIcon().visibility = View.VISIBLE
                    holder.rankNumber().visibility = View.INVISIBLE
                    holder.rankIcon().setImageResource(R.drawable.ic_rank2)
                }
                2 -> {
                    holder.rankIcon().visibility = View.VISIBLE
                    holder.rankNumber().visibility = View.INVISIBLE
                    holder.rankIcon().setImageResource(R.drawable.ic_rank3)
                }
                else -> {
                    holder.rankIcon().visibility = View.INVISIBLE
                    holder.rankNumber().visibility = View.VISIBLE
                    holder.rankNumber().text = (i + 1).toString()
                }
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RankViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself. The viewType
        // argument is ignored, since all rows share one layout.
        return RankViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(R.layout.item_rank, viewGroup, false)
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
