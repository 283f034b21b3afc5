/*
 * Lists live hosts, with each row showing the host's introduction, name and avatar. The list is
 * fixed when the adapter is built and cannot be replaced later.
 */
package kqiu.android.ui.topic

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import garnenia.winpowerdata.R
import kotlinx.android.synthetic.main.item_topic_host.view.*
import kqiu.android.imageloader.ImageLoader
import kqiu.android.model.match.LiveHost

class TopicHostAdapter(private val hostList: List<LiveHost>) :
  RecyclerView.Adapter<TopicHostAdapter.ViewHolder>() {

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    // Adapter positions map straight onto hostList indices.
    holder.bind(hostList[position])
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val v = inflater.inflate(R.layout.item_topic_host, parent, false)

    return ViewHolder(v)
  }

  /**
   * An empty host list gives a count of zero, so no rows appear.
   */
  override fun getItemCount(): Int = hostList.size

  class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(host: LiveHost) {
      itemView.desc.text = host.introduction;
      itemView.hostName.text = host.name
      val request = ImageLoader.load(host.avatar)
      // The default avatar drawable is set as the placeholder before the load into the avatar view
      // starts.
      request.placeholder(R.drawable.ic_default_avatar)
      request.into(itemView.avatar)
      // Taps on a host item are consumed without further action
      itemView.setOnClickListener { }
    }
  }
}
