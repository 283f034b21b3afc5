/*
 * Binds a fixed list of live-broadcast entries into horizontal host cards. Each card shows the
 * league name, an optional room label, a highlighted background for the checked entry, and up to
 * two broadcaster avatars with names. Taps on unchecked cards are reported to the callback by
 * adapter position.
 */
package kqiu.android.ui.living.host

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import garnenia.winpowerdata.R
import kqiu.android.imageloader.ImageLoader
import kqiu.android.model.match.MatchLiveInfo

class HostAdapter(
    private val leagueName: String,
    private val lives: List<MatchLiveInfo>,
    val listener: HostCallback?
) : RecyclerView.Adapter<HostAdapter.ViewHolder>() {

    /**
     * Looks up the card's subviews once, so that each bind only sets values.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val container = itemView.findViewById<View>(R.id.container)
        val avatarView0 = itemView.findViewById<ImageView>(R.id.ivHost0)
        val nameView0 = itemView.findViewById<TextView>(R.id.tvHost0)
        val avatarView1 = itemView.findViewById<ImageView>(R.id.ivHost1)
        val nameView1 = itemView.findViewById<TextView>(R.id.tvHost1)
        val roomLabelView = itemView.findViewById<TextView>(R.id.tag)
        val statusView = itemView.findViewById<TextView>(R.id.tvLiveStatus)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.model_carousel_host_item, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val info = lives[position]

        // The listener keeps the position from bind time, and a tap on the card that is already
        // checked does nothing.
        holder.itemView.setOnClickListener {
            if (!info.checked) {
                listener?.onHostClick(position)
            }
        }
        holder.statusView.text = leagueName
        if (info.roomLabel.isNotEmpty()) {
            holder.roomLabelView.visibility = View.VISIBLE
            holder.roomLabelView.text = info.roomLabel
            // The label uses the charge background only when isNeedBuy() returns the string "1";
            // any other value gives the free background.
            holder.roomLabelView.setBackgroundResource(
                if (info.isNeedBuy() == "1") R.drawable.bg_live_charge
                else R.drawable.bg_live_free
            )
        } else {
            holder.roomLabelView.visibility = View.GONE
        }

        // The checked entry gets the rounded charge background, and every other card is reset to
        // white, so a recycled view does not keep an old highlight.
        if (info.checked) {
            holder.container.setBackgroundResource(R.drawable.bg_live_charge_round)
        } else {
            holder.container.setBackgroundColor(Color.WHITE)
        }
        // The first slot is never hidden: without a first broadcaster it falls back to a fixed
        // name and the launcher icon.
        if (info.broadcastersList?.getOrNull(0) != null) {
            val host = info.broadcastersList[0]
            holder.nameView0.text = host.name
            ImageLoader.load(host.avatar)
                .apply { placeholder() }
                .into(holder.avatarView0)
        } else {
            holder.nameView0.text = "K球"
            ImageLoader.load(R.mipmap.ic_launcher)
                .apply { placeholder() }
                .into(holder.avatarView0)
        }

        if (info.broadcastersList?.getOrNull(1) != null) {
            holder.nameView1.visibility = View.VISIBLE
            holder.avatarView1.visibility = View.VISIBLE
            val host = info.broadcastersList[1]
            holder.nameView1.text = host.name
            ImageLoader.load(host.avatar)
                .apply { placeholder() }
                .into(holder.avatarView1)
        } else {
            // INVISIBLE rather than GONE keeps the space the second slot takes in the card.
            holder.nameView1.visibility = View.INVISIBLE
            holder.avatarView1.visibility = View.INVISIBLE
        }
    }

    override fun getItemCount() = lives.size

}
