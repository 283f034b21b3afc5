/*
 * Binds one highlight-collection row to a ComponentCollection. When the item's wantPlay flag is
 * set, it attaches the caller's player to the row's PlayerView, hands it a media source built from
 * the high link if there is one, and records a play event. Otherwise it detaches the player from
 * the view. It then wires the fullscreen button and sets the mask and player visibility opposite
 * to each other. Finally it fills the title, team and score texts and starts three image loads.
 */
package kqiu.android.ui.entry.collection

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.target.ViewTarget
import com.google.android.exoplayer2.j0
import com.google.android.exoplayer2.ui.PlayerView
import garnenia.winpowerdata.R
import kqiu.android.core.AnalyticsTracker
import app.android.helper.dateFormat
import kqiu.android.imageloader.ImageLoader
import kqiu.android.model.entry.ComponentCollection
import kqiu.android.ui.app.FullscreenPlayerActivity
import dorvalia.github.com.kplayer.PlayerSourceFactory
import kqiu.android.R as AppR

class EntryCollectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    @SuppressLint("SetTextI18n")
    fun bind(data: ComponentCollection, player: j0): ViewTarget<ImageView, Drawable> {
        if (data.wantPlay) {
            itemView.findViewById<PlayerView>(AppR.id.playerView).apply {
                // Without a high link, no new source is built here, so the player keeps whatever
                // source it already holds.
                if (data.collectionHighLink != null) {
                    player.a(PlayerSourceFactory.buildMediaSource(itemView.context, data.collectionHighLink))
                }
                setPlayer(player)
                b()
                data.collectionId?.let {
                    AnalyticsTracker.trackCollectionPlay(
                        it,
                        controllerShowTimeoutMs / 1_000,
                        0L
                    )
                }
            }
        } else {
            itemView.findViewById<PlayerView>(AppR.id.playerView).apply {
                // Clearing the player on rows that should not play keeps a recycled view from
                // holding a player set on it in an earlier bind.
                this.player = null
            }
        }
        itemView.findViewById<View>(R.id.k_fullscreen_toggle).setOnClickListener {
            // With no link the click does nothing, and a null title is passed as an empty string.
            val link = data.collectionHighLink ?: return@setOnClickListener
            FullscreenPlayerActivity.launch(
                it.context,
                data.collectionTitle ?: "",
                link,
                player.x()
            )
        }
        // The mask and the player are always in opposite states. INVISIBLE, unlike GONE, keeps
        // each view's layout space.
        itemView.findViewById<View>(AppR.id.mask).visibility = if (data.wantPlay) View.INVISIBLE else View.VISIBLE
        itemView.findViewById<TextView>(R.id.title).text = data.collectionTitle
        itemView.findViewById<PlayerView>(AppR.id.playerView).visibility = if (data.wantPlay) View.VISIBLE else View.INVISIBLE
        itemView.findViewById<TextView>(AppR.id.tvTitle).text = data.collectionTitle
        itemView.findViewById<TextView>(AppR.id.tvHost).text = data.homeTeamName
        itemView.findViewById<TextView>(AppR.id.tvGuest).text = data.awayTeamName
        // Scores are joined with a spaced dash, so 2 and 1 give "2 - 1".
        itemView.findViewById<TextView>(AppR.id.tvHostScore).text = "${data.homeScore} - ${data.awayScore}"
        // A null creation time sets the text to null.
        itemView.findViewById<TextView>(AppR.id.tvPublishTime).text = data.creatTime?.dateFormat()
        ImageLoader.load(data.collectionImage)
            .apply { placeholder(R.drawable.holder_banner) }
            .into(itemView.findViewById<ImageView>(AppR.id.ivBack))
        ImageLoader.load(data.homeTeamLogo)
            .apply { placeholder(R.drawable.ic_default_host_logo) }
            .into(itemView.findViewById<ImageView>(AppR.id.ivHost))
        return ImageLoader.load(data.awayTeamLogo)
            .apply { placeholder(R.drawable.ic_default_guest_logo) }
            .into(itemView.findViewById<ImageView>(AppR.id.ivGuest))
    }
}
