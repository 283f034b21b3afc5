/*
 * Plays one media address full screen with player controls, starting at a position given to
 * launch. onCreate sets immersive system UI flags before inflating the layout, then reads the
 * title, address and start position from the intent extras. It builds a player through
 * PlayerSourceFactory only when the address is non-empty. The player is held in a nullable field,
 * so the lifecycle methods skip it when none was made. onPause and onResume call c with false and
 * true, and onDestroy calls b and z, clears the field and requests portrait.
 */
package kqiu.android.ui.app

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.google.android.exoplayer2.j0
import com.google.android.exoplayer2.ui.PlayerControlView
import garnenia.winpowerdata.R
import kotlinx.android.synthetic.main.activity_fullscreen_player.*
import kqiu.android.ui.base.BaseActivity
import dorvalia.github.com.kplayer.PlayerSourceFactory

class FullscreenPlayerActivity : BaseActivity() {

    companion object {
        fun launch(
            context: Context,
            title: String,
            url: String,
            position: Long,
        ) {
            context.startActivity(
                Intent(context, FullscreenPlayerActivity::class.java)
                    .putExtra(BUNDLE_URL, url)
                    .putExtra(BUNDLE_TITLE, title)
                    .putExtra(BUNDLE_POSITION, position)
            )
        }

        /**
         * launch and onCreate share these keys, so renaming one without the other leaves onCreate
         * reading missing extras.
         */
        const val BUNDLE_URL = "bundle_url"
        const val BUNDLE_TITLE = "bundle_title"
        const val BUNDLE_POSITION = "bundle_position"
    }

    private var player: j0? = null
    private var url = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flags are applied before setContentView, and IMMERSIVE_STICKY with both hide flags
        // keeps the bars hidden, so a swipe only reveals them for a moment.
        window.decorView.systemUiVisibility = (
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_FULLSCREEN or // hide status bar
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
            )
        setContentView(R.layout.activity_fullscreen_player)
        (findViewById<View>(R.id.tvTitle) as TextView).text = intent.getStringExtra(BUNDLE_TITLE)
        findViewById<View>(R.id.ivBack).setOnClickListener { onBackPressed() }
        // The back arrow and the fullscreen toggle both return through onBackPressed, so leaving
        // full screen leaves this activity.
        findViewById<View>(R.id.k_fullscreen_toggle).setOnClickListener { onBackPressed() }

        url = intent.getStringExtra(BUNDLE_URL)
        // The position defaults to 0 when the extra is absent.
        val position = intent.getLongExtra(BUNDLE_POSITION, 0)

        // With an empty address no player is built, so player stays null and every ?. call in the
        // lifecycle methods is skipped, while the title and back buttons still work.
        if (url.isEmpty()) {
            return
        }

        // The media source is passed first and the start position second, both on the new player
        // before playerView receives it.
        player = PlayerSourceFactory.createPlayer(this).also {
            it.a(PlayerSourceFactory.buildMediaSource(this, url))
            it.a(position)
        }
        playerView.player = player
        playerView.b()
        // Whatever visibility the controller reports is copied to R.id.top, so the title bar
        // appears and disappears together with the controls.
        playerView.setControllerVisibilityListener(object : PlayerControlView.VisibilityListener {
            override fun onVisibilityChange(visibility: Int) {
                findViewById<View>(R.id.top).visibility = visibility
            }
        })
    }

    override fun onDestroy() {
        player?.b()
        player?.z()
        player = null
        // Portrait is requested on the way out, whatever orientation was in use during playback.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onDestroy()
    }

    override fun onPause() {
        player?.c(false)
        super.onPause()
    }

    override fun onResume() {
        player?.c(true)
        super.onResume()
    }

}
