/*
 * Drops a panel of options down and slides it back up by animating its own translationY over 300
 * ms, while fading a separate mask view in or out alongside it. The host passes the mask and an
 * indicator through setup, which also toggles the panel, and fills a four-column grid through
 * setOptions. The expanded flag flips to the target state as soon as an animation is requested.
 * The animating flag is set only when an animator starts and cleared when it ends, and while it is
 * true it blocks toggles from setup and from mask taps.
 */
package kqiu.android.ui.entry

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import garnenia.winpowerdata.R
import kqiu.android.model.entry.SectionOption
import kqiu.android.widget.CheckableImageView

class EntryOptionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var maskView: View? = null
    private var indicator: CheckableImageView? = null
    private var expanded = false
    private var animating = false

    init {
        inflate(context, R.layout.layout_entry_option, this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * Returns to the collapsed look at once without animating: the indicator is unchecked, the
     * mask is hidden and the offset is cleared.
     */
    fun reset() {
        expanded = false
        animating = false
        indicator?.run {
            setChecked(false)
        }
        maskView?.run {
            visibility = GONE
        }
        translationY = 0f
    }

    /**
     * Besides storing the views and wiring the mask, each call toggles between expanded and
     * collapsed unless an animation is running.
     */
    fun setup(maskView: View, indicator: CheckableImageView) {
        this.indicator = indicator
        this.maskView = maskView
        maskView.setOnClickListener {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
            // A tap on the mask during an animation is ignored rather than reversing the animation
            // midway.
            if (!animating) {
                collapse()
            }
        }

        if (animating) {
            return
        }

        if (expanded) {
            collapse()
        } else {
            expand()
        }
    }

    fun setOptions(sections: List<SectionOption>, listener: OptionClickListener?) {
        // The grid holds four items per row, and each call installs a new adapter that replaces
        // any previous list.
        findViewById<RecyclerView>(R.id.recyclerView).run {
            layoutManager = GridLayoutManager(context, 4)
        }
        findViewById<RecyclerView>(R.id.recyclerView).run {
            adapter = EntryOptionAdapter(sections, listener)
        }
    }

    fun collapse() {
        expanded = false
        indicator?.setChecked(false)
        val originTranslationY = translationY
        // Slides up by the current height from wherever the panel sits, so a panel at 400 px with
        // a height of 400 moves to 0.
        val animator = ObjectAnimator.ofFloat(this, "translationY", originTranslationY, originTranslationY - height)
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                animating = false
                // The offset is forced back to 0 after the slide, whatever value it started from.
                translationY = 0f
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        })
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {
                animating = true
            }
        })
        animator.addUpdateListener {
            // Mask alpha falls from 1 to 0 as the fraction grows, so a fraction of 0.25 gives an
            // alpha of 0.75. The mask is hidden only when the fraction reaches 1.
            it.animatedFraction.apply {
                maskView?.alpha = 1f - this
                maskView?.visibility = if (this == 1f) View.GONE else View.VISIBLE
            }
        }
        animator.setDuration(300).start()
    }

    fun expand() {
        expanded = true
        indicator?.setChecked(true)
        val originTranslationY = translationY
        // Slides down by the current height, so from 0 with a height of 400 the panel ends at 400
        // and stays there until a collapse.
        val animator = ObjectAnimator.ofFloat(this, "translationY", originTranslationY, originTranslationY + height)
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                animating = false
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}

        })
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {
                animating = true
            }
        })
        animator.addUpdateListener {
            // Mask alpha rises with the fraction, and the mask stays visible for any fraction
            // above 0.
            it.animatedFraction.apply {
                maskView?.alpha = this
                maskView?.visibility = if (this == 0f) View.GONE else View.VISIBLE
            }
        }
        animator.setDuration(300).start()
    }
}
