/*
 * Binds one topic card. Every holder receives the same player object, and a card takes that player
 * only while its item has wantPlay set. A playing card shows either the player view or, for items
 * that need buying, a paying layout with a price line whose number is coloured and whose "K"
 * carries a gold image span. Any other card shows the mask.
 */
package kqiu.android.ui.topic

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.target.ViewTarget
import com.google.android.exoplayer2.j0
import garnenia.winpowerdata.R
import kotlinx.android.synthetic.main.item_entry_collection.view.*
import kqiu.android.c.AnalyticsTracker
import app.android.helper.formatTime
import kqiu.android.imageloader.ImageLoader
import kqiu.android.model.entry.ComponentTopic
import kqiu.android.ui.app.FullscreenPlayerActivity
import kqiu.android.widget.KGoldImageSpan
import dorvalia.github.com.kplayer.PlayerSourceFactory

class EntryTopicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

  fun bind(data: ComponentTopic, player: j0): ViewTarget<ImageView, Drawable> {
    if (!data.wantPlay) {
      // Detaching here keeps the shared player attached only to the playing card's view.
      itemView.playerView.player = null
    } else {
      // A playing item must have a non-null liveHighLink, because the !! throws otherwise.
      val item = PlayerSourceFactory.createMediaSource(itemView.context, data.liveHighLink!!)
      player.a(item)
      itemView.playerView.player = player
      itemView.playerView.b()

        data.liveId?.run {
          AnalyticsTracker.trackLivePlay(
            this,
            itemView.playerView.controllerShowTimeoutMs / 1000,
            0
          )
        }
    }

    itemView.findViewById<View>(R.id.k_fullscreen_toggle).setOnClickListener {
      FullscreenPlayerActivity.launch(
        it.context,
        data.liveTitle ?: "",
        data.liveHighLink!!,
        player.x()
      )
    }

    itemView.findViewById<TextView>(R.id.title).text = data.liveTitle
    itemView.mask.visibility = if (data.wantPlay) View.INVISIBLE else View.VISIBLE

    if (data.wantPlay) {
      itemView.mask.visibility = View.INVISIBLE

      if (!data.isNeedBuy) {
        itemView.playerView.visibility = View.VISIBLE
      } else {
        itemView.playerView.visibility = View.INVISIBLE
      }

      if (data.isNeedBuy) {
        itemView.payingLayout.visibility = View.VISIBLE
      } else {
        itemView.payingLayout.visibility = View.INVISIBLE
      }

      // The prefix is 12 characters including the space, so the price starts at index 12. With
      // price 30 the text ends in "30K 金", the colour covers indices 12 to 13, and the image span
      // covers only the "K" at length - 3 (index 14).
      val spannable = SpannableString.valueOf("观看精彩节目，需要支付 " + data.price + "K 金")
      spannable.setSpan(
        KGoldImageSpan(itemView.context, R.drawable.ic_k_gold),
        spannable.length - 3, spannable.length - 2,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
      )
      val color = ContextCompat.getColor(itemView.context, R.color.golden)
      spannable.setSpan(
        ForegroundColorSpan(
          color
        ),
        12,
        12 + data.price.toString().length,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
      );
      itemView.tvPrice.text = spannable
    } else {
      itemView.playerView.visibility = View.INVISIBLE
      itemView.mask.visibility = View.VISIBLE
      itemView.payingLayout.visibility = View.INVISIBLE
    }

    // A null creatTime sets null text, which leaves the publish time empty.
    itemView.tvPublishTime.text = data.creatTime?.run { formatTime(this) }
    itemView.tvTitle.text = data.liveTitle
    val request = ImageLoader.load(data.liveImage ?: "")
    request.placeholder(R.drawable.holder_banner)
    return request.into(itemView.ivBack)
  }
}
