/*
 * A panel that slides down from above its resting spot to show a grid of league options, while a
 * separate mask view fades in behind it and an indicator mirrors the open state. The host fills
 * the four-column RecyclerView through setLeagueOptions, then calls bind on each trigger tap,
 * which toggles between expand and collapse; reset snaps back to hidden with no animation. The
 * expanded and animating flags are shared by all of these: expanded picks the direction and
 * animating blocks a toggle during a 300 ms slide. Hidden means translationY equals minus height,
 * so the offsets only take effect once the view has a measured height.
 */
package kqiu.android.ui.data

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import garnenia.winpowerdata.R
import kqiu.android.model.match.GroupedLeagueOptions
import kqiu.android.widget.CheckableImageView

internal class DataOptionLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Mask and indicator are supplied by bind and stay null until its first call, so the updates
     * through them are skipped before then.
     */
    private var mask: View? = null
    private var indicator: CheckableImageView? = null
    private var expanded = false
    /**
     * Set true in onAnimationStart and false in onAnimationEnd; while it is true, bind returns
     * without toggling.
     */
    private var animating = false

    init {
        inflate(context, R.layout.layout_data_option, this)
    }

    fun reset() {
        expanded = false
        animating = false
        indicator?.isChecked = false
        mask?.visibility = View.GONE
        // The height is 0 before the first layout, which leaves translationY at 0 rather than
        // hidden.
        translationY = -height.toFloat()
    }

    fun bind(mask: View, indicator: CheckableImageView) {
        this.indicator = indicator
        this.mask = mask
        // The listener is replaced on every bind call, and a mask tap collapses without checking
        // animating.
        mask.setOnClickListener {
            collapse()
        }
        if (animating) return
        // With a height of 600 and the panel hidden at -600, expand animates it to 0, and the next
        // bind animates it back to -600.
        if (expanded) collapse() else expand()
    }

    fun setLeagueOptions(leagueOptions: List<GroupedLeagueOptions>, listener: LeagueOptionListener?) {
        val layoutManager = GridLayoutManager(context, 4)
        val adapter = LeagueAdapter(listener, leagueOptions)
        adapter.setLayoutManager(layoutManager)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        // Reset translation for animation
        translationY = -height.toFloat()
    }

    fun collapse() {
        expanded = false
        indicator?.isChecked = false
        // Moves up one height from wherever it sits, for example from 0 to -600.
        ObjectAnimator.ofFloat(this, "translationY", translationY, translationY - height).apply {
            interpolator = AccelerateDecelerateInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    animating = false
                    // Pins the end position to minus height even if the slide began off its
                    // resting spot.
                    translationY = -height.toFloat()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
            // This second listener only marks the start, so the flag is raised as soon as the
            // slide runs.
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                    animating = true
                }
            })
            addUpdateListener {
                val value = it.animatedFraction
                mask?.alpha = 1 - value
                // The mask fades from 1 to 0 and turns GONE only at a fraction of 1, so it stops
                // catching taps once fully faded.
                mask?.visibility = if (1 - value == 0f) View.GONE else View.VISIBLE
            }
            duration = 300
        }.start()
    }

    fun expand() {
        expanded = true
        indicator?.isChecked = true
        // Moves down one height, for example from -600 to 0.
        ObjectAnimator.ofFloat(this, "translationY", translationY, translationY + height).apply {
            interpolator = AccelerateDecelerateInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    animating = false
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                    animating = true
                }
            })
            addUpdateListener {
                val value = it.animatedFraction
                mask?.alpha = value
                // At a fraction of 0 the mask stays GONE; any later frame makes it visible and
                // raises its alpha toward 1.
                mask?.visibility = if (value == 0f) View.GONE else View.VISIBLE
            }
            duration = 300
        }.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }
}
