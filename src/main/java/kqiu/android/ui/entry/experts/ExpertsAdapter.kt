/*
 * Feeds the experts grid with one item_expert cell per ComponentExpertRank, showing the name and
 * avatar. Taps are passed back to the owning fragment's openExpert. The list is read by index both
 * at bind and at click time, so changes to it must be reported to the adapter.
 */
package kqiu.android.ui.entry.experts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import garnenia.winpowerdata.R
import kqiu.android.imageloader.ImageLoader
import kqiu.android.model.entry.ComponentExpertRank

class ExpertsAdapter(private val list: ArrayList<ComponentExpertRank>, private val fragment: ExpertsMoreFragment) :
    RecyclerView.Adapter<ExpertViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpertViewHolder =
        LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_expert, parent, false)
            .let { ExpertViewHolder(it) }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ExpertViewHolder, position: Int) {
        // The click reads list[position] using the position captured at bind time. If items shift
        // without a rebind, the tap opens whichever expert now sits at that index.
        holder.itemView.setOnClickListener {
            list[position].let {
                fragment.openExpert(it)
            }
        }
        holder.nameView.text = list[position].expertName
        val face = list[position].face
        if (face != null) {
            ImageLoader.load(face).into(holder.avatarView)
        } else {
            Glide.with(holder.avatarView).clear(holder.avatarView)
        }
    }
}
