/*
 * Epoxy block built from ComponentTopics.kqLiveList. The first entry fills the main video image
 * and title. The second and third entries, when present, are each inflated as a row and appended
 * to the layout container. Each tappable part opens TopicSetActivity with the whole topics object
 * and the tapped entry's index (0, 1 or 2). The container is emptied on every bind before rows are
 * added, so recycled holders never pile up rows.
 */
package kqiu.android.ui.entry.model

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import garnenia.winpowerdata.R
import app.android.helper.DateFormatter
import kqiu.android.imageloader.ImageLoader
import kqiu.android.model.entry.ComponentTopics
import kqiu.android.ui.topic.TopicSetActivity

abstract class EntryModelTopics : EpoxyModelWithHolder<EntryModelTopics.TopicsViewHolder>() {

    var topics: ComponentTopics? = null

    class TopicsViewHolder : EpoxyHolder() {

        lateinit var itemView: View
        lateinit var video: ImageView

        override fun bindView(itemView: View) {
            this.itemView = itemView
            video = itemView.findViewById(R.id.video)
            val layout = itemView.findViewById<LinearLayout>(R.id.layout)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bind(holder: TopicsViewHolder) {
        // Copied to a local so the click handler keeps the topics of this bind; when topics is
        // null, the video's click handler is left as it was.
        val current = topics
        if (current != null) {
            holder.video.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    TopicSetActivity.start(v!!.context, current!!, 0)
                }
            })
        }
        // Entry 0 is optional: with a null or empty list, the run branch clears the image and
        // title so a recycled holder shows no old content.
        topics?.kqLiveList?.getOrNull(0)?.also { topic ->
            ImageLoader.load(topic.liveImage ?: "").apply {
                placeholder(R.drawable.holder_banner)
                into(holder.itemView.findViewById<ImageView>(kqiu.android.R.id.video))
            }

            holder.itemView.findViewById<TextView>(kqiu.android.R.id.tvTitle)
                .setText(topic.liveTitle)
        } ?: run {
            holder.itemView.findViewById<ImageView>(kqiu.android.R.id.video).setImageDrawable(null)
            holder.itemView.findViewById<TextView>(kqiu.android.R.id.tvTitle).setText(null)
        }

        // This must run before the index 1 and 2 blocks; without it, each rebind would add more
        // rows to the container.
        holder.itemView.findViewById<LinearLayout>(kqiu.android.R.id.layout).removeAllViews()

        // Each extra row is inflated with no parent and added afterward. A list of two entries
        // gives one row, three or more give two, and entries past index 2 are not shown.
        topics?.kqLiveList?.getOrNull(1)?.also { topic ->
            val view = LayoutInflater.from(holder.itemView.context).inflate(R.layout.item_entry_topic, null)
            view.findViewById<TextView>(R.id.title0).setText(topic.liveTitle)
            val tvTime = view.findViewById<TextView>(R.id.tvTime)
            // A null creatTime sets null text, which leaves tvTime empty.
            tvTime.setText(topic.creatTime?.let { DateFormatter.formatTime(it) })

            val im = view.findViewById<ImageView>(R.id.iv0)
            ImageLoader.load(topic.liveImage ?: "").apply {
                placeholder(R.drawable.holder_banner)
                into(im)
            }
            view.setOnClickListener(object: View.OnClickListener{
                override fun onClick(v: View?) {
                    TopicSetActivity.start(v!!.context, topics!!,1)
                }
            })

            holder.itemView.findViewById<LinearLayout>(kqiu.android.R.id.layout).addView(view)
        }
        topics?.kqLiveList?.getOrNull(2)?.also { topic ->
            val view = LayoutInflater.from(holder.itemView.context).inflate(R.layout.item_entry_topic, null)
            view.findViewById<TextView>(R.id.title0).setText(topic.liveTitle)
            val tvTime = view.findViewById<TextView>(R.id.tvTime)
            tvTime.setText(topic.creatTime?.let { DateFormatter.formatTime(it) })

            val im = view.findViewById<ImageView>(R.id.iv0)
            ImageLoader.load(topic.liveImage ?: "").apply {
                placeholder(R.drawable.holder_banner)
                into(im)
            }
            view.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                TopicSetActivity.start(v!!.context, topics!!, 2)
            }
        })
            holder.itemView.findViewById<LinearLayout>(kqiu.android.R.id.layout).addView(view)
        }
    }
}
