/*
 * Plays a gift or like banner. showGift fills the sender and content texts, slides the layout in,
 * then runs a count loop on the count view, where each shrink animation is followed by an expand
 * animation, until the current number passes the total. The layout then enters the WAITING state
 * for 500 ms, and during that time addCombo can raise the total and re-enter the loop. After the
 * wait it fades out, resets its texts and counters, and notifies the listener. The state field
 * links these callbacks, since the end of each animation starts the next step.
 */
package kqiu.android.ui.living.thumbup

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import garnenia.winpowerdata.R
import kqiu.android.imageloader.ImageLoader
import kqiu.android.R.styleable

@SuppressLint("SetTextI18n")
class ThumbUpLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Waits briefly for further combos before fading the layout out.
    private inner class WaitTimer : CountDownTimer(500, 1000) {
        /**
         * Ticks are unused; only the end of the 500 ms countdown matters.
         */
        override fun onTick(millisUntilFinished: Long) {}
        /**
         * Fades out only when still WAITING; if showCount has moved the state back to PLAYING,
         * this finish is ignored.
         */
        override fun onFinish() {
            if (state != ThumbUpState.WAITING) {
                return
            }

            startFadeOutAnimation()
        }
    }

    private var listener: ThumbUpListener? = null
    /**
     * Moves to PLAYING in showGift and showCount, to WAITING when the count passes the total, and
     * back to IDLE when the fade-out ends.
     */
    var state = ThumbUpState.IDLE
    /**
     * currNumber is the value the loop shows and checks next, and totalNumber is the count to
     * reach; the fade-out resets both to 1.
     */
    var currNumber = 1
    var totalNumber = 1
    private val waitTimer = WaitTimer()

    /**
     * Read from the first styled attribute. It picks the layout variant and is the only thing that
     * enables addCombo and the total-number callback.
     */
    private var myself = false

    private lateinit var countView: TextView
    private lateinit var senderView: TextView
    private lateinit var contentView: TextView

    init {
        // Index 0 is the first attribute of the styleable array; a missing attribute yields false
        // and the non-self layout.
        val typedArray = context.obtainStyledAttributes(attrs, styleable.ThumbUpLayout, defStyleAttr, 0)
        myself = typedArray.getBoolean(0, false)
        typedArray.recycle()
        inflate(context, if (myself) R.layout.layout_chat_thumb_myself else R.layout.layout_chat_thumb, this)
        countView = findViewById(R.id.count)
        senderView = findViewById(R.id.tvSender)
        contentView = findViewById(R.id.tvContent)
    }

    /**
     * A second entry animation on the whole layout; the count loop starts only after it ends.
     */
    private fun startAfterAnimation() {
        AnimationUtils.loadAnimation(context, R.anim.anim_chat_thumb_after).also {
            it.setAnimationListener(object : AnimationEndListener() {
                override fun onAnimationEnd(animation: Animation) {
                    showCount()
                }
            })
            startAnimation(it)
        }
    }

    private fun startFadeOutAnimation() {
        AnimationUtils.loadAnimation(context, R.anim.anim_chat_thumb_out).also {
            it.setAnimationListener(object : AnimationEndListener() {
                override fun onAnimationEnd(animation: Animation) {
                    // Cancels the timer if it is still scheduled, then clears the texts and hides
                    // the layout so the next showGift starts from a blank banner.
                    waitTimer.cancel()
                    countView.text = "x1"
                    senderView.text = ""
                    contentView.text = ""
                    state = ThumbUpState.IDLE
                    visibility = View.INVISIBLE
                    if (!myself) {
                        listener?.onFinished()
                    } else {
                        listener?.onFinished(totalNumber)
                    }
                    // Cleared after notifying, so each showGift gets one callback; the counters
                    // are reset only after the callback has read totalNumber.
                    listener = null
                    currNumber = 1
                    totalNumber = 1
                }
            })
            startAnimation(it)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun startTextExpand() {
        AnimationUtils.loadAnimation(context, R.anim.anim_chat_text_expand).also {
            it.setAnimationListener(object : AnimationEndListener() {
                override fun onAnimationEnd(animation: Animation) {
                    showCount()
                    // showCount runs before this increment, so its bound check and its text use
                    // the value that was current when the expand ended.
                    ++currNumber
                }
            })
            countView.startAnimation(it)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showCount() {
        // Example: with totalNumber 3, this branch is taken once currNumber reaches 4, and the
        // layout then waits for the timer or for addCombo.
        if (currNumber > totalNumber) {
            state = ThumbUpState.WAITING
            waitTimer.start()
            return
        }
        state = ThumbUpState.PLAYING
        countView.text = "x$currNumber  "
        AnimationUtils.loadAnimation(context, R.anim.anim_chat_text_shrink).also {
            it.setAnimationListener(object : AnimationEndListener() {
                override fun onAnimationEnd(animation: Animation) {
                    startTextExpand()
                }
            })
            countView.startAnimation(it)
        }
    }

    /**
     * Ignored unless myself. While WAITING, re-enters showCount, which compares currNumber with
     * the raised total; while PLAYING, the loop reads the new total at its next check.
     */
    fun addCombo() {
        if (!myself) return

        ++totalNumber
        if (state == ThumbUpState.WAITING) {
            showCount()
        }
    }

    @SuppressLint("SetTextI18n")
    fun showGift(
        sender: String?,
        receiver: String?,
        number: Int,
        giftName: String,
        giftImageUrl: String,
        listener: ThumbUpListener?
    ) {
        // Calling this during a running banner replaces the listener and the counters that the
        // running loop reads.
        currNumber = 1
        totalNumber = number
        senderView.text = sender
        // An empty giftName shows the like text instead; a null receiver is written as the text
        // null by string templating.
        contentView.text = "给${receiver}送出 ${if (giftName.isNotEmpty()) giftName else "赞"}"
        // With an empty URL, the image view keeps whatever drawable it already has.
        if (giftImageUrl.isNotEmpty()) {
            ImageLoader.load(giftImageUrl).apply {
                placeholder(R.drawable.ic_gift_holder)
                into(findViewById<ImageView>(R.id.ivThumbup))
            }
        }
        this.listener = listener
        state = ThumbUpState.PLAYING
        visibility = View.VISIBLE
        AnimationUtils.loadAnimation(context, R.anim.anim_chat_thumb_in).also {
            it.setAnimationListener(object : AnimationEndListener() {
                override fun onAnimationEnd(animation: Animation) {
                    startAfterAnimation()
                }
            })
            startAnimation(it)
        }
    }

    override fun onDetachedFromWindow() {
        // Stops a pending timer so that onFinish cannot start a fade-out on a detached view.
        waitTimer.cancel()
        super.onDetachedFromWindow()
    }
}
