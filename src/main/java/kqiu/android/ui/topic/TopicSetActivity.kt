/*
 * Plays the topics of a program set in a vertical list that shares one ExoPlayer. The screen opens
 * either from a deep link or from a parceled set passed by start. onCreate finds the set id and
 * the starting entry, asks TopicPresenter to load the topics and builds the adapter around the
 * player. The presenter gets this activity as its TopicSetView, and the adapter gets it as its
 * TopicClickListener. position and pendingLiveId carry the starting entry from onCreate into
 * showTopics, and the player follows the activity lifecycle.
 */
package kqiu.android.ui.topic

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.exoplayer2.SimpleExoPlayer
import com.kennyc.view.MultiStateView
import garnenia.winpowerdata.R
import kotlinx.android.synthetic.main.activity_topic.*
import kqiu.android.dialog.ChargeDialog
import kqiu.android.dialog.ShareDialog
import app.android.helper.MessageType
import app.android.helper.ToastHelper2
import kqiu.android.manager.UserManager
import kqiu.android.model.entry.ComponentTopic
import kqiu.android.model.entry.ComponentTopics
import kqiu.android.ui.base.BaseActivity
import kqiu.android.ui.mine.money.MyKGoldActivity
import dorvalia.github.com.kplayer.PlayerSourceFactory

class TopicSetActivity : BaseActivity(), TopicSetView, TopicClickListener {
    /**
     * Index of the entry to start on. A value of -1 means none has been chosen yet, and showTopics
     * then falls back to 0.
     */
    private var position: Int = -1
    private var programSetId: String? = null
    private var adapter: EntryTopicAdapter? = null
    /**
     * Set only on the deep-link path. When it is non-empty, showTopics looks for the topic with
     * this liveId and uses that index in place of position.
     */
    private var pendingLiveId: String? = null
    /**
     * Created in onCreate and released and nulled in onDestroy, so the player?. calls become
     * no-ops after that.
     */
    private var player: SimpleExoPlayer? = null
    /**
     * Stays null when a normal start carries no set or no set id, so nothing loads and retry does
     * nothing.
     */
    private var presenter: TopicPresenter? = null

    /**
     * The message and type are ignored. Each error replaces the retry listener, and retry reloads
     * only if programSetId is set, but it switches to the loading state either way.
     */
    override fun showError(message: String, type: MessageType) {
        multiStateView.viewState = MultiStateView.VIEW_STATE_ERROR
        tvRetry.setOnClickListener {
            programSetId?.let { presenter?.loadTopics(it) }
            multiStateView.viewState = MultiStateView.VIEW_STATE_LOADING
        }
    }

    /**
     * Failure here and success below both show a toast and then pass the same row index back to
     * the adapter.
     */
    override fun onPayFailed(i: Int, message: String) {
        ToastHelper2.show(this, message)
        adapter?.d(i)
    }

    override fun onPaySuccess(i: Int, data: ComponentTopic) {
        ToastHelper2.show(this, "支付成功")
        adapter?.d(i)
    }

    /**
     * Puts the topic's liveId and a fixed type of 1 into the share URL and uses the live title as
     * the share title.
     */
    override fun share(data: ComponentTopic) {
        ShareDialog.newInstance(
            String.format(
                "https://static.sportsapp.example/share/shareVideo.html?liveId=%s&type=%s",
                data.liveId,
                "1"
            ), "${data.liveTitle}"
        )
            .show(supportFragmentManager, "CollectionShare")
    }

    /**
     * Sends the row index and a fixed source label to the presenter. Nothing happens if no
     * presenter was created.
     */
    override fun requestPlay(i: Int, data: ComponentTopic) {
        presenter?.playTopic(i, data, "节目集")
    }

    override fun showChargeDialog() {
        ChargeDialog.newInstance().setPositiveListener {
            MyKGoldActivity.start(this)
        }.show(supportFragmentManager, "ChargeDialog")
    }

    /**
     * Example: with pendingLiveId "B" and topics A, B, C, position becomes 1. If no liveId
     * matches, position stays -1 and is clamped to 0. The chosen topic is flagged wantPlay before
     * setItems, so the list the adapter receives already carries the flag.
     */
    override fun showTopics(topics: List<ComponentTopic>) {
        if (topics.isEmpty()) {
            multiStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
            return
        }
        // A deep link resets position, so only a matching liveId can pick a later entry.
        if (!pendingLiveId.isNullOrEmpty()) {
            position = -1
            for ((index, topic) in topics.withIndex()) {
                if (topic.liveId == pendingLiveId) {
                    position = index
                    break
                }
            }
        }

        if (position < 0) {
            position = 0
        }

        adapter?.let {
            topics[position].wantPlay = true
            it.setItems(topics)
        }
        (playerList.layoutManager as LinearLayoutManager).i(position)
        multiStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_topic)

        // The light-status-bar flag exists only from API 23. On API 21–22 the bar is made
        // translucent instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.statusBarColor = Color.WHITE
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.statusBarColor = Color.WHITE
        }
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowTitleEnabled(false)
        }

        // Missing extras become empty strings, so on this path loadTopics always runs, possibly
        // with an empty id.
        if (intent.getBooleanExtra("is_deep_link_flag", false)) {
            programSetId = intent.extras?.getString("programSetId") ?: ""
            pendingLiveId = intent.extras?.getString("liveId") ?: ""
            presenter = TopicPresenter(this)
            presenter?.loadTopics(programSetId!!)
        } else {
            // On this path the caller's index is the start entry, and loading begins only when the
            // parceled set has an id.
            position = intent.getIntExtra("bundle_position", 0)
            intent.getParcelableExtra<ComponentTopics>("bundle_set")?.let {
                tvToolbarTitle.text = it.programSetTitle
                val setId = it.programSetId
                if(null != setId) {
                    programSetId = setId
                    presenter = TopicPresenter(this)
                    presenter?.loadTopics(setId)
                }
            }
        }
        player = PlayerSourceFactory.create(this)
        player?.let {
            adapter = EntryTopicAdapter(playerList, it, this)
            playerList.adapter = adapter
        }
    }

    override fun onDestroy() {
        player?.stop()
        player?.release()
        player = null
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Clearing playWhenReady keeps the loaded media and its position, so onResume continues from
     * the same point.
     */
    override fun onPause() {
        player?.playWhenReady = false
        super.onPause()
    }

    override fun onResume() {
        player?.playWhenReady = true
        super.onResume()
    }

    companion object {
        /**
         * The screen is launched only inside the callback given to requireLogin. Here i is the
         * starting position.
         */
        fun start(context: Context, data: ComponentTopics, i: Int) {
            UserManager.getInstance().requireLogin(context) {
                context.startActivity(
                    Intent(context, TopicSetActivity::class.java)
                        .putExtra("bundle_set", data)
                        .putExtra("bundle_position", i)
                )
            }
        }
    }
}
