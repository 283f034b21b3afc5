/*
 * Shows expert ranks as a four-column grid in a nested RecyclerView, with a new adapter built on
 * each bind() from the captured ranks list. Cells are inflated from item_expert and show only a
 * name and an avatar, without the tag label that EntryModelExpert handles. Clicks go to
 * clickListener. A null ranks makes bind return without changing the holder's inner list.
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

abstract class EntryModelExperts : EpoxyModelWithHolder<EntryModelExperts.ExpertsHolder>() {

    var ranks: List<ComponentExpertRank>? = null
    var clickListener: ExpertClickListener? = null

    override fun bind(holder: ExpertsHolder) {
        val list = ranks ?: return
        holder.recyclerView.let {
            it.layoutManager = GridLayoutManager(holder.itemView.context, 4)
            it.adapter = object : RecyclerView.Adapter<ExpertsViewHolder>() {
                override fun getItemCount() = list.size
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpertsViewHolder {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.item_expert, parent, false)
                    return ExpertsViewHolder(view)
                }
                override fun onBindViewHolder(holder: ExpertsViewHolder, position: Int) {
                    holder.itemView.setOnClickListener {
                        // The rank is indexed when the click happens, using the position captured
                        // during this bind.
                        clickListener?.onExpertClick(list[position])
                    }
                    holder.itemView.findViewById<TextView>(R.id.name).text = list[position].expertName
                    // Only a non-null face starts an image load. Otherwise the avatar view is
                    // cleared.
                    val face = list[position].face
                    // A cell whose rank has a face skips the clear and goes straight to the load
                    // into the same avatar view.
                    if (face == null) {
                        holder.itemView.findViewById<ImageView>(R.id.ivAvatar).let { Glide.with(it).clear(it) }
                    }
                    face?.let { tag ->
                        ImageLoader.load(tag)
                            .into(holder.itemView.findViewById<ImageView>(R.id.ivAvatar))
                    }
                }
            }
        }
    }

    class ExpertsHolder : EpoxyHolder() {
        lateinit var itemView: View
        lateinit var recyclerView: RecyclerView

        override fun bindView(itemView: View) {
            this.itemView = itemView
            recyclerView = itemView.findViewById(R.id.recyclerView)
        }
    }

    class ExpertsViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
