/*
 * Adds fullscreen, thumb-up and content controls to the player's control bar and lays them out by
 * screen orientation. The starting orientation comes from the display rotation at construction,
 * and onConfigurationChanged keeps it current. updateControls reads that value and the
 * inputEnabled flag to choose which fullscreen button and input layouts show. The fullscreen
 * buttons only ask the hosting Activity to rotate; the configuration change that follows is what
 * swaps the controls and leaves immersive mode. Content and thumb clicks go to the listener given
 * to setListener.
 */
package dorvalia.github.com.kplayer

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.Surface
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerControlView

class KPlayerControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PlayerControlView(context, attrs, defStyleAttr) {

    private val enterFullscreenButton: ImageView
    private val exitFullscreenButton: ImageView
    private val contentView: View
    private val thumbUpButton: ImageView
    private val thumbUpToggleButton: ImageView
    private var listener: KPlayerListener? = null

    /**
     * updateControls treats any value other than PORTRAIT as landscape, including an undefined
     * orientation from a configuration change.
     */
    private var orientation: Int = Configuration.ORIENTATION_PORTRAIT
    /**
     * Only enableInputMode sets this, and nothing clears it, so the landscape input row comes back
     * on every later switch to landscape.
     */
    private var inputEnabled: Boolean = false


    init {
        // The cast button is only looked up; it gets no click handling.
        val castButton: ImageView = findViewById(R.id.k_cast)
        enterFullscreenButton = findViewById(R.id.k_fullscreen_in)
        exitFullscreenButton = findViewById(R.id.k_fullscreen_out)
        contentView = findViewById(R.id.tvContentK)
        thumbUpButton = findViewById(R.id.ivThumbUpK)
        thumbUpToggleButton = findViewById(R.id.ivThumbUpToggleK)
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Rotation is measured from the display's natural orientation, so ROTATION_0 and
        // ROTATION_180 map to portrait and the quarter turns map to landscape.
        val rotation = windowManager.defaultDisplay.rotation
        orientation = if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) {
            // 默认竖屏
            Configuration.ORIENTATION_PORTRAIT
        } else {
            // 默认横屏
            Configuration.ORIENTATION_LANDSCAPE
        }

        enterFullscreenButton.setOnClickListener {
            // Both the wrapped base context and the context itself are checked, so the request
            // reaches the Activity whether the view got it directly or through one wrapper layer.
            // Deeper wrapping is not unwrapped.
            if (context is ContextWrapper) {
                val activity = context.baseContext
                if (activity is Activity) {
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
            }
            if (context is Activity) {
                context.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }

        // The controls don't change here; they change later in onConfigurationChanged, once the
        // Activity has rotated.
        exitFullscreenButton.setOnClickListener {
            if (context is ContextWrapper) {
                val activity = context.baseContext
                if (activity is Activity) {
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            }
            if (context is Activity) {
                context.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }

        // Applies the starting orientation before any configuration change arrives. In landscape
        // the input row is left as the layout file set it, because inputEnabled is still false.
        updateControls()

        contentView.setOnClickListener {
            listener?.onContentClick()
        }
        thumbUpToggleButton.setOnClickListener {
            listener?.onThumbUpToggleClick()
        }
    }

    /**
     * After the base call, the system bars are hidden only in landscape.
     */
    override fun a() {
        super.a()
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            enterImmersiveMode()
        }
    }

    override fun c() {
        super.c()

    }

    /**
     * The content and toggle clicks, wired in init, read this same listener at click time. With
     * upEnable false the button shows the disabled icon and any earlier handler is dropped.
     */
    fun setListener(upEnable: Boolean, listener: KPlayerListener?) {
        this.listener = listener
        this.let {
            if (upEnable) {
                thumbUpButton.setImageResource(R.drawable.ic_thumbup)
                thumbUpButton.setOnClickListener { listener?.onThumbUpClick() }
            } else {
                thumbUpButton.setImageResource(R.drawable.ic_thumb_click_disable)
                thumbUpButton.setOnClickListener(null)
            }
        }
    }

    /**
     * Only the icon changes; clicks still reach the listener.
     */
    fun setToggled(disabled: Boolean) {
        thumbUpToggleButton.setImageResource(
            if (disabled) R.drawable.ic_thumbup_disable
            else R.drawable.ic_thumbup_enable
        )
    }

    fun enableInputMode() {
        inputEnabled = true
        findViewById<DefaultTimeBar>(R.id.exo_progress).visibility = View.GONE
        findViewById<TextView>(R.id.exo_duration).visibility = View.GONE

        // If the view is in portrait now, updateControls shows the input row at the next switch to
        // landscape.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            findViewById<View>(R.id.layout_input_landscape).visibility = View.VISIBLE
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The new orientation is stored before updateControls reads it. Immersive mode is left
        // here, but it is entered only by the a() override.
        orientation = newConfig.orientation

        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            exitImmersiveMode()
        }

        updateControls()
    }

    private fun updateControls() {
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            enterFullscreenButton.visibility = View.VISIBLE
            exitFullscreenButton.visibility = View.GONE
            findViewById<View>(R.id.bgInputK).visibility = View.VISIBLE
            findViewById<View>(R.id.layout_input_landscape).visibility = View.GONE
        } else {
            enterFullscreenButton.visibility = View.GONE
            exitFullscreenButton.visibility = View.VISIBLE
            // INVISIBLE keeps the background's space in the layout, where GONE would remove it.
            findViewById<View>(R.id.bgInputK).visibility = View.INVISIBLE
            // The row is never hidden in this branch when inputEnabled is false.
            if (inputEnabled) {
                findViewById<View>(R.id.layout_input_landscape).visibility = View.VISIBLE
            }
        }
    }

    private fun enterImmersiveMode() {
        // ORs these flags into the current ones instead of replacing them.
        rootView.systemUiVisibility =
            (rootView.systemUiVisibility
                    or SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or SYSTEM_UI_FLAG_FULLSCREEN)
    }

    private fun exitImmersiveMode() {
        // Replaces every flag, so system UI flags set elsewhere are cleared as well.
        rootView.systemUiVisibility = SYSTEM_UI_FLAG_VISIBLE
    }

    companion object

}
