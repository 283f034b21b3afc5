/*
 * Shows a chat room connection banner. While connecting it has a title and three pulsing dots,
 * once connected a joined message, and on failure an error icon with a retry message. The init
 * block inflates the layout, builds and starts one endlessly repeating scale animator per dot,
 * then enters the connecting state. setState chooses among these states, and showEndMessage shows
 * caller text. The dot animators are cancelled on detach and restarted on attach.
 */
package kqiu.android.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import garnenia.winpowerdata.R

class SocketStateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Length of one dot pulse cycle in milliseconds, also used as the base for the staggered start
     * delays.
     */
    private val animationDuration = 1500L
    private val titleText: TextView
    private val messageText: TextView
    private val errorIcon: ImageView
    private val dotViews: List<View>
    private val stateAnimations: List<Animation>
    private val animatorSets: List<AnimatorSet>

    init {
        inflate(context, R.layout.layout_socket_state, this)
        titleText = findViewById(R.id.tvState)
        messageText = findViewById(R.id.tvStateEnd)
        errorIcon = findViewById(R.id.ivStateError)
        dotViews = listOf(
            findViewById(R.id.dot0),
            findViewById(R.id.dot1),
            findViewById(R.id.dot2)
        )
        stateAnimations = listOf(
            AnimationUtils.loadAnimation(context, R.anim.anim_socket_state_show),
            AnimationUtils.loadAnimation(context, R.anim.anim_socket_state_hide)
        )
        animatorSets = dotViews.mapIndexed { index, view ->
            AnimatorSet().apply {
                duration = animationDuration
                // 动态延迟
                startDelay = animationDuration / 3 * (index % 3)
                // Four evenly spaced keyframes split the cycle into thirds: the dot grows to
                // 1.66x, shrinks back, then rests, so only one dot is enlarged at a time.
                val animX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.66f, 1f, 1f).apply {
                    repeatCount = ValueAnimator.INFINITE
                    repeatMode = ValueAnimator.RESTART
                }
                val animY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.66f, 1f, 1f).apply {
                    repeatCount = ValueAnimator.INFINITE
                    repeatMode = ValueAnimator.RESTART
                }
                playTogether(animX, animY)
            }
        }
        // Started here as well as in onAttachedToWindow, which restarts only sets whose isStarted
        // is false.
        animatorSets.forEach { it.start() }
        setState(ConnectionState.CONNECTING) // 默认状态
    }

    private fun showConnectedState() {
        // The last loaded animation is the hide one and the first is the show one, so the
        // connected and error states play hide while connecting plays show.
        startAnimation(stateAnimations.last())
        titleText.text = ""
        messageText.text = "您已加入聊天室"
        errorIcon.isGone = true
        dotViews.forEach { it.isGone = true }
    }

    private fun showConnectingState() {
        startAnimation(stateAnimations.first())
        messageText.text = ""
        titleText.text = "正在加入聊天室"
        errorIcon.isGone = true
        dotViews.forEach { it.isVisible = true }
    }

    private fun showErrorState() {
        startAnimation(stateAnimations.last())
        titleText.text = ""
        messageText.text = "网络异常, 请稍后重试"
        errorIcon.isVisible = true
        dotViews.forEach { it.isGone = true }
    }

    fun startIdleAnimation() {
        startAnimation(stateAnimations.last())
    }

    /**
     * Shows caller text with the show animation. The dots become invisible rather than gone, so
     * they keep their layout space, unlike in the connected and error states.
     */
    fun showEndMessage(message: String) {
        startAnimation(stateAnimations.first())
        messageText.text = message
        titleText.text = ""
        errorIcon.isGone = true
        dotViews.forEach { it.isInvisible = true }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // After onDetachedFromWindow cancelled them, the sets are no longer started, so
        // reattaching resumes the pulsing.
        animatorSets.forEach { if (!it.isStarted) it.start() }
    }

    override fun onDetachedFromWindow() {
        // Stops both the show/hide animations and the infinitely repeating dot animators while the
        // view is off the window.
        stateAnimations.forEach { it.cancel() }
        animatorSets.forEach { it.cancel() }
        super.onDetachedFromWindow()
    }

    /**
     * 根据连接状态设置不同的UI状态
     */
    fun setState(state: ConnectionState) {
        // Values not listed reach the empty branch and leave the display unchanged.
        when (state) {
            ConnectionState.ERROR -> showErrorState()
            ConnectionState.CONNECTED -> showConnectedState()
            ConnectionState.CONNECTING -> showConnectingState()
            else -> {}
        }
    }

}
