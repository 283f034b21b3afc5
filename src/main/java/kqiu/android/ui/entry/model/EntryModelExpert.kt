/*
 * Shows a list of expert ranks as a four-column grid inside a nested RecyclerView. Each bind()
 * installs a new grid layout manager and an anonymous adapter that captures the current ranks
 * list. Each cell shows a name, an optional tag label and an avatar, and it forwards clicks to
 * clickListener. ExpertHolder supplies the item view and the inner RecyclerView by id. When ranks
 * is null, bind returns before touching the inner list, so the holder keeps whatever adapter it
 * had.
 */
package kqiu.android.ui.entry.model

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import garnenia.winpowerdata.R
import kqiu.android.imageloader.ImageLoader
import kqiu.android.model.entry.ComponentExpertRank

abstract class EntryModelExpert : EpoxyModelWithHolder<EntryModelExpert.ExpertHolder>() {

    var ranks: List<ComponentExpertRank>? = null
    var clickListener: ExpertClickListener? = null

    override fun bind(holder: ExpertHolder) {
        val list = ranks ?: return
        holder.recyclerView.let {
            it.layoutManager = GridLayoutManager(holder.itemView.context, 4)
            it.adapter = object : RecyclerView.Adapter<ExpertViewHolder>() {
                override fun getItemCount() = list.size
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpertViewHolder {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.item_expert_special, parent, false)
                    return ExpertViewHolder(view)
                }
                override fun onBindViewHolder(holder: ExpertViewHolder, position: Int) {
                    // getOrNull guards against a position past the captured list. Such a cell
                    // returns early and keeps its recycled contents and click listener.
                    val rank = list.getOrNull(position) ?: return
                    // The else branch must set VISIBLE again, because a recycled cell may have
                    // been hidden for an earlier rank. INVISIBLE rather than GONE keeps the
                    // label's space in the layout.
                    if (rank.customizeLabel.isNullOrEmpty()) {
                        holder.itemView.findViewById<TextView>(R.id.tvTag).visibility = View.INVISIBLE
                    } else {
                        holder.itemView.findViewById<TextView>(R.id.tvTag).let {
                            it.visibility = View.VISIBLE
                            it.text = rank.customizeLabel.toString()
                        }
                    }
                    // The listener is replaced on every bind so a recycled cell reports its
                    // current rank. clickListener is read when the click happens, so a listener
                    // assigned after bind still receives clicks.
                    holder.itemView.setOnClickListener {
                        clickListener?.onExpertClick(rank)
                    }
                    holder.itemView.findViewById<TextView>(R.id.name).text = rank.expertName
                    // The avatar view is cleared first, and a load starts only for a non-null
                    // face.
                    holder.itemView.findViewById<ImageView>(R.id.ivAvatar).let { Glide.with(it).clear(it) }
                    // A null face leaves the avatar cleared, so a recycled cell never shows the
                    // previous rank's image.
                    rank.face?.let {
                        ImageLoader.load(it)
                            .into(holder.itemView.findViewById<ImageView>(R.id.ivAvatar))
                    }
                }
            }
        }
    }

    class ExpertHolder : EpoxyHolder() {
        lateinit var itemView: View
        lateinit var recyclerView: RecyclerView

        override fun bindView(itemView: View) {
            this.itemView = itemView
            recyclerView = itemView.findViewById(R.id.recyclerView)
        }
    }

    class ExpertViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
